package welderex.hub;

import java.io.Closeable;
import java.io.IOException;

/**
 * An open file that can be closed and measured (RandomAccessSource is one).
 */
public abstract class FileHandleBase implements Closeable {

    @Override
    public abstract void close();

    public abstract long length() throws IOException;
}
