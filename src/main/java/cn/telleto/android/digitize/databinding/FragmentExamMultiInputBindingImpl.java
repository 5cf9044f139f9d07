/*
 * Concrete binding for fragment_exam_multi_input. It records which variables changed in a bit
 * mask, and on each binding pass it pushes only the word adapter into the answer list. The
 * constructor collects eight views with mapBindings, passes seven to the base class, keeps the
 * root FrameLayout, then calls invalidateAll. setVariable routes variable ids to the four setters.
 * Each setter stores its value, sets its bit under the object lock, notifies listeners and
 * requests a rebind. executeBindings takes a copy of the mask, clears it, then acts if the adapter
 * bit or the invalidate-all bit is set.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;

public class FragmentExamMultiInputBindingImpl extends FragmentExamMultiInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; rvExamInputWords is not listed and
        // fills slot 7.
        sViewsWithIds.put(R.id.btn_exam_input_commit, 1);
        sViewsWithIds.put(R.id.keyboard_exam_input, 2);
        sViewsWithIds.put(R.id.sv_exam_input_scroller, 3);
        sViewsWithIds.put(R.id.tv_multi_input_answer, 4);
        sViewsWithIds.put(R.id.ll_exam_scroll_root, 5);
        sViewsWithIds.put(R.id.hand_writing_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentExamMultiInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 is the root, slots 1 to 6 come from sViewsWithIds, and slot
        // 7 is the answer list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExamMultiInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.welderex.ocr.widget.AppHandWritingBoardView) bindings[6]
            , (cn.telleto.android.digitize.widgets.DictTestKeyboard) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the answer list's tag is cleared once mapBindings has located it.
        this.rvExamInputWords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. executeBindings tests it together with 0x4, so
                // the first pass sets the adapter even if setWordAdapter was never called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: id 72 goes to setWordAdapter and sets bit 0x4. Any id other than 70, 38, 72 or
        // 9 returns false, so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((androidx.lifecycle.ViewModel) variable);
        }
        else if (38 == variableId) {
            setParentVm((androidx.lifecycle.ViewModel) variable);
        }
        else if (72 == variableId) {
            setWordAdapter((RecyclerView.Adapter) variable);
        }
        else if (9 == variableId) {
            setClick(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable androidx.lifecycle.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm; executeBindings does not test it, so setting only vm leads to a
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setParentVm(@Nullable androidx.lifecycle.ViewModel ParentVm) {
        this.mParentVm = ParentVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setWordAdapter(@Nullable RecyclerView.Adapter WordAdapter) {
        this.mWordAdapter = WordAdapter;
        synchronized(this) {
            // Example: after setWordAdapter on a bound binding the mask is 0x4; 0x4 & 0x14 is
            // non-zero, so the next pass sets the list's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable Object Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; if a setter changes mWordAdapter now, its bit schedules
        // another pass.
        RecyclerView.Adapter wordAdapter = mWordAdapter;
        // the answer slots show the word adapter's rows
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewBindings.setAdapter(this.rvExamInputWords, wordAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): parentVm
        flag 2 (0x4L): wordAdapter
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
