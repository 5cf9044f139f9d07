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
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo = (HomeModuleInfo.HomeModuleIntroInfo) obj;
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo2 = (HomeModuleInfo.HomeModuleIntroInfo) obj2;
                ArrayList collection = (ArrayList) this.order;
                return ComparisonsKt.compareValues(Integer.valueOf(collection.indexOf(homeModuleIntroInfo.getDtype())), Integer.valueOf(collection.indexOf(homeModuleIntroInfo2.getDtype())));
            case 1:
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo3 = (HomeModuleInfo.HomeModuleIntroInfo) obj;
                HomeModuleInfo.HomeModuleIntroInfo homeModuleIntroInfo4 = (HomeModuleInfo.HomeModuleIntroInfo) obj2;
                ArrayList collection2 = (ArrayList) this.order;
                return ComparisonsKt.compareValues(Integer.valueOf(collection2.indexOf(homeModuleIntroInfo3.getDtype())), Integer.valueOf(collection2.indexOf(homeModuleIntroInfo4.getDtype())));
            case 2:
                String str = (String) obj;
                String str2 = (String) obj2;
                ArrayList collection3 = (ArrayList) this.order;
                return ComparisonsKt.compareValues(Integer.valueOf(collection3.indexOf(str)), Integer.valueOf(collection3.indexOf(str2)));
            default:
                String tag = ((View) obj).getTag().toString();
                Set collection4 = (Set) this.order;
                return ComparisonsKt.compareValues(CollectionsKt.indexOf((Iterable) collection4, tag), CollectionsKt.indexOf((Iterable) collection4, ((View) obj2).getTag().toString()));
        }
    }
}
