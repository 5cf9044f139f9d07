// Stand-in for the ad SDK's com.daldatia.saas.common.util.FileTypeUtils: names an image file type from
// its first bytes (magic numbers).
package com.daldatia.saas.common.util;

public class FileTypeUtils {

    /** "gif", "png", "jpg", "webp", "bmp", or "" when the header is not recognised. */
    public static String getFileType(byte[] head) {
        if (head == null) {
            return "";
        }
        if (starts(head, 'G', 'I', 'F', '8')) {
            return "gif";
        }
        if (starts(head, 0x89, 'P', 'N', 'G')) {
            return "png";
        }
        if (starts(head, 0xFF, 0xD8, 0xFF)) {
            return "jpg";
        }
        if (starts(head, 'R', 'I', 'F', 'F') && head.length >= 12 && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        if (starts(head, 'B', 'M')) {
            return "bmp";
        }
        return "";
    }

    private static boolean starts(byte[] data, int... magic) {
        if (data.length < magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if ((data[i] & 0xFF) != (magic[i] & 0xFF)) {
                return false;
            }
        }
        return true;
    }
}
