/*
 * Tracks the adapter positions where laid-out rows start and end, for a chips layout manager. Each
 * recordChips call reads the first and last views of one row through layoutManager and adds their
 * positions to startPositions and endPositions. When a set already holds more than maxSize
 * entries, its first entry is dropped before the add. removeFrom clears entries from a position
 * onward so those rows can be recorded again, and getLastEndPosition reports the last end
 * recorded.
 */
package welderex.hub;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.NavigableSet;

/**
 * Records the first and last adapter positions of laid-out rows, keeping about maxSize entries.
 */
public final class ChipsPositionTracker implements Marker {

    /**
     * Supplies getPosition for the views passed to recordChips. It must be set before recordChips
     * runs with enabled true.
     */
    public ChipsLayoutManager layoutManager;
    /**
     * Row start positions held as Integer values. removeFrom uses its tailSet and lower views, so
     * the entries must be Integers.
     */
    public NavigableSet startPositions;
    public NavigableSet endPositions;
    public int maxSize;
    /**
     * When false, recordChips records nothing. removeFrom and getLastEndPosition still work on
     * whatever is already stored.
     */
    public boolean enabled;

    /**
     * Returns null rather than throwing when nothing has been recorded, so callers must handle a
     * null result.
     */
    public final Integer getLastEndPosition() {
        return this.endPositions.isEmpty() ? null : (Integer) this.endPositions.last();
    }

    /**
     * Does nothing while endPositions is empty, even if startPositions still holds entries.
     */
    public final void removeFrom(int position) {
        if (!this.endPositions.isEmpty()) {
            // Removes every start at or after position; the true flag makes the bound inclusive.
            Iterator startIterator = this.startPositions.tailSet(position, true).iterator();
            while (startIterator.hasNext()) {
                startIterator.next();
                startIterator.remove();
            }
            // The row that contains position loses its end as well. For starts {0,5,10}, ends
            // {4,9,14} and position 7, starts become {0,5}, lower(7) gives 5, and ends at or above
            // 5 are removed, which leaves {4}. With no earlier start, ends are cut from position
            // itself.
            int left = position;
            Integer previousPosition = (Integer) startPositions.lower(position);
            if (previousPosition != null) {
                left = previousPosition;
            }
            Iterator endIterator = this.endPositions.tailSet(left, true).iterator();
            while (endIterator.hasNext()) {
                endIterator.next();
                endIterator.remove();
            }
        }
    }

    /**
     * Takes one row as (something, View) pairs. Only the views of the first and last pair are
     * read, and an empty list records nothing.
     */
    public final void recordChips(LinkedList itemPairs) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (this.enabled && !itemPairs.isEmpty()) {
            Pair pairFirst = (Pair) itemPairs.get(0);
            Pair pairLast = (Pair) itemPairs.get(itemPairs.size() - 1);
            int startPosition = layoutManager.getPosition((View) pairFirst.second);
            int finalPosition = layoutManager.getPosition((View) pairLast.second);
            // The eviction runs before the add and only when size is above maxSize. A set can
            // therefore hold up to maxSize + 1 entries: at size maxSize nothing is evicted and the
            // add brings it to maxSize + 1.
            if (this.startPositions.size() > this.maxSize) {
                this.startPositions.remove(this.startPositions.first());
            }
            if (this.endPositions.size() > this.maxSize) {
                this.endPositions.remove(this.endPositions.first());
            }
            // Adding a position the set already holds does not grow it, so a duplicate right after
            // an eviction leaves the set one entry smaller.
            this.startPositions.add(startPosition);
            this.endPositions.add(finalPosition);
        }
    }
}
