package welderex.hub;

/**
 * The R.string values of welderex.hub under the name the shrinker left on them: each field is the
 * resource id of the same name.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int account_canclellation_failed = R.string.account_canclellation_failed;
    public static final int account_canclellation_name = R.string.account_canclellation_name;
    public static final int com_welderex_hdb_action_collapse = R.string.com_welderex_hdb_action_collapse;
    public static final int com_welderex_hdb_action_expand = R.string.com_welderex_hdb_action_expand;
    public static final int copy_right_check_and_agree_before_logging_in = R.string.copy_right_check_and_agree_before_logging_in;
    public static final int email_code_intro = R.string.email_code_intro;
    public static final int email_code_intro_expend = R.string.email_code_intro_expend;
    public static final int feedback_complaint_report_email_address = R.string.feedback_complaint_report_email_address;
    public static final int feedback_complaint_report_phone_number = R.string.feedback_complaint_report_phone_number;
    public static final int feedback_copy_success = R.string.feedback_copy_success;
    public static final int feedback_save_to_gallery_fail = R.string.feedback_save_to_gallery_fail;
    public static final int feedback_save_to_gallery_success = R.string.feedback_save_to_gallery_success;
    public static final int get_vcode_success_email = R.string.get_vcode_success_email;
    public static final int get_vcode_success_mobile = R.string.get_vcode_success_mobile;
    public static final int getpwd_title = R.string.getpwd_title;
    public static final int hub_fuzzy_mark = R.string.hub_fuzzy_mark;
    public static final int hub_fuzzy_star = R.string.hub_fuzzy_star;
    public static final int hub_prompt_loading = R.string.hub_prompt_loading;
    public static final int hub_share_error = R.string.hub_share_error;
    public static final int loading = R.string.loading;
    public static final int login_input_mobile_or_email = R.string.login_input_mobile_or_email;
    public static final int need_audio_input_rule = R.string.need_audio_input_rule;
    public static final int need_camera_rule = R.string.need_camera_rule;
    public static final int no_network = R.string.no_network;
    public static final int permission_ask_message = R.string.permission_ask_message;
    public static final int register_get_sms_code = R.string.register_get_sms_code;
    public static final int register_get_sms_ing = R.string.register_get_sms_ing;
    public static final int register_get_voice_sms_ing = R.string.register_get_voice_sms_ing;
    public static final int set_pwd_success = R.string.set_pwd_success;
    public static final int title_confirm = R.string.title_confirm;
    public static final int validating = R.string.validating;
    public static final int vcode_sending = R.string.vcode_sending;
}
