package welderex.hub;

import java.io.IOException;

/**
 * The output a ValueEncoder writes one value to; each write returns the writer for chaining.
 */
public interface ValueWriter {
    ValueWriter writeString(String s) throws IOException;

    ValueWriter writeBoolean(Boolean b) throws IOException;
}
