/*
 * Pager adapter that creates one NativeBookPageFragment per page for a ViewPager2 hosted by a
 * FragmentActivity. The page count is fixed at construction, and every fragment it creates gets
 * the same listener, so events from all pages reach one object.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;
import cn.telleto.android.digitize.pojo.BookPageInsideData;

public final class NativeBookPagerAdapter extends FragmentStateAdapter {
    /**
     * The book page's callbacks into its book (NativeBookFragment): the page the pager selected,
     * a page that finished loading, the magnifier button and the magnifier / lexicon switches. The
     * book is reached through [getFragment].
     */
    public interface OnPageSelectListener {
        void onSelect(int sisterPage);

        void onPageLoaded(BookPageInsideData pageData, int position);

        void onMagnifierClick();

        void setMagnifierEnabled(boolean enabled);

        void setLexiconEnabled(boolean enabled);

        Fragment getFragment();
    }

    public final OnPageSelectListener listener;
    public final int pageCount;

    public NativeBookPagerAdapter(int pageCount, OnPageSelectListener onPageControllerListener, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // A null listener fails here with an exception rather than later inside a page.
        Intrinsics.checkNotNullParameter(onPageControllerListener, "onPageControllerListener");
        this.pageCount = pageCount;
        this.listener = onPageControllerListener;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int adapterPosition) {
        // Adapter positions start at 0 but book positions at 1: adapter position 0 opens book page
        // 1, and position pageCount - 1 opens page pageCount.
        int bookPosition = adapterPosition + 1;
        NativeBookPageFragment nativeBookPageFragment = new NativeBookPageFragment();
        Bundle bundle = new Bundle();
        // The book position is passed in the fragment's arguments under the key
        // extra_key_book_position.
        bundle.putInt("extra_key_book_position", bookPosition);
        nativeBookPageFragment.setArguments(bundle);
        OnPageSelectListener onPageControllerListener = this.listener;
        nativeBookPageFragment.setPageCallback(onPageControllerListener);
        return nativeBookPageFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Set once by the constructor, so showing a different number of pages needs a new adapter.
        return this.pageCount;
    }
}
