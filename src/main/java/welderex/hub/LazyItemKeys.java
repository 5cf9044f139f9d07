/*
 * Static item lookups for a lazy layout that ignore the provider. The key is the default lazy
 * layout key for the index, and content type is always null. The index lookup returns -1 for any
 * key, and defaultValue returns null for any item.
 */
package welderex.hub;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

public abstract class LazyItemKeys {
    public static Object getItemKey(LazyLayoutItemProvider lazyLayoutItemProvider, int index) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }

    public static Object getContentType(LazyLayoutItemProvider lazyLayoutItemProvider, int index) {
        return null;
    }

    public static int getItemIndex(LazyLayoutItemProvider lazyLayoutItemProvider, Object key) {
        return -1;
    }

    public static Object defaultValue(LazyListItemInfo item) {
        return null;
    }
}
