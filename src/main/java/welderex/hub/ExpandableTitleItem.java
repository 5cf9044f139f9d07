/*
 * Serves as an expandable list entry with a required title and an optional, changeable subtitle;
 * every instance reports item type 0 and level 0.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class ExpandableTitleItem extends AbstractExpandableItem implements MultiItemEntity {
    public final String title;
    public String subtitle;

    public ExpandableTitleItem(String titleT) {
        // A null title throws here, so title is never null afterwards.
        Intrinsics.checkNotNullParameter(titleT, "titleT");
        this.title = titleT;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final int getItemType() {
        return 0;
    }

    public final int getLevel() {
        return 0;
    }
}
