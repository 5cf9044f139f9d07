package cn.telleto.android.digitize.repo.user;


public abstract class UserAccountApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> UserAccountApiHolder.class.getSimpleName());

    /** The account name as shown on screen (a mobile number with its middle digits masked). */
    public static String formatUserName(String username) {
        return welderex.hub.UsernameFormatter.formatUserName(username);
    }
}
