package welderex.hub;

import android.content.Context;

/**
 * Base of a store scoped to one named storage file of the app: keeps the Android Context and
 * the file's name that ScopedContext is built with.
 */
public class ScopedContextBase {
    public final Context context;
    public final String storageFile;

    public ScopedContextBase(Context context, String storageFile) {
        this.context = context;
        this.storageFile = storageFile;
    }
}
