/*
 * Immutable holder for a Glide Key, an always-empty list and a DataFetcher, all non-null.
 */
package welderex.hub;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * 持有键、固定为空的附加条目列表与回调对象，构造时逐一做非空检查。
 */
public final class ResourceHolder {
    public final Key key;
    public final List entries;
    public final DataFetcher callback;

    public ResourceHolder(Key key, DataFetcher callback) {
        // entries is always the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        // A null key or callback throws from checkNotNull with this message before any later field
        // is set.
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.entries = (List) list;
        Preconditions.checkNotNull(callback, "Argument must not be null");
        this.callback = callback;
    }
}
