/*
 * Body contract: media type, byte length, and writing content to an okio sink.
 */
package welderex.hub;

public abstract class StreamingBody {
    public abstract void writeTo(okio.BufferedSink dataSink);

    public abstract okhttp3.MediaType contentType();

    public abstract long length();
}
