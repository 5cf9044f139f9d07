/*
 * Sets a content description or tooltip text on a SupportMenuItem and returns whatever the setter
 * returns, allowing chained calls.
 */
package welderex.hub;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemHelper {
    public static MenuItem setContentDescriptionCompat(SupportMenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    public static MenuItem setTooltipTextCompat(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}
