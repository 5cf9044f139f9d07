/*
 * Wires the self-write word dialog layout into its abstract binding, including the back-bar layout
 * included inside the FrameLayout at slot 1. mapBindings fills a 15-slot array from the id table
 * and the include table. The constructor casts those slots into the parent's fields and registers
 * the included binding as a contained child. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to that child, so the parent and the back bar rebind together.
 * A change reported by the child sets dirty bit 0x1, and executeBindings clears all bits before it
 * runs the child's bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogWordSelfWriteBindingImpl extends LayoutDialogWordSelfWriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 15 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1 (frameLayout2) contains one include, layout_common_back_bd, whose binding goes
        // into slot 2 and later becomes layoutCommonBack.
        sIncludes.setIncludes(1
            , new String[] {"layout_common_back_bd"}
            , new int[] {2}
            , new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_common_back_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 14; slots 0 to 2 are filled by the root, the include's container
        // and the include itself.
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.cv_body, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tab_layout, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.webview_content, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.hand_canvas, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rl_self_write_btns, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_step_last, 8);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word_answer, 9);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.sv_panel, 10);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word_hint, 11);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.btn_start_write, 12);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_step_refresh, 13);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fab_close, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogWordSelfWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, the largest index used in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDialogWordSelfWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included back-bar binding, which
        // onFieldChange handles. The casts must line up with both the slot tables and the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.telleto.android.digitize.widgets.signaturepad.views.SignaturePad) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.telleto.android.digitize.widgets.ScratchView) bindings[10]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            );
        // frameLayout2 is found through its binding tag rather than an id entry, so the tag is
        // cleared once it has been mapped.
        this.frameLayout2.setTag(null);
        // Registers the included binding as a child so that its changes reach this binding and it
        // takes part in this binding's rebinds.
        setContainedBinding(this.layoutCommonBack);
        // The root LinearLayout is kept only privately; it has no public field in the parent
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation, separate from flag 0 (0x1), which
                // records a change in the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the back bar.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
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
        // Forwarded so that any LiveData in the included layout observes the same lifecycle as
        // this dialog.
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only registered local field and always refers to layoutCommonBack; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonBack((cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonBack(cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding LayoutCommonBack, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the child marks this binding dirty (0x1); any other property
            // returns false and schedules nothing.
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
            // All bits are cleared before the child executes. For example, flags of 0x1 after a
            // child change, or 0x2 after invalidateAll, both go to 0 here.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this binding's pass.
        executeBindingsOn(layoutCommonBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonBack
        flag 1 (0x2L): null
    flag mapping end*/
}
