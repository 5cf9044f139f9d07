/*
 * Proxy selector that sends every connection direct. One shared instance serves all callers.
 */
package welderex.hub;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Failures are ignored, since there is no proxy to mark as down.
     */
    @Override // java.net.ProxySelector
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override // java.net.ProxySelector
    public List<Proxy> select(URI uri) {
        // A null uri is rejected, as the ProxySelector contract requires. Any other uri gets a
        // one-item list holding NO_PROXY.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return ListUtils.singletonList(Proxy.NO_PROXY);
    }
}
