package cn.telleto.android.digitize.module.dict.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.telleto.android.digitize.module.dict.ui.WordPageFragment;
import cn.telleto.android.digitize.pojo.DictWord;

import com.welderex.log.api.WelderexLogApi;

import java.util.ArrayList;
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
    public final Lazy tag = LazyKt.lazy(() -> WordPageAdapter.class.getSimpleName());
    public final HashMap<String, WordPageFragment> fragmentCacheMap = new HashMap<>();
    public List<String> uwids;
    public String currentUwid;

    /** The uwid the pad page selects (its page keeps its cached fragment). */
    public String selectedKey;

    /** Position of the word last put in the list by updateList / updateFragment. */
    public int wordIndexInList;

    public WordPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    public final void setData(List data) {
        // keep only the cached fragment of the current word
        Iterator it = fragmentCacheMap.keySet().iterator();

        // Removal goes through the iterator so the key set can shrink during the loop without a
        // ConcurrentModificationException.
        while (it.hasNext()) {
            Object uwid = it.next();
            if (!((String) uwid).equals(this.currentUwid)) {
                it.remove();
            }
        }

        WelderexLogApi.INSTANCE.error((String) tag.getValue(), "fragmentCacheMap = " + fragmentCacheMap.keySet());

        uwids = data;
        notifyDataSetChanged();
    }

    /** The pad page's form of setData: the selected word keeps its page. */
    public final void updateData(List data) {
        if (selectedKey != null) {
            currentUwid = selectedKey;
        }
        setData(data);
    }

    /**
     * Shows [word]: a word already in the list keeps its place, any other is added at the end;
     * wordIndexInList is then its position.
     */
    public final void updateList(DictWord word) {
        String uwid = word.getUwid();
        List<String> list = uwids != null ? new ArrayList<>(uwids) : new ArrayList<>();
        if (!list.contains(uwid)) {
            list.add(uwid);
        }
        currentUwid = uwid;
        setData(list);
        wordIndexInList = list.indexOf(uwid);
    }

    /** Practice mode: [word] takes the place of the word shown last. */
    public final void updateFragment(DictWord word) {
        String uwid = word.getUwid();
        List<String> list = uwids != null ? new ArrayList<>(uwids) : new ArrayList<>();
        int index = wordIndexInList;
        if (index >= 0 && index < list.size()) {
            list.set(index, uwid);
        } else {
            list.add(uwid);
            index = list.size() - 1;
        }
        currentUwid = uwid;
        setData(list);
        wordIndexInList = index;
    }

    /** The pages created so far, by uwid. */
    public final HashMap<String, WordPageFragment> getFragmentCache() {
        return fragmentCacheMap;
    }

    public final List<String> getUwids() {
        return uwids;
    }

    public final String getSelectedKey() {
        return selectedKey;
    }

    public final void setSelectedKey(String key) {
        selectedKey = key;
    }

    public final int getWordIndexInList() {
        return wordIndexInList;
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
        List<String> list = uwids;
        // This is reached only while getItemCount() is above zero, so uwids is non-null here.
        String uwid = list.get(position);
        WelderexLogApi.INSTANCE.error((String) tag.getValue(), "createFragment position=" + position + " uwid=" + uwid);
        WordPageFragment fragment = new WordPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_uwid", uwid);
        fragment.setArguments(bundle);
        // Keyed by uwid, so a later page for the same uwid replaces the cached fragment.
        fragmentCacheMap.put(uwid, fragment);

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
        String uwid = list != null ? (String) list.get(position) : null;
        if (uwid != null && (itemId = StringsKt.toLongOrNull(uwid)) != null) {
            return itemId.longValue();
        }

        // A null list or a uwid that does not parse as a long gives id 0.
        return 0L;
    }
}
