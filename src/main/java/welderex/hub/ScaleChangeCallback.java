package welderex.hub;

/**
 * The scale-change listener a native book page sets on its web client (hub ReaderWebViewClient):
 * owner is the NativeBookPageFragment whose zoomScale takes the web view's new scale.
 */
public final class ScaleChangeCallback {
    public final Object owner;

    public ScaleChangeCallback(Object owner) {
        this.owner = owner;
    }
}
