/*
 * Builds the concrete binding for fragment_dict_review by walking the inflated hierarchy once. It
 * collects each view whose id appears in the static id table into a 28-slot array and passes those
 * views to the parent constructor. The layout declares no variables or observable fields, so the
 * binding logic reduces to one dirty-flag long. The flag starts with all bits set; invalidateAll
 * sets it to 1 and schedules a rebind, hasPendingBindings reports whether it is non-zero, and
 * executeBindings clears it.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDictReviewBindingImpl extends FragmentDictReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings fills slots only from the root and the id
        // table.
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 27 in the bindings array; slot 0 is
        // absent because it holds the root view. To add a view id, take slot 28, raise the array
        // size in the public constructor to 29, and pass bindings[28] to the parent constructor.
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
        sViewsWithIds.put(R.id.tv_review_task_rem_count, 18);
        sViewsWithIds.put(R.id.tv_review_task_new_count, 19);
        sViewsWithIds.put(R.id.tv_review_task_review_count, 20);
        sViewsWithIds.put(R.id.tv_review_alldone_hint, 21);
        sViewsWithIds.put(R.id.btn_review_home_start, 22);
        sViewsWithIds.put(R.id.btn_review_home_share, 23);
        sViewsWithIds.put(R.id.tv_review_sync_retry, 24);
        sViewsWithIds.put(R.id.ll_loading, 25);
        sViewsWithIds.put(R.id.tv_loading, 26);
        sViewsWithIds.put(R.id.tv_card_page, 27);
    }

    public FragmentDictReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: 27 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDictReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table gave that view. For example, btn_review_create is
        // slot 3, so bindings[3] becomes btnReviewCreate, and the root card comes from
        // bindings[0]. If a view's real type differs from its cast, construction throws
        // ClassCastException. The leading 0 is the observable field count.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the plain tag of the root card (bindings[0]) before setRootTag attaches this
        // binding to the root view, so the binding can be found again from that view.
        this.cvReviewRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write, so a change made by invalidateAll
            // on another thread is seen here.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only marks the binding clean. View
            // contents stay whatever fragment code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
