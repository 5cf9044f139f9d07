/*
 * Declares the read API of a buffered byte source that also works as a ReadableByteChannel. No
 * behaviour lives here, so every contract comes from the implementing class. Methods come in pairs
 * of testing and failing styles, and fixed-width reads come in two byte orders.
 */
package welderex.hub;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

/** 带缓冲的 {@link ByteSource}，同时也是一个 {@link ReadableByteChannel}。 */
public interface BufferedByteSource extends ByteSource, ReadableByteChannel {

    /**
     * Both getBuffer and buffer expose a Buffer2; the interface does not fix whether they return
     * the same object.
     */
    Buffer2 getBuffer();

    Buffer2 buffer();

    /**
     * requestBytes returns a boolean and declares no checked exception, whereas requireBytes
     * returns nothing and may throw EOFException.
     */
    boolean requestBytes(long byteCount);

    void requireBytes(long byteCount) throws EOFException;

    boolean exhausted();

    /**
     * peek is typed to return the concrete RealBufferedByteSource rather than this interface.
     */
    RealBufferedByteSource peek();

    byte[] readAllBytes() throws EOFException;

    /**
     * Unlike readAllBytes, this, readString and readUtf8Bytes declare no EOFException.
     */
    String readUtf8All();

    String readUtf8Line() throws EOFException;

    String readString(Charset charset);

    void readTo(Buffer2 sink, long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    InputStream inputStream();

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    int readIntLe() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    String readUtf8Bytes(long byteCount);

    long readDecimalLong() throws EOFException;

    long indexOfBytesFrom(ByteString options);

    long indexOfByteString(ByteString byteString);

    long indexOfOptions(SearchOptions options);

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    int select(ByteStringList options);

    void readFully(byte[] sink) throws EOFException;

    void skip(long byteCount) throws EOFException;
}
