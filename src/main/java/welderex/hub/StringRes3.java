package welderex.hub;

/**
 * The R.string values of welderex.hub under the name the shrinker left on them: each field is the
 * resource id of the same name.
 */
public final class StringRes3 {

    private StringRes3() {
    }

    public static final int hub_action_download = R.string.hub_action_download;
    public static final int hub_get_coupon_fail = R.string.hub_get_coupon_fail;
    public static final int hub_get_coupon_success = R.string.hub_get_coupon_success;
    public static final int hub_prompt_hanfen_install_detail = R.string.hub_prompt_hanfen_install_detail;
    public static final int hub_prompt_hanfen_install_shufa = R.string.hub_prompt_hanfen_install_shufa;
    public static final int hub_prompt_hanfen_install_study = R.string.hub_prompt_hanfen_install_study;
    public static final int hub_prompt_media_is_the_end = R.string.hub_prompt_media_is_the_end;
    public static final int hub_prompt_media_is_the_first = R.string.hub_prompt_media_is_the_first;
    public static final int hub_prompt_media_lesson_limited = R.string.hub_prompt_media_lesson_limited;
    public static final int hub_title_conpun = R.string.hub_title_conpun;
    public static final int hub_title_coupon_hongbao = R.string.hub_title_coupon_hongbao;
    public static final int hub_title_hongbao = R.string.hub_title_hongbao;
    public static final int hub_title_promotion = R.string.hub_title_promotion;
    public static final int title_playback_controls = R.string.title_playback_controls;
}
