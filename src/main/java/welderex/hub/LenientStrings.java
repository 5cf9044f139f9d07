/*
 * Builds a message from a template and its arguments without letting a bad argument throw. Each
 * argument is first turned into text: null becomes "null", and a toString that throws is logged
 * and replaced by a marker. The texts then fill the template's %s slots from left to right.
 */
package welderex.hub;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.GsonProvider;

public abstract class LenientStrings {
    /**
     * Replaces each %s in order with an argument. Extra arguments are appended in brackets, so ("a
     * %s b", 1, 2) gives "a 1 b [2]". args is overwritten in place with the string forms.
     */
    public static String lenientFormat(String template, Object... args) {
        // All arguments are converted before any substitution, including those with no matching
        // %s.
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // Built from the class name and the identity hash only, so it avoids the
                    // overridden toString that just failed.
                    String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = GsonProvider.startBuilder("<", identity, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = text;
        }
        // 16 characters per argument plus the template length is only a starting capacity; the
        // builder still grows if needed.
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int templateStart = 0;
        int placeholder;
        // Stops when either the arguments or the placeholders run out: ("x %s y %s", 1) fills one
        // slot and leaves the second "%s" as literal text.
        while (argIndex < args.length && (placeholder = template.indexOf("%s", templateStart)) != -1) {
            sb.append(template, templateStart, placeholder);
            sb.append(args[argIndex]);
            // Adding 2 skips both characters of "%s".
            templateStart = placeholder + 2;
            argIndex++;
        }
        // Copies the template text after the last used placeholder, or the whole template when no
        // placeholder was used. With no arguments, the template comes back unchanged.
        sb.append(template, templateStart, template.length());
        // For example, template "a" with arguments 1 and 2 gives "a [1, 2]".
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
