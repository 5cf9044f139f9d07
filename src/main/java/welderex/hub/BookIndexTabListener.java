/*
 * On tab selection, reads the title from the tab's custom view and picks one of three word lists
 * from the IndexThirdLevelFragment. The choice depends on how the title relates to the fragment's
 * wildcard string. The chosen list goes to the QuickIndexBar as headers and to the
 * BookIndexThirdLevelAdapter together with the title as its key, so the side bar and the list show
 * the same set. Reselect and unselect only check that the tab is non-null.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding;
import cn.telleto.android.digitize.module.index.adapter.BookIndexThirdLevelAdapter;
import cn.telleto.android.digitize.module.index.ui.IndexThirdLevelFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

import com.google.android.material.tabs.TabLayout;

public final class BookIndexTabListener implements TabLayout.OnTabSelectedListener {
    public final FragmentBookIndexBinding binding;
    public final IndexThirdLevelFragment fragment;

    public BookIndexTabListener(IndexThirdLevelFragment fragment, FragmentBookIndexBinding fragmentBookIndexBinding) {
        this.fragment = fragment;
        this.binding = fragmentBookIndexBinding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Only the null check runs here; reselecting the current tab does not reload the list.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        // Tabs without a custom view are skipped. The custom view is expected to contain a
        // TextView with id tv_title, because getText is called on the lookup result without a null
        // check.
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tv_title);
            IndexThirdLevelFragment indexThirdLevelFragment = this.fragment;
            // The wildcard text is read from a string resource on every selection.
            String string = indexThirdLevelFragment.getString(R.string.ic_wildcard_star);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String title = textView.getText().toString();
            FragmentBookIndexBinding fragmentBookIndexBinding = this.binding;
            RecyclerView recyclerView = fragmentBookIndexBinding.recycleView;
            Intrinsics.checkNotNull(recyclerView);
            BookIndexThirdLevelAdapter bookIndexThirdLevelAdapter = (BookIndexThirdLevelAdapter) recyclerView.getAdapter();
            // If no adapter is attached yet, the index bar is left unchanged as well.
            if (bookIndexThirdLevelAdapter != null) {
                // Order matters: a title passing both tests would also pass the single startsWith test
                // below, so the combined case must be checked first. Both tests give
                // levelOneWords, startsWith alone gives levelTwoWords, and every other title gives
                // levelZeroWords.
                if (kotlin.text.StringsKt.startsWith(title, string, false) && kotlin.text.StringsKt.endsWith(title, string, false)) {
                    QuickIndexBar quickIndexBar = fragmentBookIndexBinding.slidingView;
                    Intrinsics.checkNotNull(quickIndexBar);
                    quickIndexBar.setBookIndexHeadersForWord(indexThirdLevelFragment.getLevelOneWords());
                    bookIndexThirdLevelAdapter.setNewDataForKey(title, indexThirdLevelFragment.getLevelOneWords());
                } else if (kotlin.text.StringsKt.startsWith(title, string, false)) {
                    QuickIndexBar quickIndexBar2 = fragmentBookIndexBinding.slidingView;
                    Intrinsics.checkNotNull(quickIndexBar2);
                    quickIndexBar2.setBookIndexHeadersForWord(indexThirdLevelFragment.getLevelTwoWords());
                    bookIndexThirdLevelAdapter.setNewDataForKey(title, indexThirdLevelFragment.getLevelTwoWords());
                } else {
                    QuickIndexBar quickIndexBar3 = fragmentBookIndexBinding.slidingView;
                    Intrinsics.checkNotNull(quickIndexBar3);
                    quickIndexBar3.setBookIndexHeadersForWord(indexThirdLevelFragment.getLevelZeroWords());
                    bookIndexThirdLevelAdapter.setNewDataForKey(title, indexThirdLevelFragment.getLevelZeroWords());
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
