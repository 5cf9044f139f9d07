package welderex.hub;

import java.util.Map;

/**
 * String joins and small arithmetic shared by generated code (binding mappers, matrix and
 * animation helpers).
 */
public abstract class MiscUtils {

    /** prefix followed by the value's text, e.g. an error message and the tag it received. */
    public static String concatObject(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendValue(Object value, String prefix) {
        return prefix + value;
    }

    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Puts two tag-to-id entries: the first tag with the first id, the second tag with the second id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(Map map, String firstTag, Integer firstId, Integer secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }

    /** (c - a * b) / d: one perspective coefficient of a square-to-quad transform. */
    public static float divideOffset(float a, float b, float c, float d) {
        return (c - (a * b)) / d;
    }

    /** start + (end - start) * fraction: the value a fraction of the way from start to end. */
    public static float scaleOffset(float end, float start, float fraction, float base) {
        return ((end - start) * fraction) + base;
    }
}
