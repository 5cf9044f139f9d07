/*
 * Connects the Honor self-write dialog layout to its abstract binding, mapping 14 slots from an id
 * table and an include table. The constructor casts those slots into the parent's fields and keeps
 * the root LinearLayout and the include's FrameLayout privately. It also registers the included
 * back-bar binding as a child. Invalidation, pending checks, lifecycle owner and execution are
 * each forwarded to that child. Child property 0 sets dirty bit 0x1, a full invalidation sets 0x2,
 * and executeBindings clears both before it runs the child.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogWordSelfWriteHonorBindingImpl extends LayoutDialogWordSelfWriteHonorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 slots that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the FrameLayout kept as mboundView1, contains the layout_common_back_bd include,
        // whose binding lands in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_common_back_bd"}
            , new int[] {2}
            , new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_common_back_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 13; the handwriting view, for example, goes to slot 6, which the
        // constructor casts to HnHandWritingView.
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.cv_body, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tab_layout, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.webview_content, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.hwHandWritingView, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_step_last, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word_answer, 8);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.sv_panel, 9);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word_hint, 10);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.btn_start_write, 11);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_step_refresh, 12);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fab_close, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutDialogWordSelfWriteHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDialogWordSelfWriteHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included binding field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.hihonor.android.magicx.app.penengine.view.HnHandWritingView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) bindings[2]
            , (cn.telleto.android.digitize.widgets.ScratchView) bindings[9]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Makes the back-bar binding a child, so its changes reach onFieldChange and its rebinds
        // run within this binding's.
        setContainedBinding(this.layoutCommonBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's container is held privately because the parent class exposes no field for
        // it, and its tag is cleared once mapped.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later bind call on the same root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation; assigning it also drops the all-ones
                // initial value and any earlier 0x1.
                mDirtyFlags = 0x2L;
        }
        // A full invalidation cascades to the included layout as well.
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
        // Reports pending work when the child still has bindings to run, even if this binding's
        // own flags are 0.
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
        // Keeps the included layout on the same lifecycle as this binding.
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included back-bar binding; any other id is ignored and returns
            // false.
            case 0 :
                return onChangeLayoutCommonBack((cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonBack(cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding LayoutCommonBack, int fieldId) {
        switch (fieldId) {
            // Child property 0 ORs in bit 0x1, so flags of 0x2 become 0x3; other properties return
            // false.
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
            // Resets the bits to 0 before the child runs, so hasPendingBindings on this instance
            // depends only on the child after this point.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings as part of this pass.
        executeBindingsOn(layoutCommonBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonBack
        flag 1 (0x2L): null
    flag mapping end*/
}
