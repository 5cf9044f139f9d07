/*
 * Maps the inflated image-share dialog into the fields of LayoutDialogImageShareBinding and keeps
 * its two included bindings in step with it. The constructor has mapBindings fill a seven-slot
 * array from the static include and id tables, passes the slots to the superclass and then marks
 * everything dirty. Dirty state lives in mDirtyFlags, guarded by synchronized(this): onFieldChange
 * sets one bit per nested binding, invalidateAll sets this binding's own bit, and executeBindings
 * clears the flags and forwards to both nested bindings. No layout variables exist, so nothing is
 * bound from data.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogImageShareBindingImpl extends LayoutDialogImageShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root frame, 1 is flShareBottom, 2 and 3 are the two includes, 4 to
        // 6 are the views with ids; the first argument below, 1, names the parent slot that holds
        // both includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include names, target slots and layout ids are matched by position: layout_share_bottom
        // goes to slot 2 and layout_share_chanel_bd to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_share_bottom", "layout_share_chanel_bd"},
            new int[] {2, 3},
            new int[] {R.layout.layout_share_bottom, R.layout.layout_share_chanel_bd});
        // Views that have an id but no binding expression get fixed slots here so mapBindings can
        // place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_share_to, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutDialogImageShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must match the size given to sIncludes, or later slots would be
        // missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDialogImageShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are index 0 for layoutRlShareBottom and index 1 for layoutLlShare,
        // the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (cn.telleto.android.digitize.databinding.LayoutShareChanelBdBinding) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutShareBottomBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the view tags that were used to locate these views during mapping.
        this.flShareBottom.setTag(null);
        // Registers both nested bindings with this one, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutLlShare);
        setContainedBinding(this.layoutRlShareBottom);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own bit; bits 0x1 and 0x2 for the nested bindings
                // stay clear because those bindings are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutRlShareBottom.invalidateAll();
        layoutLlShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either nested binding still has work, checking its own
        // flags first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRlShareBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutLlShare.hasPendingBindings()) {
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
        // Forwards the owner so both nested bindings observe under the same lifecycle as this one.
        layoutRlShareBottom.setLifecycleOwner(lifecycleOwner);
        layoutLlShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRlShareBottom((cn.telleto.android.digitize.databinding.LayoutShareBottomBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLlShare((cn.telleto.android.digitize.databinding.LayoutShareChanelBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRlShareBottom(cn.telleto.android.digitize.databinding.LayoutShareBottomBinding LayoutRlShareBottom, int fieldId) {
        // fieldId 0 is BR._all, a change of the whole nested object; only that case marks bit 0x1,
        // and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLlShare(cn.telleto.android.digitize.databinding.LayoutShareChanelBdBinding LayoutLlShare, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared before the nested passes, so a change that arrives during a pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutRlShareBottom);
        executeBindingsOn(layoutLlShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRlShareBottom
        flag 1 (0x2L): layoutLlShare
        flag 2 (0x4L): null
    flag mapping end*/
}
