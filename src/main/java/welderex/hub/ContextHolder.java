package welderex.hub;

import android.content.Context;

/** Holds the (application) context that a store was created with. */
public final class ContextHolder {
    public Context context;
}
