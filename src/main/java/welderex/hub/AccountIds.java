/*
 * Gathers the view ids used by the account screens as constants that repeat the matching R.id
 * values.
 */
package welderex.hub;

/** View ids of the account screens (welderex.hub.R.id). */
public final class AccountIds {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private AccountIds() {
    }

    public static final int btn_commit = R.id.btn_commit;
    public static final int include_logo_view = R.id.include_logo_view;
    public static final int input_pwd = R.id.input_pwd;
    public static final int iv_show_pwd = R.id.iv_show_pwd;
    public static final int mobile_login_view = R.id.mobile_login_view;
    public static final int reset_pwd_view = R.id.reset_pwd_view;
    public static final int toolbar_include = R.id.toolbar_include;
}
