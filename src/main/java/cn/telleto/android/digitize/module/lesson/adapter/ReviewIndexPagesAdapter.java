/*
 * Supplies ViewPager2 with one review page per entry of bookIds, whose order gives page positions.
 * Item ids are the hash codes of the book ids, and containsItem compares against the same hashes,
 * which is how FragmentStateAdapter matches existing pages to items when the list changes.
 * createFragment picks the split or regular review fragment by whether the id is in
 * AppConstants.emptyList, passes it the book id, position and page count, and records it in
 * fragmentsByBook. A null list means zero pages.
 */
package cn.telleto.android.digitize.module.lesson.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragment;
import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragmentSplit;

import welderex.hub.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;


public final class ReviewIndexPagesAdapter extends FragmentStateAdapter {
    /**
     * Assigned directly by callers; ViewPager2 sees a new list only after the adapter is notified
     * of the change.
     */
    public ArrayList bookIds;
    /**
     * Keyed by book id text; creating a page again for the same book replaces the earlier entry,
     * and nothing here removes entries.
     */
    public final HashMap fragmentsByBook = new HashMap<>();
    
    public ReviewIndexPagesAdapter(FragmentActivity fm) {
        super(fm);
        kotlin.LazyKt.lazy(() -> ReviewIndexPagesAdapter.class.getSimpleName());
    }
    
    @Override
    public long getItemId(int position) {
        ArrayList bookIds = this.bookIds;
        if (bookIds != null) {
            String bookId = (String) bookIds.get(position);
            if (bookId != null) {
                return bookId.hashCode();
            }
        }
        // A null list or null entry gives id 0.
        return 0L;
    }
    
    // Item ids are the hash codes of the book ids (see getItemId).
    @Override
    public boolean containsItem(long itemId) {
        ArrayList bookIds = this.bookIds;
        if (bookIds != null) {
            for (Object bookId : bookIds) {
                // A String's hashCode is the same value getItemId returns; the int is widened to
                // long before comparing.
                if (bookId != null && bookId.hashCode() == itemId) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public int getItemCount() {
        ArrayList bookIds = this.bookIds;
        if (bookIds != null) {
            return bookIds.size();
        }
        return 0;
    }
    
    @Override
    public Fragment createFragment(int position) {
        ArrayList bookIds = this.bookIds;
        // String.valueOf turns a null list or entry into the text "null", not a null reference,
        // before the emptyList lookup.
        String bookId = String.valueOf(bookIds != null ? (String) bookIds.get(position) : null);
        Fragment fragment;
        // Some books use the split review layout.
        if (kotlin.collections.ArraysKt.contains(AppConstants.emptyList, bookId)) {
            // parent_max is the page count at creation time, e.g. the third of 5 books gets
            // parent_position 2 and parent_max 5.
            int itemCount = getItemCount();
            ArrayList currentIds = this.bookIds;
            String parentBook = String.valueOf(currentIds != null ? (String) currentIds.get(position) : null);
            fragment = new StudyReviewFragmentSplit();
            Bundle bundle = new Bundle();
            bundle.putString("parent_book", parentBook);
            bundle.putInt("parent_position", position);
            bundle.putInt("parent_max", itemCount);
            fragment.setArguments(bundle);
        } else {
            int itemCount = getItemCount();
            ArrayList currentIds = this.bookIds;
            String parentBook = String.valueOf(currentIds != null ? (String) currentIds.get(position) : null);
            fragment = new StudyReviewFragment();
            Bundle bundle = new Bundle();
            // Both fragment types get the same argument keys, so they read their book, position
            // and count the same way.
            bundle.putString("parent_book", parentBook);
            bundle.putInt("parent_position", position);
            bundle.putInt("parent_max", itemCount);
            fragment.setArguments(bundle);
        }
        ArrayList currentIds = this.bookIds;
        String key = String.valueOf(currentIds != null ? (String) currentIds.get(position) : null);
        // Every created fragment is recorded under its book id, whichever type was chosen.
        fragmentsByBook.put(key, fragment);
        return fragment;
    }
}
