/*
 * Gathers five layout resource ids in one place; each field takes its R.layout value, and the
 * private constructor keeps the class from being instantiated, so callers read the fields
 * statically.
 */
package welderex.hub;

/** Layouts of the account, feedback and stroke screens. */
public final class LayoutIds {
    public static final int activity_account_cancellation = R.layout.activity_account_cancellation;
    public static final int activity_user_feedback = R.layout.activity_user_feedback;
    public static final int dialog_layout_account_cancellation_confirm = R.layout.dialog_layout_account_cancellation_confirm;
    public static final int hdb_layout_activity_stroke_show = R.layout.hdb_layout_activity_stroke_show;
    public static final int layout_account_toolbar = R.layout.layout_account_toolbar;

    private LayoutIds() {
    }
}
