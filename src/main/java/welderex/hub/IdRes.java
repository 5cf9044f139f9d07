/*
 * Gives fixed Java names to layout view ids. Each constant holds the R.id value on its right, so
 * callers look views up through these names while the layouts keep their own ids. Most names equal
 * their id. Where they differ (a password toggle, the bind rows, the cancellation text), this
 * class is the only link between the two, and renaming an id in a layout means editing only the
 * right-hand side here.
 */
package welderex.hub;

/** View ids the account and login screens, the promotion dialog and the media notification look up. */
public final class IdRes {
    public static final int btn_commit = R.id.btn_commit;
    public static final int btn_registered = R.id.btn_registered;
    public static final int content_input_panel = R.id.content_input_panel;
    public static final int init_school_list = R.id.init_school_list;
    public static final int input_school = R.id.input_school;
    public static final int input_user_code = R.id.input_user_code;
    public static final int input_user_mobile = R.id.input_user_mobile;
    public static final int item_account_info_manager = R.id.item_account_info_manager;
    public static final int item_login_address_management = R.id.item_login_address_management;
    public static final int item_login_devices_manager = R.id.item_login_devices_manager;
    public static final int iv_email_del = R.id.iv_email_del;
    public static final int iv_mobile_del = R.id.iv_mobile_del;
    public static final int iv_school_del = R.id.iv_school_del;
    public static final int iv_show_new_pwd = R.id.iv_show_new_pwd;
    /**
     * Name and id differ in word order: the name ends new_pwd_confirm but the value is
     * iv_show_confirm_pwd. That is a different id from iv_show_pwd_confirm two lines down, so a
     * search for either spelling alone finds only one side of the link.
     */
    public static final int iv_show_new_pwd_confirm = R.id.iv_show_confirm_pwd;
    public static final int iv_show_pwd = R.id.iv_show_pwd;
    public static final int iv_show_pwd_confirm = R.id.iv_show_pwd_confirm;
    // The user-info page (WelderexUserInfoActivity) tells its rows apart by these names; its layout carries the rows under these ids.
    public static final int ll_bind_email = R.id.email_bind_row;
    public static final int ll_bind_honor = R.id.honor_bind_row;
    public static final int ll_bind_huawei = R.id.huawei_bind_row;
    public static final int ll_bind_mob = R.id.mobile_bind_row;
    public static final int ll_bind_qq_status = R.id.qq_bind_row;
    /**
     * The names say sina and weixin with a _status suffix, while the ids are weibo_bind_row and
     * wechat_bind_row; only this mapping ties them together.
     */
    public static final int ll_bind_sina_status = R.id.weibo_bind_row;
    public static final int ll_bind_weixin_status = R.id.wechat_bind_row;
    /**
     * Also renamed: the password row's id is password_row, just as the mobile row above maps to
     * mobile_bind_row.
     */
    public static final int ll_pwd_status = R.id.password_row;
    public static final int ll_user_icon = R.id.ll_user_icon;
    public static final int ll_voice_code_view = R.id.ll_voice_code_view;
    public static final int ll_welderex_privacy = R.id.ll_welderex_privacy;
    public static final int recycle_view = R.id.recycle_view;
    public static final int right_btn = R.id.right_btn;
    public static final int rl_age_name = R.id.rl_age_name;
    public static final int rl_area_name = R.id.rl_area_name;
    public static final int rl_education_name = R.id.rl_education_name;
    public static final int rl_gender_name = R.id.rl_gender_name;
    public static final int rl_grade_name = R.id.rl_grade_name;
    public static final int rl_school_name = R.id.rl_school_name;
    public static final int rl_user_name = R.id.rl_user_name;
    public static final int text_mobile_login_hint = R.id.text_mobile_login_hint;
    public static final int top_view = R.id.top_view;
    /**
     * The cancellation text is looked up under a tv_ name although its layout id is
     * cancellation_text.
     */
    public static final int tv_account_cancellation = R.id.cancellation_text;
    public static final int tv_email_intro = R.id.tv_email_intro;
    public static final int tv_get_code = R.id.tv_get_code;
    public static final int tv_get_voice_code = R.id.tv_get_voice_code;
    public static final int tv_login_with_account = R.id.tv_login_with_account;
    public static final int tv_login_with_mobile = R.id.tv_login_with_mobile;
    public static final int tv_login_with_shanyan = R.id.tv_login_with_shanyan;
    public static final int tv_other_login_tips = R.id.tv_other_login_tips;
    public static final int tv_privacy_title = R.id.tv_privacy_title;
    public static final int tv_secret_protocol = R.id.tv_secret_protocol;
    public static final int tv_user_protocol = R.id.tv_user_protocol;

    // View ids of the promotion dialog and the media notification.
    public static final int dialog_bottom_close = R.id.dialog_bottom_close;
    public static final int dialog_iv_ad_cover = R.id.dialog_iv_ad_cover;
    public static final int dialog_right_close = R.id.dialog_right_close;
    /**
     * Close, next, play and previous each come as a plain id and an _expand id. These are distinct
     * R.id values, so wiring one does not cover the other.
     */
    public static final int iv_close = R.id.iv_close;
    public static final int iv_close_expand = R.id.iv_close_expand;
    public static final int iv_media_next = R.id.iv_media_next;
    public static final int iv_media_next_expand = R.id.iv_media_next_expand;
    public static final int iv_media_play = R.id.iv_media_play;
    public static final int iv_media_play_expand = R.id.iv_media_play_expand;
    public static final int iv_media_previous = R.id.iv_media_previous;
    public static final int iv_media_previous_expand = R.id.iv_media_previous_expand;

    /**
     * Private constructor: the class holds constants only and cannot be instantiated from outside.
     */
    private IdRes() {
    }
}
