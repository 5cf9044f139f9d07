/*
 * Runs the HTTP/2 frame read loop for one peer connection. It requires an initial settings frame,
 * then reads frames until the reader returns false. In every case it finally closes the
 * connection, with error codes chosen by how reading ended, and closes the reader.
 */
package welderex.hub;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class ConnectionReaderTask implements NoArgFunction {
    public final PeerConnection connection;
    public final FrameReader reader;

    public ConnectionReaderTask(PeerConnection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override // welderex.hub.NoArgFunction
    public final Object invoke() {
        try {
            // These defaults stay in effect only if a non-IOException throwable escapes the loop.
            ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
            ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
            IOException errorException = null;
            try {
                // The first call passes true, and a false result is treated as a missing preface.
                if (!this.reader.nextFrame(true, this)) {
                    throw new IOException("Required SETTINGS preface not received");
                }
                while (this.reader.nextFrame(false, this)) {
                }
                // A clean end closes the connection with NO_ERROR and cancels the remaining
                // streams.
                connectionErrorCode = ErrorCode.NO_ERROR;
                streamErrorCode = ErrorCode.CANCEL;
            } catch (IOException e) {
                errorException = e;
                // Any read failure marks both the connection and the streams as a protocol error
                // and passes the exception along.
                connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            } finally {
                // Runs on success, on IOException and on any other throwable alike.
                this.connection.close(connectionErrorCode, streamErrorCode, errorException);
                IoHelpers.closeQuietly(this.reader);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
