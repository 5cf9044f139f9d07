package welderex.hub;

import android.content.Context;

import com.welderex.log.api.WelderexLogApi;
import com.welderex.lua.listener.OnWelderexLocalFileLoadListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The file source of a Lua runtime: scripts and resources are read whole through the app's
 * OnWelderexLocalFileLoadListener, from the folder {@link #dir}.
 */
public final class RetryHelper {
    public final Context context;
    public final String dir;
    public final OnWelderexLocalFileLoadListener listener;

    /** Share kind of the share-info form (7: a stroke share); 0 for the Lua file source. */
    public final int kind;
    /** Share-info form: the word whose stroke animation the share sheet shows. */
    public final String strokeKey;
    /** Share-info form: the shared subject the sheet puts in its share link. */
    public final String url;

    public RetryHelper(Context context, String dir, OnWelderexLocalFileLoadListener listener) {
        this.context = context;
        this.dir = dir;
        this.listener = listener;
        this.kind = 0;
        this.strokeKey = null;
        this.url = null;
    }

    /**
     * The share-info form DialogShareContent.shareInfo reads: built as RetryHelper(7, wordKey, uwid)
     * by AppDialogs.showShareContent for a stroke share.
     */
    public RetryHelper(int kind, String strokeKey, String url) {
        this.context = null;
        this.dir = null;
        this.listener = null;
        this.kind = kind;
        this.strokeKey = strokeKey;
        this.url = url;
    }

    /** The whole content of the file, or null when there is no listener, no such file or a read error. */
    public byte[] readBytes(String filename) {
        if (listener == null || filename == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = listener.onLocalFileLoad(context, dir, filename);
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("RetryHelper", e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                    // Nothing more to read from it.
                }
            }
        }
    }
}
