/*
 * Each static int field repeats the R.drawable id of the same name, so callers can reach these
 * drawables through this class. The fields are set when the class loads, and the class holds
 * nothing else. If a drawable is renamed or removed, its line here stops compiling.
 */
package welderex.hub;

/** Drawable resource ids of the account and promotion screens (welderex.hub.R.drawable). */
public final class DrawableRes {
    /**
     * The private constructor keeps the class a holder of constants, so no instance is ever made.
     */
    private DrawableRes() {
    }

    public static final int account_ic_title_close = R.drawable.account_ic_title_close;
    public static final int base_bg_circle_indicator = R.drawable.base_bg_circle_indicator;
    public static final int base_cover_default = R.drawable.base_cover_default;
    public static final int base_drawable_discount_purchase_bubble = R.drawable.base_drawable_discount_purchase_bubble;
    public static final int base_ic_image_close = R.drawable.base_ic_image_close;
    public static final int base_ic_media_notification = R.drawable.base_ic_media_notification;
    public static final int base_ic_media_notify_pause = R.drawable.base_ic_media_notify_pause;
    public static final int base_ic_media_notify_play = R.drawable.base_ic_media_notify_play;
    public static final int base_ic_no_coupon = R.drawable.base_ic_no_coupon;
    public static final int base_ic_no_hb = R.drawable.base_ic_no_hb;
    public static final int base_svg_ic_back = R.drawable.base_svg_ic_back;
    public static final int ic_account_icon_user_default = R.drawable.ic_account_icon_user_default;
    public static final int ic_visibility_off = R.drawable.ic_visibility_off;
    public static final int ic_visibility_on = R.drawable.ic_visibility_on;
}
