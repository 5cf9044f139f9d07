/*
 * Concrete binding for layout_dialog_stroke_show that has no variables of its own but contains the
 * included layout_loading_vb binding. The constructor maps nine slots, passes slots 1 to 8 to the
 * base class and links the included binding as a child. It then tags the root LinearLayout and
 * calls invalidateAll. From then on, invalidation, pending checks, lifecycle owner and execution
 * are forwarded to the included binding, and the parent counts as pending while either side has
 * work.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogStrokeShowBindingImpl extends LayoutDialogStrokeShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine entries match the bindings array. The include lives inside the root (index 0)
        // and its binding fills slot 4, which is why sViewsWithIds skips 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading_vb"},
            new int[] {4},
            new int[] {R.layout.layout_loading_vb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_close, 1);
        sViewsWithIds.put(R.id.fab_left, 2);
        sViewsWithIds.put(R.id.fab_right, 3);
        sViewsWithIds.put(R.id.layout_ll_retry, 5);
        sViewsWithIds.put(R.id.ll_stroke_header, 6);
        sViewsWithIds.put(R.id.ll_write_self, 7);
        sViewsWithIds.put(R.id.webview_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogStrokeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 to 3 are the buttons, 4 is the included binding and 5 to 8
        // are the remaining ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogStrokeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Routes the included binding's rebind requests through this parent.
        setContainedBinding(this.layoutLlLoading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; 0x1 is kept for change notices from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the included layout would not rebind after a full invalidation.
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
        // Pending work in the loading layout keeps this binding pending.
        if (layoutLlLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe the same lifecycle.
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 from local field 0 marks a change, by setting 0x1. Any other id
                // returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass, after the parent flags are
        // cleared.
        executeBindingsOn(layoutLlLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
