package welderex.hub;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a value for a URL query string (UTF-8, as the speech service page's address takes it).
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
