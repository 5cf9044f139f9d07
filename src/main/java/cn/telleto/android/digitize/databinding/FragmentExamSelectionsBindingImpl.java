/*
 * Concrete binding for fragment_exam_selections. It puts the page's adapter on the option list and
 * shows the question's word in an unnamed TextView. The constructor collects five views with
 * mapBindings, passes three to the base class, keeps the root and the TextView, then calls
 * invalidateAll. The setters store their value and request a rebind. executeBindings sets the
 * adapter if it changed, registers the wordText LiveData in observable slot 0 and copies its
 * current value into the TextView. A later wordText value therefore reaches onFieldChange and
 * leads to another pass.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentExamSelectionsBindingImpl extends FragmentExamSelectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views that the base class exposes as fields.
        sViewsWithIds.put(R.id.iv_exam_input_sound, 1);
        sViewsWithIds.put(R.id.rv_exam_selection_option, 2);
        sViewsWithIds.put(R.id.sv_exam_scroller, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentExamSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slot 0 is the root, slots 1 to 3 come from sViewsWithIds, and slot 4 is the
        // TextView that shows the word.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExamSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings uses
        // for vm.wordText.
        super(bindingComponent, root, 1
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only makes hasPendingBindings true; executeBindings here tests no bits and
                // re-applies everything on every pass.
                mDirtyFlags = 0x1L;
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

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable androidx.lifecycle.ViewModel Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id returns true at once: 1 goes to setAdapter, 70 to setVm and 9 to
        // setClick.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            return true;
        }
        if (70 == variableId) {
            setVm((androidx.lifecycle.ViewModel) variable);
            return true;
        }
        if (9 == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        // Any other id falls through and is reported as not set.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the question's word (vm.wordText), posted once the question is bound
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Returning true tells the base class the change matters, so it schedules a rebind
                // that re-reads wordText.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the option list shows the page's adapter
        if (rvExamSelectionOption.getAdapter() != mAdapter) {
            rvExamSelectionOption.setAdapter(mAdapter);
        }
        // the question's word
        androidx.lifecycle.MutableLiveData<String> vmWordText = mVm instanceof cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel
                ? ((cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel) mVm).wordText : null;
        // Registering null in slot 0 drops any earlier LiveData, so after vm changes to a
        // non-ExamQuestionViewModel the old LiveData no longer triggers passes.
        updateLiveDataRegistration(0, vmWordText);
        // A null LiveData or a null value clears the text.
        mboundView4.setText(vmWordText != null ? vmWordText.getValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
