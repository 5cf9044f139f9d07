package cn.telleto.android.digitize.repo.tool;

import cn.telleto.android.digitize.repo.io.FileStorageApiHolder;

import welderex.hub.AppContextHolder;
import welderex.hub.FileUtils;

public abstract class StringToolHolder {

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> StringToolHolder.class.getSimpleName());

    public static final String mappingText;

    static {
        // Reading this field forces FileStorageApiHolder to initialize before the asset read.
        kotlin.Lazy fileStorageTag = FileStorageApiHolder.tag;
        // Read once at class load, so the application context must already be available.
        mappingText = FileUtils.readAssetText(AppContextHolder.getApplication(), "json/mapping.txt");
    }

    /**
     * A recognised (spoken) text made ready for the lexicon lookup: punctuation and spaces the
     * recogniser added are dropped; null when nothing is left.
     */
    public static String filterText(String text) {
        if (text == null) {
            return null;
        }
        String filtered = text.replaceAll("[\\p{P}\\p{S}\\s]+", "");
        return filtered.isEmpty() ? null : filtered;
    }

    /** True when [text] is not empty and holds digits only. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The UTF-8 text Base64-encoded in [text]; [text] itself when it is not Base64. */
    public static String decodeBase64(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** The bytes written as hex digits in [hex] ("0aff" gives {0x0a, 0xff}); null for null or an odd length. */
    public static byte[] ttrs2b(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** [bytes] as lower-case hex digits, two a byte. */
    public static String ttb2s(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** True when [text] is neither null nor empty. */
    public static boolean nonEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** [text] marked for the suggestion list's html: shown in the theme colour (theme_color). */
    public static String highlight(String text) {
        return "<font color='#E53935'>" + text + "</font>";
    }

    /** A stored word as it is shown (see StringTools.format); "" for null. */
    public static String normalizeWord(String word) {
        String shown = welderex.hub.StringTools.format(word);
        return shown == null ? "" : shown;
    }

    /** A shown word made safe for the html the suggestion list builds around it. */
    public static String formatWord(String word) {
        return word == null ? "" : android.text.TextUtils.htmlEncode(word);
    }

    /** A typed query as it is matched against the words: trimmed and lower case. */
    public static String normalizeQuery(String query) {
        return query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
