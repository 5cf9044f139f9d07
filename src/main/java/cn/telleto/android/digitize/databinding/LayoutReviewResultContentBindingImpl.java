/*
 * Fills in the review result binding's 21 views from an inflated tree and tracks a pending rebind.
 * mapBindings walks the root once into a 22-slot array keyed by sViewsWithIds. The private
 * constructor casts those slots into the base class's parameter order and keeps slot 0, the root
 * LinearLayout, for itself. Slot numbers and argument order differ for the calendar. No variables
 * or expressions are bound, so mDirtyFlags is the only mutable state, changed and read under the
 * instance lock.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutReviewResultContentBindingImpl extends LayoutReviewResultContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to the slot where mapBindings puts its view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root. Ids take slots 1 to 21, with calendar_view last at 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view2, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.iv_review_qr, 3);
        sViewsWithIds.put(R.id.iv_review_share_image, 4);
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.ll_result_today, 6);
        sViewsWithIds.put(R.id.ll_review_percent_conetnt, 7);
        sViewsWithIds.put(R.id.ll_review_question_result, 8);
        sViewsWithIds.put(R.id.ll_review_result_qr, 9);
        sViewsWithIds.put(R.id.tv_attend_times, 10);
        sViewsWithIds.put(R.id.tv_greet_status, 11);
        sViewsWithIds.put(R.id.tv_result_subtitle, 12);
        sViewsWithIds.put(R.id.tv_result_title, 13);
        sViewsWithIds.put(R.id.tv_review_days_count, 14);
        sViewsWithIds.put(R.id.tv_review_local_time, 15);
        sViewsWithIds.put(R.id.tv_review_percent_count, 16);
        sViewsWithIds.put(R.id.tv_review_result_today_name, 17);
        sViewsWithIds.put(R.id.tv_review_right_count, 18);
        sViewsWithIds.put(R.id.tv_review_today_count, 19);
        sViewsWithIds.put(R.id.tv_review_words_count, 20);
        // calendar_view has the highest slot, yet it is the first view argument to the base
        // constructor.
        sViewsWithIds.put(R.id.calendar_view, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReviewResultContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = 21 id views + the root. A new id needs slot 22, a count of 23 here and a cast in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutReviewResultContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[21], the calendar, goes first because the base constructor takes calendarView
        // first. Slots 1 to 20 follow in order, from cardView2 to tvReviewWordsCount.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root, so this field and root refer to one view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view after mapBindings is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding that view again yields this instance.
        setRootTag(root);
        // Leaves a rebind pending from construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag used. It replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * With zero local fields registered, no change notification is handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flags; the views keep whatever values
        // other code sets.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
