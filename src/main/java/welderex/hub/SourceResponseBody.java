/*
 * Response body over an already open BufferedSource, with the content type and source interpreted
 * by kind. With kind 0 the media type is held as a string and parsed on every contentType call,
 * and the source must be a RealBufferedSource. With any other kind the media type is a MediaType
 * used as is, and the source must be a Buffer. contentLength returns the stored value for both
 * kinds.
 */
package welderex.hub;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

public final class SourceResponseBody extends ResponseBody {

    public final long contentLength;
    public final BufferedSource source;
    /** kind 为 0 时是字符串形式的类型，否则是 {@link MediaType}。 */
    public final Object mediaType;
    public final int kind;

    public SourceResponseBody(Object mediaType, long contentLength, BufferedSource source, int kind) {
        this.kind = kind;
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final MediaType contentType() {
        switch (kind) {
            case 0:
                String string = (String) mediaType;
                // A null string gives no content type, and MediaType.parse also returns null for a
                // malformed string.
                return string != null ? MediaType.parse(string) : null;
            default:
                return (MediaType) mediaType;
        }
    }

    @Override
    public final long contentLength() {
        switch (kind) {
            case 0:
                return contentLength;
            default:
                return contentLength;
        }
    }

    @Override
    public final BufferedSource source() {
        switch (kind) {
            case 0:
                // Both casts throw ClassCastException if the constructor received a source of the
                // other type for its kind.
                return (RealBufferedSource) source;
            default:
                return (Buffer) source;
        }
    }
}
