/*
 * Gathers the layouts' view ids into one holder that cannot be instantiated, so code can refer to
 * them as ViewIds fields. Each field holds the R.id value of the same name for the build it is
 * compiled in.
 */
package welderex.hub;

/**
 * The R.id values of welderex.hub under the name the shrinker left on them: each field is the
 * resource id of the same name.
 */
public final class ViewIds {

    /**
     * Private so that no instance exists; callers only read the static fields.
     */
    private ViewIds() {
    }

    /**
     * Fields are kept in alphabetical order of their names, so a new id can be slotted in without
     * touching any caller.
     */
    public static final int btn_commit = R.id.btn_commit;
    public static final int btn_dialog_left = R.id.btn_dialog_left;
    public static final int btn_dialog_right = R.id.btn_dialog_right;
    public static final int btn_next = R.id.btn_next;
    public static final int container_stroke_anim = R.id.container_stroke_anim;
    public static final int content_back = R.id.content_back;
    public static final int et_input = R.id.et_input;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_play = R.id.iv_play;
    public static final int iv_toolbar_right1 = R.id.iv_toolbar_right1;
    public static final int iv_toolbar_right2 = R.id.iv_toolbar_right2;
    public static final int iv_word_stroke_default = R.id.iv_word_stroke_default;
    public static final int ll_account_cancellation_info = R.id.ll_account_cancellation_info;
    public static final int ll_account_cancellation_result = R.id.ll_account_cancellation_result;
    public static final int ll_loading = R.id.ll_loading;
    public static final int ll_toolbar = R.id.ll_toolbar;
    public static final int recycle_view = R.id.recycle_view;
    public static final int recycler_view_stroke_step = R.id.recycler_view_stroke_step;
    public static final int recycler_view_word_title = R.id.recycler_view_word_title;
    public static final int tv_complaint_report_email_address = R.id.tv_complaint_report_email_address;
    public static final int tv_complaint_report_phone_number = R.id.tv_complaint_report_phone_number;
    public static final int tv_toolbar_left1 = R.id.tv_toolbar_left1;
    public static final int tv_toolbar_right1 = R.id.tv_toolbar_right1;
    public static final int tv_toolbar_right2 = R.id.tv_toolbar_right2;
    public static final int tv_toolbar_title = R.id.tv_toolbar_title;
}
