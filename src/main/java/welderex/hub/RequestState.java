/*
 * Holds a fixed key plus a mutable tag and offset, which start as null and 0.
 */
package welderex.hub;

public final class RequestState {
    public final String key;
    public String tag;
    public long offset;

    public RequestState(String key) {
        this.key = key;
    }
}
