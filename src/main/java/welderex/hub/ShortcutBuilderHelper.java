/*
 * Static forwarding wrappers for ShortcutInfo.Builder setters and EditorInfo content MIME types,
 * both Android APIs added in API level 25. Callers create a builder, apply the setters they need,
 * and build it themselves. Each wrapper mutates its target in place and returns nothing, so calls
 * cannot be chained.
 */
package welderex.hub;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilderHelper {

    /**
     * Has no body, so calling it has no effect.
     */
    public static void noOpShortcut() {

    }

    /**
     * The platform builder rejects an empty id with IllegalArgumentException.
     */
    public static final ShortcutInfo.Builder createShortcutBuilder(Context context, String shortcutId) {
        return new ShortcutInfo.Builder(context, shortcutId);
    }


    public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
        builder.setActivity(activity);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
        builder.setLongLabel(longLabel);
    }
    public static void setCategories(ShortcutInfo.Builder builder, Set categories) {
        builder.setCategories(categories);
    }

    /**
     * The platform builder rejects a negative rank with IllegalArgumentException.
     */
    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void setIcon(ShortcutInfo.Builder builder, android.graphics.drawable.Icon icon) {
        builder.setIcon(icon);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence disableMessage) {
        builder.setDisabledMessage(disableMessage);
    }

    public static void setContentMimeTypes(final EditorInfo editorInfo, final String[] mimeTypes) {
        // Stores the given array reference itself, replacing any MIME types set earlier.
        editorInfo.contentMimeTypes = mimeTypes;
    }

}
