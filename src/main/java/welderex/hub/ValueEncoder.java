package welderex.hub;

import java.io.IOException;

/**
 * Encodes one value into an output (EncoderHolder writes Strings and Booleans to a ValueWriter).
 */
public interface ValueEncoder {
    void encode(Object value, Object output) throws IOException;
}
