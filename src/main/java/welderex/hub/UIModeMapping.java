/*
 * Builds a table from a UIMode ordinal to a switch case number: PHONE maps to 1, TABLET to 2, and
 * any other mode stays 0.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.home.mode.UIMode;

/**
 * Maps {@link UIMode} constants to switch indices.
 */
public abstract class UIModeMapping {
    public static final int[] $SwitchMap$cn$telleto$android$digitize$module$home$mode$UIMode;

    static {
        int[] modes = new int[UIMode.values().length];
        try {
            modes[UIMode.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[UIMode.TABLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The final field is assigned only after both entries are filled in the local array.
        $SwitchMap$cn$telleto$android$digitize$module$home$mode$UIMode = modes;
    }
}
