package welderex.hub;

import android.content.Context;

/**
 * 以 Android Context 和名称构造的 {@link ScopedContextBase} 子类。
 */
public class ScopedContext extends ScopedContextBase {

    /**
     * Passes context and storageFile unchanged to ScopedContextBase.
     */
    public ScopedContext(Context context, String storageFile) {
        super(context, storageFile);
    }


}
