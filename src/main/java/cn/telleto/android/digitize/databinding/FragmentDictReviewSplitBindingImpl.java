/*
 * Builds the concrete binding for fragment_dict_review_split. mapBindings walks the inflated
 * hierarchy once and fills a 32-slot array, placing the root in slot 0 and each view in the static
 * id table at its slot. The private constructor then casts each slot into the matching parent
 * field. Slot numbers differ from FragmentDictReviewBindingImpl even for views with the same id,
 * so the two tables cannot be shared. There are no variables or observable fields, so one dirty
 * flag holds the whole binding state: it starts all ones, invalidateAll sets it to 1,
 * hasPendingBindings checks it, and executeBindings clears it.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDictReviewSplitBindingImpl extends FragmentDictReviewSplitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Maps view id to slot index 1 to 31; for example, btn_review_home_share is slot 25 here
        // but slot 23 in the non-split table. A new view needs slot 32, an array size of 33 in the
        // public constructor, and a matching cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_review_empty_content, 1);
        sViewsWithIds.put(R.id.tv_review_empty_create, 2);
        sViewsWithIds.put(R.id.btn_review_create, 3);
        sViewsWithIds.put(R.id.ll_review_main_content, 4);
        sViewsWithIds.put(R.id.tv_review_title, 5);
        sViewsWithIds.put(R.id.tv_plan_count, 6);
        sViewsWithIds.put(R.id.ll_review_plan_setting, 7);
        sViewsWithIds.put(R.id.tv_review_plan_edit, 8);
        sViewsWithIds.put(R.id.tv_review_plan_list, 9);
        sViewsWithIds.put(R.id.chart_review, 10);
        sViewsWithIds.put(R.id.ll_legend, 11);
        sViewsWithIds.put(R.id.tv_review_legend_count, 12);
        sViewsWithIds.put(R.id.tv_review_legend_master, 13);
        sViewsWithIds.put(R.id.tv_review_legend_learning, 14);
        sViewsWithIds.put(R.id.tv_review_legend_normal, 15);
        sViewsWithIds.put(R.id.tv_review_plan_detail, 16);
        sViewsWithIds.put(R.id.ll_review_task_content, 17);
        sViewsWithIds.put(R.id.tv_review_quiz_edit, 18);
        sViewsWithIds.put(R.id.tv_review_task_new_count, 19);
        sViewsWithIds.put(R.id.iv_review_task_new_done, 20);
        sViewsWithIds.put(R.id.btn_review_home_start_new, 21);
        sViewsWithIds.put(R.id.tv_review_task_review_count, 22);
        sViewsWithIds.put(R.id.btn_review_home_start_review, 23);
        sViewsWithIds.put(R.id.tv_review_alldone_hint, 24);
        sViewsWithIds.put(R.id.btn_review_home_share, 25);
        sViewsWithIds.put(R.id.btn_review_home_start, 26);
        sViewsWithIds.put(R.id.ll_review_plan_clear, 27);
        sViewsWithIds.put(R.id.tv_review_sync_retry, 28);
        sViewsWithIds.put(R.id.ll_loading, 29);
        sViewsWithIds.put(R.id.tv_loading, 30);
        sViewsWithIds.put(R.id.tv_card_page, 31);
    }

    public FragmentDictReviewSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: 31 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDictReviewSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, slot 21 holds btn_review_home_start_new and is cast
        // to TextView for btnReviewHomeStartNew, while slot 26 becomes the MaterialButton
        // btnReviewHomeStart. A type mismatch with the inflated view throws ClassCastException
        // here, and the leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root card's plain tag; the card is bindings[0], the layout root.
        this.cvReviewRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called only after all fields are assigned, so the scheduled pass works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards each write to the flag, so updates from other
            // threads are visible.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass just marks the binding clean and leaves views as
            // fragment code set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
