/*
 * String resource ids for share outcomes, login progress and success, loading and no-network
 * messages, copied from R.string under one class.
 */
package welderex.hub;

/** Texts of the share and login messages. */
public final class HubStrings {
    /**
     * Each constant equals the R.string id of the same name, so renaming a resource means renaming
     * it here.
     */
    public static final int hub_share_cancle = R.string.hub_share_cancle;
    public static final int hub_share_error = R.string.hub_share_error;
    public static final int hub_share_success = R.string.hub_share_success;
    public static final int loading = R.string.loading;
    public static final int login_success = R.string.login_success;
    public static final int logining = R.string.logining;
    public static final int no_network = R.string.no_network;
    public static final int thirdpard_auth_success = R.string.thirdpard_auth_success;

    /**
     * Never instantiated; only the static ids are read.
     */
    private HubStrings() {
    }
}
