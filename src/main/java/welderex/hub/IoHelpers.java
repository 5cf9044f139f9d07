/*
 * Static one-line wrappers for SeekableByteChannel positioning and writing, HTML-to-Spanned
 * conversion, and a put-if-absent map insert.
 */
package welderex.hub;

import android.text.Html;
import android.text.Spanned;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.LinkedHashMap;

public abstract class IoHelpers {
    public static void seekTo32(SeekableByteChannel seekableByteChannel) throws IOException {
        // Sets the absolute position to byte offset 0x20 (32), not relative to the current
        // position.
        seek(seekableByteChannel, 0x20L);
    }

    public static void rewind(SeekableByteChannel self) throws IOException {
        seek(self, 0L);
    }

    public static Spanned toSpanned(String str) {
        // This overload needs API level 24 or later.
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void seek(SeekableByteChannel self, long newPosition) throws IOException {
        self.position(newPosition);
    }

    /**
     * Returns nothing, so the byte count reported by the channel is not passed back to callers.
     */
    public static void write(SeekableByteChannel self, ByteBuffer src) throws IOException {
        self.write(src);
    }

    /**
     * If str is already a key, the existing holder stays and the LinkedHashMap's order is
     * unchanged.
     */
    public static void putIfAbsentEntry(LinkedHashMap linkedHashMap, String str, ValueHolder valueHolder) {
        linkedHashMap.putIfAbsent(str, valueHolder);
    }
}
