package welderex.hub;

import okhttp3.internal.http2.ErrorCode;

public final class RefusedStreamHandler extends StreamListener {
    @Override
    public final void onStream(HttpStream stream) {
        // Every incoming stream is refused at once with REFUSED_STREAM.
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
