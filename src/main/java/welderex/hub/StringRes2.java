package welderex.hub;

/**
 * The R.string values of welderex.hub under the name the shrinker left on them: each field is the
 * resource id of the same name.
 */
public final class StringRes2 {

    private StringRes2() {
    }

    public static final int account_bind_phone = R.string.account_bind_phone;
    public static final int account_change_bind_phone = R.string.account_change_bind_phone;
    public static final int account_module_hint_auto_get_experience_period = R.string.account_module_hint_auto_get_experience_period;
    public static final int account_module_is_passerby_mode = R.string.account_module_is_passerby_mode;
    public static final int account_module_shanyan_status_disable = R.string.account_module_shanyan_status_disable;
    public static final int bind_userinfo_success = R.string.bind_userinfo_success;
    public static final int change_password = R.string.change_password;
    public static final int child_age_select = R.string.child_age_select;
    public static final int child_education_select = R.string.child_education_select;
    public static final int child_grade_select = R.string.child_grade_select;
    public static final int child_school_area_select = R.string.child_school_area_select;
    public static final int copy_right_check_and_agree_before_logging_in = R.string.copy_right_check_and_agree_before_logging_in;
    public static final int gender_men = R.string.gender_men;
    public static final int gender_women = R.string.gender_women;
    public static final int get_vcode_success_mobile = R.string.get_vcode_success_mobile;
    public static final int has_bind = R.string.has_bind;
    public static final int has_bind_honor_account = R.string.has_bind_honor_account;
    public static final int has_bind_huawei_account = R.string.has_bind_huawei_account;
    public static final int has_bind_qq_account = R.string.has_bind_qq_account;
    public static final int has_bind_weibo_account = R.string.has_bind_weibo_account;
    public static final int has_bind_weixin_account = R.string.has_bind_weixin_account;
    public static final int loading = R.string.loading;
    public static final int login_bind_email = R.string.login_bind_email;
    public static final int login_bind_mob = R.string.login_bind_mob;
    public static final int login_input_mobile = R.string.login_input_mobile;
    public static final int login_input_mobile_or_email = R.string.login_input_mobile_or_email;
    public static final int login_input_mobile_or_email_or_name = R.string.login_input_mobile_or_email_or_name;
    public static final int login_input_new_mobile = R.string.login_input_new_mobile;
    public static final int login_success = R.string.login_success;
    public static final int login_with_account = R.string.login_with_account;
    public static final int login_with_mobile = R.string.login_with_mobile;
    public static final int logining = R.string.logining;
    public static final int no_network = R.string.no_network;
    public static final int persion_profile = R.string.persion_profile;
    public static final int phone_binding = R.string.phone_binding;
    public static final int please_input_school_area_first = R.string.please_input_school_area_first;
    public static final int register = R.string.register;
    public static final int register_doing = R.string.register_doing;
    public static final int register_get_sms_code = R.string.register_get_sms_code;
    public static final int register_get_sms_ing = R.string.register_get_sms_ing;
    public static final int register_get_voice_sms_ing = R.string.register_get_voice_sms_ing;
    public static final int save_success = R.string.save_success;
    public static final int string_null = R.string.string_null;
    public static final int title_cancel = R.string.title_cancel;
    public static final int title_confirm = R.string.title_confirm;
    public static final int unbind_account = R.string.unbind_account;
    public static final int unbind_account_loading = R.string.unbind_account_loading;
    public static final int unbind_account_success = R.string.unbind_account_success;
    public static final int unbind_honor_account = R.string.unbind_honor_account;
    public static final int unbind_huawei_account = R.string.unbind_huawei_account;
    public static final int unbind_old_account = R.string.unbind_old_account;
    public static final int unbind_qq_account = R.string.unbind_qq_account;
    public static final int unbind_weibo_account = R.string.unbind_weibo_account;
    public static final int unbind_weixin_account = R.string.unbind_weixin_account;
    public static final int update_user_info = R.string.update_user_info;
    public static final int upload_failed = R.string.upload_failed;
    public static final int user_image_uploading = R.string.user_image_uploading;
    public static final int userinfo_uploading = R.string.userinfo_uploading;
    public static final int vcode_sending = R.string.vcode_sending;
    public static final int verify_mobile = R.string.verify_mobile;
    public static final int warn_child_gender_select = R.string.warn_child_gender_select;
    public static final int welderex_account_cancellation_request = R.string.welderex_account_cancellation_request;
    public static final int welderex_account_info_setting = R.string.welderex_account_info_setting;
}
