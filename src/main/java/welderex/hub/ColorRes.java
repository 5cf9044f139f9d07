/*
 * Re-exports five R.color ids under their own names, so callers reach the account and indicator
 * colours through this class.
 */
package welderex.hub;

/** Colour resource ids of the account and promotion screens (welderex.hub.R.color). */
public final class ColorRes {
    /**
     * Private, so no instance is ever made; only the static ids are read.
     */
    private ColorRes() {
    }

    public static final int account_font_color_hint = R.color.account_font_color_hint;
    public static final int account_main_blue = R.color.account_main_blue;
    public static final int hub_color_indicator_fill = R.color.hub_color_indicator_fill;
    public static final int hub_color_indicator_gray = R.color.hub_color_indicator_gray;
    public static final int hub_color_indicator_page = R.color.hub_color_indicator_page;
}
