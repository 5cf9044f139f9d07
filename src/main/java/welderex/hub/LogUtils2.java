/*
 * Two helpers that pass text to PreferenceStore.log with "0" as its first argument.
 */
package welderex.hub;

public abstract class LogUtils2 {

    public static void logObject(Object obj, String tag) {
        // obj must be non-null, since toString is called on it directly.
        String val = obj.toString();
        PreferenceStore.log("0", tag, val == null ? "" : val);
    }

    public static void logString(String content, String prefix) {
        // A null prefix is logged as an empty string; content takes the tag slot.
        String val = (prefix == null) ? "" : prefix.toString();
        PreferenceStore.log("0", content, val);
    }

}
