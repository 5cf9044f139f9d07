/*
 * Mirrors string resource ids as public static int constants, so code that refers to StringRes
 * gets exactly the int that R.string holds under the same name. R resolves to welderex.hub's own
 * generated class, since nothing imports another R. Nothing is looked up at run time: each field
 * is set once from R.string when the class is initialised, and the class holds no other state.
 */
package welderex.hub;

/**
 * The R.string values of welderex.hub under the name the shrinker left on them: each field is the
 * resource id of the same name.
 */
public final class StringRes {

    /**
     * The private constructor keeps this a holder of constants only; there is never an instance,
     * and every member is static.
     */
    private StringRes() {
    }

    /**
     * Each field name must equal its R.string name character for character, spelling included,
     * because the initialiser refers to R.string by that name; renaming or removing a string
     * resource stops this class from compiling until the field is changed to match.
     */
    public static final int account_bind_phone = R.string.account_bind_phone;
    /**
     * A field's value is a resource id, not text: it is an int to hand to a resource lookup such
     * as Context.getString, and printing it shows only a number.
     */
    public static final int account_canclellation_failed = R.string.account_canclellation_failed;
    public static final int account_canclellation_name = R.string.account_canclellation_name;
    public static final int account_change_bind_phone = R.string.account_change_bind_phone;
    public static final int account_module_hint_auto_get_experience_period = R.string.account_module_hint_auto_get_experience_period;
    public static final int account_module_is_passerby_mode = R.string.account_module_is_passerby_mode;
    public static final int account_module_shanyan_status_disable = R.string.account_module_shanyan_status_disable;
    /**
     * bind_userinfo_success comes after every account_ name because b follows a, so fields sharing
     * a prefix stay next to each other.
     */
    public static final int bind_userinfo_success = R.string.bind_userinfo_success;
    public static final int change_password = R.string.change_password;
    public static final int child_age_select = R.string.child_age_select;
    public static final int child_education_select = R.string.child_education_select;
    public static final int child_grade_select = R.string.child_grade_select;
    public static final int child_school_area_select = R.string.child_school_area_select;
    /**
     * The fields run in ASCII order of their names, with the underscore sorting before letters, so
     * get_vcode_success_mobile comes before getpwd_title; a new field goes in at its sorted place
     * to keep the list searchable.
     */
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
    /**
     * Two fields may point at distinct resources with near names, as gender_men and gender_women
     * do; pairing a field with the wrong R.string name still compiles, so check that both sides
     * match.
     */
    public static final int gender_men = R.string.gender_men;
    public static final int gender_women = R.string.gender_women;
    public static final int get_vcode_success_email = R.string.get_vcode_success_email;
    public static final int get_vcode_success_mobile = R.string.get_vcode_success_mobile;
    public static final int getpwd_title = R.string.getpwd_title;
    public static final int has_bind = R.string.has_bind;
    public static final int has_bind_honor_account = R.string.has_bind_honor_account;
    public static final int has_bind_huawei_account = R.string.has_bind_huawei_account;
    public static final int has_bind_qq_account = R.string.has_bind_qq_account;
    public static final int has_bind_weibo_account = R.string.has_bind_weibo_account;
    public static final int has_bind_weixin_account = R.string.has_bind_weixin_account;
    /**
     * The hub_ fields form one unbroken run from hub_action_download to hub_title_promotion,
     * because sorting groups names that share that prefix.
     */
    public static final int hub_action_download = R.string.hub_action_download;
    public static final int hub_fuzzy_mark = R.string.hub_fuzzy_mark;
    public static final int hub_fuzzy_star = R.string.hub_fuzzy_star;
    public static final int hub_get_coupon_fail = R.string.hub_get_coupon_fail;
    public static final int hub_get_coupon_success = R.string.hub_get_coupon_success;
    public static final int hub_prompt_hanfen_install_detail = R.string.hub_prompt_hanfen_install_detail;
    public static final int hub_prompt_hanfen_install_shufa = R.string.hub_prompt_hanfen_install_shufa;
    public static final int hub_prompt_hanfen_install_study = R.string.hub_prompt_hanfen_install_study;
    public static final int hub_prompt_loading = R.string.hub_prompt_loading;
    public static final int hub_prompt_media_is_the_end = R.string.hub_prompt_media_is_the_end;
    public static final int hub_prompt_media_is_the_first = R.string.hub_prompt_media_is_the_first;
    public static final int hub_prompt_media_lesson_limited = R.string.hub_prompt_media_lesson_limited;
    public static final int hub_share_error = R.string.hub_share_error;
    public static final int hub_title_conpun = R.string.hub_title_conpun;
    public static final int hub_title_coupon_hongbao = R.string.hub_title_coupon_hongbao;
    public static final int hub_title_hongbao = R.string.hub_title_hongbao;
    public static final int hub_title_promotion = R.string.hub_title_promotion;
    /**
     * loading and logining are separate fields from hub_prompt_loading; each holds its own id, and
     * equal texts in two resources would still give two different ids.
     */
    public static final int loading = R.string.loading;
    public static final int login_bind_email = R.string.login_bind_email;
    public static final int login_bind_mob = R.string.login_bind_mob;
    public static final int login_input_mobile = R.string.login_input_mobile;
    /**
     * The three login_input_mobile fields are distinct ids; each longer name sorts right after the
     * shorter one it extends.
     */
    public static final int login_input_mobile_or_email = R.string.login_input_mobile_or_email;
    public static final int login_input_mobile_or_email_or_name = R.string.login_input_mobile_or_email_or_name;
    public static final int login_input_new_mobile = R.string.login_input_new_mobile;
    public static final int login_success = R.string.login_success;
    public static final int login_with_account = R.string.login_with_account;
    public static final int login_with_mobile = R.string.login_with_mobile;
    public static final int logining = R.string.logining;
    public static final int need_audio_input_rule = R.string.need_audio_input_rule;
    public static final int need_camera_rule = R.string.need_camera_rule;
    public static final int no_network = R.string.no_network;
    public static final int permission_ask_message = R.string.permission_ask_message;
    public static final int persion_profile = R.string.persion_profile;
    public static final int phone_binding = R.string.phone_binding;
    public static final int please_input_school_area_first = R.string.please_input_school_area_first;
    public static final int register = R.string.register;
    public static final int register_doing = R.string.register_doing;
    public static final int register_get_sms_code = R.string.register_get_sms_code;
    public static final int register_get_sms_ing = R.string.register_get_sms_ing;
    public static final int register_get_voice_sms_ing = R.string.register_get_voice_sms_ing;
    public static final int save_success = R.string.save_success;
    public static final int set_pwd_success = R.string.set_pwd_success;
    /**
     * string_null holds the id of a resource with that name, not a null value; using it still
     * needs a resource lookup like any other field.
     */
    public static final int string_null = R.string.string_null;
    public static final int title_cancel = R.string.title_cancel;
    public static final int title_confirm = R.string.title_confirm;
    public static final int title_playback_controls = R.string.title_playback_controls;
    /**
     * The unbind_ run matches the has_bind_ run above name for name for honor, huawei, qq, weibo
     * and weixin, each side a separate resource id.
     */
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
    /**
     * validating, vcode_sending and verify_mobile keep their order by the second letter, a then c
     * then e.
     */
    public static final int validating = R.string.validating;
    public static final int vcode_sending = R.string.vcode_sending;
    public static final int verify_mobile = R.string.verify_mobile;
    public static final int warn_child_gender_select = R.string.warn_child_gender_select;
    public static final int welderex_account_cancellation_request = R.string.welderex_account_cancellation_request;
    /**
     * This field ends the sorted list; since welderex_ sorts after warn_, only names beginning
     * with a later letter than w would follow it.
     */
    public static final int welderex_account_info_setting = R.string.welderex_account_info_setting;
}
