/*
 * Loads a resource by id in one of three forms chosen by loader.a: 0 gives an AssetFileDescriptor,
 * 1 a Drawable built by lr2.a with the theme, and any other value an InputStream. e loads
 * synchronously and hands the result to the callback, a reports the matching class, d always
 * answers LOCAL, and b later closes what e kept in f.
 */
package welderex.hub;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceDataFetcher implements sw {
    public Object f;
    public final m30 d;
    public final int e;
    public final Resources c;
    public final Resources.Theme b;

    public ResourceDataFetcher(Resources.Theme theme, Resources resources, m30 loader, int resId) {
        this.b = theme;
        this.c = resources;
        this.d = loader;
        this.e = resId;
    }

    @Override
    public final Class a() {
        int i = this.d.a;
        if (i == 0) {
            return AssetFileDescriptor.class;
        }
        if (i != 1) {
            return InputStream.class;
        }
        return Drawable.class;
    }

    @Override
    public final DataSource d() {
        return DataSource.LOCAL;
    }

    @Override
    public final void e(Priority priority, rw callback) {
        try {
            m30 loader = this.d;
            Resources.Theme theme = this.b;
            Resources resources = this.c;
            int i = this.e;
            Object data;
            switch (loader.a) {
                case 0:
                    data = resources.openRawResourceFd(i);
                    break;
                case 1:
                    Context context = loader.b;
                    data = lr2.a(context, context, i, theme);
                    break;
                default:
                    data = resources.openRawResource(i);
                    break;
            }
            // Kept before the callback runs so b can release it afterwards.
            this.f = data;
            callback.f(data);
        } catch (Resources.NotFoundException e) {
            callback.c(e);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void b() {
        // Nothing to close when e never stored data.
        Object obj = this.f;
        if (obj != null) {
            // An IOException while closing is ignored.
            try {
                int i = this.d.a;
                if (i != 0) {
                    if (i != 1) {
                        ((InputStream) obj).close();
                        return;
                    }
                    // A Drawable holds no stream, so nothing is closed.
                    Drawable drawable = (Drawable) obj;
                    return;
                }
                ((AssetFileDescriptor) obj).close();
            } catch (IOException unused) {
            }
        }
    }
}
