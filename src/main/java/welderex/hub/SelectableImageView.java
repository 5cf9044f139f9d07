/*
 * ImageView whose background comes from the theme's borderless selectable-item attribute and which
 * drops to 10% opacity while disabled.
 */
package welderex.hub;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

public final class SelectableImageView extends ImageView {

    public SelectableImageView(final Context context) {
        super(context);
        String backgroundAttrName = "selectableItemBackgroundBorderless";
        int attr = context
                .getResources()
                .getIdentifier(backgroundAttrName, "attr", context.getPackageName());
        // getIdentifier returns 0 when the app package defines no such attribute, so the framework
        // attribute is used instead.
        if (attr == 0) {
            attr = android.R.attr.selectableItemBackgroundBorderless;
        }
        TypedValue outValue = new TypedValue();
        // If the theme does not resolve it, resourceId stays 0 and the background is cleared.
        context.getTheme().resolveAttribute(attr, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0F : 0.1F);
    }
}
