package cn.telleto.android.digitize.module.dict.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.telleto.android.digitize.module.dict.ui.WordPageFragment;

import com.welderex.log.api.WelderexLogApi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

/**
 * Pages are keyed by uwid strings; ViewPager2 ids come from parsing each uwid as a long.
 */
public final class WordPageAdapter extends FragmentStateAdapter {
    public final Lazy tag = LazyKt.lazy(WordPageAdapter$TAG$2.INSTANCE);
    public final HashMap fragmentCacheMap = new HashMap();
    public List uwids;
    public String currentUwid;

    public WordPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    public final void setData(List data) {
        // keep only the cached fragment of the current word
        Iterator it = fragmentCacheMap.keySet().iterator();

        // Removal goes through the iterator so the key set can shrink during the loop without a
        // ConcurrentModificationException.
        while (it.hasNext()) {
            Object obj = it.next();
            if (!((String) obj).equals(this.currentUwid)) {
                it.remove();
            }
        }

        WelderexLogApi.INSTANCE.error((String) tag.getValue(), "fragmentCacheMap = " + fragmentCacheMap.keySet());

        uwids = data;
        notifyDataSetChanged();
    }

    @Override
    public final boolean containsItem(long itemId) {
        List list = uwids;
        // Ids round-trip only for uwids in canonical decimal form: "007" gets id 7, but "7" is not
        // in the list, so containsItem(7) is false.
        return list != null && list.contains(String.valueOf(itemId));
    }

    @Override
    public final Fragment createFragment(int position) {
        List list = uwids;
        // This is reached only while getItemCount() is above zero, so uwids is non-null here.
        String str = (String) list.get(position);
        WelderexLogApi.INSTANCE.error((String) tag.getValue(), "createFragment position=" + position + " uwid=" + str);
        WordPageFragment.Companion.getClass();
        Fragment fragment = new WordPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_uwid", str);
        fragment.setArguments(bundle);
        List list2 = uwids;
        // Keyed by uwid, so a later page for the same uwid replaces the cached fragment.
        fragmentCacheMap.put(list2.get(position), fragment);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        List list = uwids;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        Long itemId;
        List list = uwids;
        String str = list != null ? (String) list.get(position) : null;
        if (str != null && (itemId = StringsKt.toLongOrNull(str)) != null) {
            return itemId.longValue();
        }

        // A null list or a uwid that does not parse as a long gives id 0.
        return 0L;
    }
}
