/*
 * Collects the view ids used by the account screens as static int fields, so code can name an id
 * through this class. Each field holds the same value as the R.id entry of the same name. The
 * class holds only these values and cannot be instantiated.
 */
package welderex.hub;

/** View ids of the account screens. */
public final class ResIds {
    /**
     * The fields are sorted alphabetically by name, including the order of tv_user_name,
     * tv_user_name_title and tv_user_nickname. A new id can be placed by that order.
     */
    public static final int btn_commit = R.id.btn_commit;
    public static final int btn_login = R.id.btn_login;
    public static final int item_account_info_manager = R.id.item_account_info_manager;
    public static final int item_login_address_management = R.id.item_login_address_management;
    public static final int item_login_devices_manager = R.id.item_login_devices_manager;
    public static final int iv_account_del = R.id.iv_account_del;
    public static final int iv_mobile_del = R.id.iv_mobile_del;
    public static final int iv_show_pwd = R.id.iv_show_pwd;
    public static final int iv_user_icon = R.id.iv_user_icon;
    public static final int ll_user_icon = R.id.ll_user_icon;
    public static final int ll_user_privacy = R.id.ll_user_privacy;
    public static final int ll_welderex_privacy = R.id.ll_welderex_privacy;
    public static final int rl_age_name = R.id.rl_age_name;
    public static final int rl_area_name = R.id.rl_area_name;
    public static final int rl_education_name = R.id.rl_education_name;
    public static final int rl_gender_name = R.id.rl_gender_name;
    public static final int rl_grade_name = R.id.rl_grade_name;
    public static final int rl_school_name = R.id.rl_school_name;
    public static final int rl_user_name = R.id.rl_user_name;
    /**
     * These are ids only, not views. A findViewById with one of them on a layout that lacks that
     * id returns null, so each screen gets only the ids present in its own layout.
     */
    public static final int toolbar_include = R.id.toolbar_include;
    public static final int tv_age_name = R.id.tv_age_name;
    public static final int tv_area_icon = R.id.tv_area_icon;
    public static final int tv_area_name = R.id.tv_area_name;
    public static final int tv_education_name = R.id.tv_education_name;
    public static final int tv_forget_pwd = R.id.tv_forget_pwd;
    public static final int tv_gender_name = R.id.tv_gender_name;
    public static final int tv_get_code = R.id.tv_get_code;
    public static final int tv_get_voice_code = R.id.tv_get_voice_code;
    public static final int tv_grade_name = R.id.tv_grade_name;
    public static final int tv_privacy_title = R.id.tv_privacy_title;
    public static final int tv_school_name = R.id.tv_school_name;
    public static final int tv_secret_protocol = R.id.tv_secret_protocol;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tv_user_name_title = R.id.tv_user_name_title;
    public static final int tv_user_nickname = R.id.tv_user_nickname;
    public static final int tv_user_protocol = R.id.tv_user_protocol;

    /**
     * The private constructor keeps the class from being instantiated; all access goes through the
     * static fields.
     */
    private ResIds() {
    }
}
