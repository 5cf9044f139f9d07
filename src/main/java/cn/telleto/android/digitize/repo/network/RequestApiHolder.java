/*
 * Exposes one NetworkRequests instance created at class load. Every field and getter returns that
 * same object, so callers share its state whichever name they use.
 */
package cn.telleto.android.digitize.repo.network;

public abstract class RequestApiHolder {

    public static final NetworkRequests api = new NetworkRequests();

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(RequestApiTagProvider.INSTANCE);

    public static NetworkRequests getApi() {
        return api;
    }

    public static NetworkRequests getInstance() {
        return api;
    }

    public static final NetworkRequests requestApi = api;

    /** The same instance, under the other names the screens read it by. */
    public static final NetworkRequests requests = api;

    public static final NetworkRequests networkRequests = api;

    public static String getTag() {
        // The first read runs the tag provider once; later calls reuse the cached string.
        return tag.getValue();
    }
}
