package welderex.hub;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.GsonProvider;

public abstract class LenientStrings {
    /**
     * Replaces each %s in order with an argument. Extra arguments are appended in brackets, so ("a
     * %s b", 1, 2) gives "a 1 b [2]". objArr is overwritten in place with the string forms.
     */
    public static String lenientFormat(String str, Object... objArr) {
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
                    text = GsonProvider.startBuilder("<", str2, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            objArr[i] = text;
        }
        // The capacity is an estimate of 16 characters per argument. The builder grows if that is
        // too small.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + str.length());
        int i2 = 0;
        int i3 = 0;
        int placeholder;
        // Leftover %s markers stay literal, so ("%s %s", 1) gives "1 %s".
        while (i2 < objArr.length && (placeholder = str.indexOf("%s", i3)) != -1) {
            sb.append(str, i3, placeholder);
            sb.append(objArr[i2]);
            i3 = placeholder + 2;
            i2++;
        }
        sb.append(str, i3, str.length());
        if (i2 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
