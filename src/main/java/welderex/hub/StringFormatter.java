/*
 * Fills "%s" placeholders in a template with the arguments in order, without failing on a bad
 * argument. Each argument is first turned into a string in place in the caller's array. null
 * becomes "null", and a toString that throws is logged and replaced with "<Class@hash threw
 * ExceptionClass>". Unused placeholders stay in the text as written, and leftover arguments are
 * appended in brackets. For example, format("%s + %s", 1) gives "1 + %s", and format("x=%s", 1, 2,
 * 3) gives "x=1 [2, 3]".
 */
package welderex.hub;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    public static String format(String template, Object... args) {
        int index;
        int placeholder;
        Object arg;
        // Overwrites each slot of args, so the caller's array holds strings afterwards. A null
        // template throws NullPointerException only later, at template.length().
        for (index = 0; index < args.length; ++index) {
            arg = args[index];
            Object text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String name;
                    // The class name plus the hexadecimal identity hash stands for the argument
                    // without calling its toString again.
                    name = arg.getClass().getName();
                    int hash = System.identityHashCode(arg);
                    name = ConcatUtils.concat(name, "@", Integer.toHexString(hash));
                    String loggerName = "com.google.common.base.Strings";
                    // Warnings go to a java.util.logging logger under this name, with the
                    // exception attached.
                    Logger logger1 = Logger.getLogger(loggerName);
                    loggerName = "com.google.common.base.Strings";
                    StringBuilder stringBuilder2 = new StringBuilder("Exception during lenientFormat for ");
                    String msg = stringBuilder2.append(name).toString();
                    logger1.logp(Level.WARNING, loggerName, "lenientToString", msg, e);
                    String exceptionName = e.getClass().getName();
                    text = ConcatUtils.concat5("<", name, " threw ", exceptionName, ">");
                }
            }
            args[index] = text;
        }
        index = template.length();
        // Reserves room for about 16 characters per argument. The builder grows past this when
        // needed.
        int length = args.length * 16;
        StringBuilder stringBuilder = new StringBuilder(index + length);
        index = 0;
        length = 0;
        // length counts the arguments used. The loop stops once all arguments are used or no "%s"
        // remains after index.
        while (length < args.length && (placeholder = template.indexOf("%s", index)) != -1) {
            String substring = template.substring(index, placeholder);
            stringBuilder.append(substring);
            Object object = args[length];
            stringBuilder.append(object);
            // Skips the two characters of the "%s" just filled.
            index = placeholder + 2;
            ++length;
        }
        // The rest of the template, including any unfilled "%s", is copied as written.
        String rest = template.substring(index);
        stringBuilder.append(rest);
        int argCount = args.length;
        // The first leftover follows " [" and each later one a ", ".
        if (length < argCount) {
            // Arguments without a placeholder are appended in brackets
            String str = " [";
            stringBuilder.append(str);
            Object extra = args[length];
            stringBuilder.append(extra);
            ++length;
            for (; length < args.length; ++length) {
                stringBuilder.append(", ");
                extra = args[length];
                stringBuilder.append(extra);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
