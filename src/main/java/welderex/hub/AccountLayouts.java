package welderex.hub;

/** Layout resource ids of the account screens (welderex.hub.R.layout). */
public final class AccountLayouts {
    private AccountLayouts() {
    }

    public static final int activity_reset_password = R.layout.activity_reset_password;
    public static final int activity_set_password = R.layout.activity_set_password;
    public static final int activity_unbind_mobile = R.layout.activity_unbind_mobile;
}
