/*
 * Concrete binding for the landscape self-write popup. It maps sixteen array slots to views and
 * one included binding, passes them to the superclass, and links that included binding so
 * invalidation, pending checks, lifecycle and rebinds all reach it as well. Two dirty bits exist:
 * bit 1 for a full rebind of this binding and bit 0 for a change reported by the include. A rebind
 * here only clears both bits and runs the include's own pending bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutPopupWindowSelfWriteLandBindingImpl extends LayoutPopupWindowSelfWriteLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; setIncludes records that the view in slot 1 holds one include of
        // layout_common_back_bd whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_back_bd"},
            new int[] {2},
            new int[] {R.layout.layout_common_back_bd});
        // Slots 3 to 15 are found by id; slot 0 (root) and slot 1 (the include's parent) are found
        // without an id entry, and slot 2 is the include, so all sixteen slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_body, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.iv_hand_write_bg, 5);
        sViewsWithIds.put(R.id.webview_content, 6);
        sViewsWithIds.put(R.id.hand_canvas, 7);
        sViewsWithIds.put(R.id.fl_answer, 8);
        sViewsWithIds.put(R.id.tv_word_answer, 9);
        sViewsWithIds.put(R.id.sv_panel, 10);
        sViewsWithIds.put(R.id.tv_word_hint, 11);
        sViewsWithIds.put(R.id.btn_start_write, 12);
        sViewsWithIds.put(R.id.iv_step_last, 13);
        sViewsWithIds.put(R.id.iv_step_refresh, 14);
        sViewsWithIds.put(R.id.fab_close, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutPopupWindowSelfWriteLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPopupWindowSelfWriteLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (cn.telleto.android.digitize.widgets.signaturepad.views.SignaturePad) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.telleto.android.digitize.widgets.ScratchView) bindings[10]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            );
        // The RelativeLayout in slot 1 is kept only to clear its marker tag; it has no public
        // field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // this.root is the field from slot 0, while the bare root on the next lines is the
        // constructor parameter; both refer to the top view.
        this.root.setTag(null);
        // Registers the include as a child of this binding so its changes reach this binding
        // through onFieldChange with local field 0.
        setContainedBinding(this.layoutCommonBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind here; the include is invalidated too, so both sides
                // have pending work before requestRebind.
                mDirtyFlags = 0x2L;
        }
        layoutCommonBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding even when its own flags
        // are zero.
        if (layoutCommonBack.hasPendingBindings()) {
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
        // Passes the same owner down so the include follows the same lifecycle as this binding.
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; every other id falls through and returns
                // false.
                return onChangeLayoutCommonBack((cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonBack(cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding LayoutCommonBack, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include rebinds, so a change it reports during that
            // rebind sets bit 0 again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this binding's rebind, rather than
        // waiting for it to rebind separately.
        executeBindingsOn(layoutCommonBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonBack
        flag 1 (0x2L): null
    flag mapping end*/
}
