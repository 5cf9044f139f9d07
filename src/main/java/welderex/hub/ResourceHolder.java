package welderex.hub;

import java.util.Collections;
import java.util.List;

/**
 * 持有键、固定为空的附加条目列表与回调对象，构造时逐一做非空检查。
 */
public final class ResourceHolder {
    public final os0 key;
    public final List entries;
    public final sw callback;

    public ResourceHolder(os0 key, sw callback) {
        // entries is always the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        // Each argument is checked before it is stored, in the order key, entries, callback.
        zu2.c(key, "Argument must not be null");
        this.key = key;
        zu2.c(list, "Argument must not be null");
        this.entries = (List) list;
        zu2.c(callback, "Argument must not be null");
        this.callback = callback;
    }
}
