/*
 * Parses the query of a link with any scheme into an insertion-ordered map of decoded parameters.
 * A "url=" parameter is cut off first, so its value may contain & and =; the rest is split on &.
 * Parse or decode failures are logged under "UrlParse", and the method returns whatever was
 * collected so far. Empty input or input without "://" yields an empty map.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import com.welderex.log.api.WelderexLogApi;

import java.net.URL;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class UrlQueryParser {
    public static LinkedHashMap parseQueryParams(String url) {
        LinkedHashMap params = new LinkedHashMap();
        URL linkUrl = null;
        if (url.length() != 0 && kotlin.text.StringsKt.contains(url, "://", false)) {
            try {
                StringBuilder sb = new StringBuilder();
                String substring = url.substring(kotlin.text.StringsKt.indexOf(url, "://", 0, false));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // any scheme is swapped for "http" so java.net.URL can parse the rest
                sb.append("http".concat(substring));
                linkUrl = new URL(sb.toString());
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception("UrlParse", e);
            }
        }
        if (linkUrl == null) {
            return params;
        }
        try {
            String query = linkUrl.getQuery();
            if (query != null) {
                // a "url=" parameter takes the whole rest of the query as its value
                if (kotlin.text.StringsKt.contains(query, "url=", false)) {
                    // The first "url=" is taken, even inside a longer name such as "myurl=". For
                    // example, "a=1&url=x%3Fb%3D2" gives url "x?b=2" and leaves "a=1&" for the
                    // loop.
                    int o = kotlin.text.StringsKt.indexOf(query, "url=", 0, false);
                    String queryValue = query.substring(o + 4);
                    Intrinsics.checkNotNullExpressionValue(queryValue, "substring(...)");
                    // URLDecoder turns + into a space and throws IllegalArgumentException on a
                    // malformed % escape, which the catch below logs.
                    String decode = URLDecoder.decode(queryValue, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    params.put("url", decode);
                    query = query.substring(0, o);
                    Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                }
                // Splitting keeps empty pieces, such as the trailing one left after "a=1&"; they
                // fail the = check and are dropped.
                if (query.length() > 0) {
                    for (String pair : (String[]) ((Collection) kotlin.text.StringsKt.split(query, new String[]{"&"}, false, 0)).toArray(new String[0])) {
                        int o2 = kotlin.text.StringsKt.indexOf(pair, "=", 0, false);
                        // A pair needs a non-empty key and value, so "=v", "k=" and "k" are
                        // skipped. Only the first = splits, so "k=a=b" maps k to "a=b". A repeated
                        // key keeps its first position in the map but takes the last value.
                        if (o2 > 0 && o2 < pair.length() - 1) {
                            String key = pair.substring(0, o2);
                            Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                            String decodedKey = URLDecoder.decode(key, "UTF-8");
                            Intrinsics.checkNotNullExpressionValue(decodedKey, "decode(...)");
                            String value = pair.substring(o2 + 1);
                            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                            String decodedValue = URLDecoder.decode(value, "UTF-8");
                            Intrinsics.checkNotNullExpressionValue(decodedValue, "decode(...)");
                            params.put(decodedKey, decodedValue);
                        }
                    }
                }
            }
        } catch (Exception e2) {
            WelderexLogApi.INSTANCE.exception("UrlParse", e2);
        }
        return params;
    }
}
