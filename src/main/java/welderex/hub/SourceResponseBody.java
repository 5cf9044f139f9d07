package welderex.hub;

public final class SourceResponseBody extends HttpBody {

    public final long contentLength;
    public final BufferedByteSource source;
    /** kind 为 0 时是字符串形式的类型，否则是 {@link ContentType}。 */
    public final Object mediaType;
    public final int kind;

    public SourceResponseBody(Object mediaType, long contentLength, BufferedByteSource source, int kind) {
        this.kind = kind;
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final ContentType contentType() {
        switch (kind) {
            case 0:
                String string = (String) mediaType;
                return string != null ? ContentTypeParser.parse(string) : null;
            default:
                return (ContentType) mediaType;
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
    public final BufferedByteSource source() {
        switch (kind) {
            case 0:
                return (RealBufferedByteSource) source;
            default:
                return (Buffer2) source;
        }
    }
}
