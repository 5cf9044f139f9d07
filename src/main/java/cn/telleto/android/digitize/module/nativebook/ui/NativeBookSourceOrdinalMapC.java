/*
 * Builds a table indexed by NativeBookSource ordinal that maps BOOK_XHZD to 1, BOOK_XDHYCD to 2
 * and any other constant to 0.
 */
package cn.telleto.android.digitize.module.nativebook.ui;

import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource;

/** NativeBookSource 到 when 分支序号的映射。 */
public abstract class NativeBookSourceOrdinalMapC {
    public static final int[] $SwitchMap$cn$telleto$android$digitize$module$nativebook$repo$NativeBookSource;

    static {
        int[] ordinals = new int[NativeBookSource.values().length];
        // Each store catches NoSuchFieldError on its own, so a constant missing at run time leaves
        // its slot at 0 without breaking class initialization. The finished table is assigned to
        // the field only after both stores have run.
        try {
            ordinals[NativeBookSource.BOOK_XHZD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NativeBookSource.BOOK_XDHYCD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$telleto$android$digitize$module$nativebook$repo$NativeBookSource = ordinals;
    }
}
