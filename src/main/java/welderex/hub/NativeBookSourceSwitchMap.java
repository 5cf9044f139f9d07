/*
 * Maps each NativeBookSource ordinal to a fixed case number for switch statements: BOOK_XHZD gives
 * 1, BOOK_XDHYCD gives 2 and any other constant gives 0.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource;

public abstract class NativeBookSourceSwitchMap {
    public static final int[] $SwitchMap$cn$telleto$android$digitize$module$nativebook$repo$NativeBookSource;

    static {
        int[] is = new int[NativeBookSource.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed and its slot stays
        // 0.
        try {
            is[NativeBookSource.BOOK_XHZD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NativeBookSource.BOOK_XDHYCD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$telleto$android$digitize$module$nativebook$repo$NativeBookSource = is;
    }
}
