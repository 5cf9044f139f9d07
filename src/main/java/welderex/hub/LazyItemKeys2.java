package welderex.hub;

import androidx.compose.foundation.lazy.LazyListItemInfo;

public abstract class LazyItemKeys2 {
    /**
     * Always returns null, whatever the item is.
     */
    public static Object defaultValue(LazyListItemInfo item) {
        return null;
    }
}
