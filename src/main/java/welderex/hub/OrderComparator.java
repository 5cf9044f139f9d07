/*
 * Orders items by where one of their keys sits in the order collection, and mode picks the item
 * type. Modes 0 and 1 compare HomeModuleIntroInfo by getDtype in an ArrayList. Mode 2 compares
 * Strings in an ArrayList. Any other mode compares Views by tag text in a Set, using the set's
 * iteration order.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.pojo.HomeModuleInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator implements Comparator {
    public final int mode;
    public final Collection order;

    public OrderComparator(Collection collection, int mode) {
        this.mode = mode;
        this.order = collection;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo = (HomeModuleInfo.HomeModuleIntroInfo) left;
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo2 = (HomeModuleInfo.HomeModuleIntroInfo) right;
                ArrayList collection = (ArrayList) this.order;
                // A dtype not in the list gets -1 and sorts ahead of every listed dtype; a dtype
                // listed twice counts at its first position.
                return ComparisonsKt.compareValues(Integer.valueOf(collection.indexOf(homeModuleIntroInfo.getDtype())), Integer.valueOf(collection.indexOf(homeModuleIntroInfo2.getDtype())));
            case 1:
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo3 = (HomeModuleInfo.HomeModuleIntroInfo) left;
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo4 = (HomeModuleInfo.HomeModuleIntroInfo) right;
                ArrayList collection2 = (ArrayList) this.order;
                return ComparisonsKt.compareValues(Integer.valueOf(collection2.indexOf(homeModuleIntroInfo3.getDtype())), Integer.valueOf(collection2.indexOf(homeModuleIntroInfo4.getDtype())));
            case 2:
                String leftKey = (String) left;
                String rightKey = (String) right;
                ArrayList collection3 = (ArrayList) this.order;
                // With order [b, a], comparing "c" to "a" compares -1 with 1, so c sorts first.
                return ComparisonsKt.compareValues(Integer.valueOf(collection3.indexOf(leftKey)), Integer.valueOf(collection3.indexOf(rightKey)));
            default:
                // getTag().toString() throws NullPointerException for a view without a tag, so
                // every view compared here needs a tag.
                String tag = ((View) left).getTag().toString();
                Set collection4 = (Set) this.order;
                return ComparisonsKt.compareValues(CollectionsKt.indexOf((Iterable) collection4, tag), CollectionsKt.indexOf((Iterable) collection4, ((View) right).getTag().toString()));
        }
    }
}
