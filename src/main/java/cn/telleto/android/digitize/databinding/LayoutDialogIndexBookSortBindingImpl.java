/*
 * Maps the inflated book-sort dialog into the fields of LayoutDialogIndexBookSortBinding and
 * drives the one included loading binding. The constructor has mapBindings fill six slots from the
 * include and id tables, keeps the two unnamed containers in private fields and marks everything
 * dirty. mDirtyFlags, guarded by synchronized(this), tracks bit 0x1 for changes to the loading
 * binding and bit 0x2 for this binding itself. executeBindings clears the flags and then runs the
 * loading binding's pass, while hasPendingBindings reports work in either place.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogIndexBookSortBindingImpl extends LayoutDialogIndexBookSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root relative layout, 1 is the frame that holds the include, 2 is
        // the loading include, and 3 to 5 are the card, the recycler and the close button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument 1 names the parent slot, and the loading layout lands in slot 2 as
        // LayoutLoadingVbBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_vb"},
            new int[] {2},
            new int[] {R.layout.layout_loading_vb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_body, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.fab_close, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutDialogIndexBookSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDialogIndexBookSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is layoutLlLoading, the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the loading binding with this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutLlLoading);
        // Slots 0 and 1 have no id, so they get no public field and are kept privately with their
        // tags cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own bit; bit 0x1 for the loading binding stays
                // clear because that binding is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        layoutLlLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested loading binding still counts as pending here.
        if (layoutLlLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is accepted without effect and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlLoading((cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlLoading(cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        // fieldId 0 is BR._all, a change of the whole loading binding; other ids are not tracked
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the nested pass means a change that arrives during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
