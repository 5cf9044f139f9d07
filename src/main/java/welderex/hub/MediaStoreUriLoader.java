/*
 * Model loader for Uris that claims a Uri only on Android 10 (API 29) or later, and only when
 * eu2.a accepts it. For each Uri it returns a holder keyed by that Uri, whose fetcher gets the
 * application context, both wrapped loaders, the requested size, the options and the data class.
 */
package welderex.hub;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements f01 {

    public final Context context;
    public final f01 fileLoader;
    public final f01 uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, f01 fileLoader, f01 uriLoader, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final ResourceHolder b(Object obj, int width, int height, DecodeOptions options) {
        Uri uri = (Uri) obj;
        return new ResourceHolder(new UriKey(uri), new UriFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;

        return Build.VERSION.SDK_INT >= 29 && eu2.a(uri);
    }
}
