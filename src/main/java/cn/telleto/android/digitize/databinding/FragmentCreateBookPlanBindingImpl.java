/*
 * Connects a book-plan card layout to a BookPlanEditViewModel and a RecyclerView adapter. The
 * plan-exists flag feeds visibility for the delete button and the spacer, the current plan's order
 * sets whether the random button is enabled, and the adapter goes to the time list. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits were
 * set.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.memorize.vm.BookPlanEditViewModel;
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;
import welderex.hub.ViewStateHelper;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentCreateBookPlanBindingImpl extends FragmentCreateBookPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_book_title, 5);
        sViewsWithIds.put(R.id.cg_plan_units, 6);
        sViewsWithIds.put(R.id.tv_plan_duration_hint, 7);
        sViewsWithIds.put(R.id.ll_plan_commit_content, 8);
        sViewsWithIds.put(R.id.btn_plan_commit, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.Space mboundView4;

    public FragmentCreateBookPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBookPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.btnPlanDelete.setTag(null);
        this.btnPlanRandom.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPlanTime.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones dirty value with just the full-rebind bit, so the
        // first executeBindings still updates every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x10 is inside every mask that executeBindings tests (0x17, 0x15, 0x16 and 0x18), so
     * this one bit forces every value to be re-read and every view to be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 70 and 1 are the same ones setVm and setAdapter pass to notifyPropertyChanged. Any
     * other id returns false, so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.memorize.vm.BookPlanEditViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.memorize.vm.BookPlanEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both 0x15 and 0x16, so a new view model makes the next pass re-read
            // the plan and the plan-exists flag and move both observer registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is covered only by mask 0x18, so swapping the adapter rebinds just the time
            // list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewPlanInfo((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.ReviewCategoryChildBean>) object, fieldId);
            case 1 :
                return onChangeVmPlanExist((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReviewPlanInfo(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.ReviewCategoryChildBean> VmReviewPlanInfo, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks bit 0x1, which makes the next pass
        // recompute whether the random button is enabled; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanExist(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmPlanExist, int fieldId) {
        // Bit 0x2 is set only for fieldId 0 and makes the next pass recompute visibility for the
        // delete button and the spacer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock before any view work, so a change that
        // arrives mid-pass sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookPlanEditViewModel vm = mVm;
        RecyclerView.Adapter adapter = mAdapter;
        boolean vmPlanExistGet = false;
        boolean vmReviewPlanInfoOrderInt504Bool = false;

        // For example, after setAdapter alone the bits are 0x8, which misses 0x17, so neither
        // view-model value is read and only the 0x18 branch at the end runs.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.reviewPlanInfo
                LiveData vmReviewPlanInfo = (vm != null) ? vm.getCurrentPlan() : null;
                // Registering slot 0 against this LiveData makes its later value changes reach
                // onFieldChange. It is repeated on each pass so that a new view model's LiveData
                // replaces the old one.
                updateLiveDataRegistration(0, vmReviewPlanInfo);
                // read vm.reviewPlanInfo.getValue()
                ReviewCategoryChildBean vmReviewPlanInfoValue = (vmReviewPlanInfo != null) ? (ReviewCategoryChildBean) vmReviewPlanInfo.getValue() : null;
                // a missing plan counts as order 0, so only order 504 disables the button
                vmReviewPlanInfoOrderInt504Bool = ((vmReviewPlanInfoValue != null) ? vmReviewPlanInfoValue.getOrder() : 0) != 504;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read vm.planExist
                BooleanObservableField vmPlanExist = (vm != null) ? vm.getHasCurrentPlan() : null;
                // Slot 1 is registered the same way. safeUnbox turns a null Boolean into false, so
                // a null view model or field passes false to both visibility calls.
                updateRegistration(1, vmPlanExist);
                // read safeUnbox(vm.planExist.get())
                vmPlanExistGet = ViewDataBinding.safeUnbox((vmPlanExist != null) ? vmPlanExist.get() : null);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewStateHelper.setVisible(this.btnPlanDelete, vmPlanExistGet);
            // The spacer at slot 4 gets the same flag as the delete button, so the two always
            // change together.
            ViewStateHelper.setVisible(this.mboundView4, vmPlanExistGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnPlanRandom.setEnabled(vmReviewPlanInfoOrderInt504Bool);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindings.bindAdapter(this.rvPlanTime, adapter);
        }
    }
    // dirty flag: 0x1 vm.reviewPlanInfo, 0x2 vm.planExist, 0x4 vm, 0x8 adapter, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
