package welderex.hub;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * The theme attributes of the page indicators (com.welderex.viewpagerindicator): the style a
 * TabPageIndicator's tab (TabTextView) takes from the theme.
 */
public final class IndicatorAttrs {
    private IndicatorAttrs() {
    }

    public static final int vpiTabPageIndicatorStyle = R.attr.vpiTabPageIndicatorStyle;
}
