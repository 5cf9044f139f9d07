/*
 * Binds the landscape self-writing popup layout whose writing surface is an HnHandWritingView. It
 * maps the inflated tree into sixteen fixed slots and passes the thirteen views found by id, one
 * included back-button binding and the root to the base constructor. The only bound content is the
 * included layout_common_back_bd binding, so mDirtyFlags carries just two bits. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to that child binding.
 * Construction maps the views, registers the child, clears the layout tags and ends with
 * invalidateAll, so a first binding pass is always scheduled.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPopupWindowSelfWriteLandHonorBindingImpl extends LayoutPopupWindowSelfWriteLandHonorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the id-less RelativeLayout holding the include, 2 is
        // the included binding, and 3 to 15 are the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The layout at slot 1 holds one include named layout_common_back_bd, whose binding is
        // placed in slot 2 and built from that layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_back_bd"},
            new int[] {2},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_common_back_bd});
        // Each view id maps to its slot; for example R.id.btn_start_write maps to 12, and
        // bindings[12] is what the private constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.cv_body, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tab_layout, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_hand_write_bg, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.webview_content, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.hwHandWritingView, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_answer, 8);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word_answer, 9);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.sv_panel, 10);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word_hint, 11);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.btn_start_write, 12);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_step_last, 13);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_step_refresh, 14);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fab_close, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutPopupWindowSelfWriteLandHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-element array using sIncludes and sViewsWithIds,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPopupWindowSelfWriteLandHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves local field 0 for the included binding; each
        // cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (com.hihonor.android.magicx.app.penengine.view.HnHandWritingView) bindings[7]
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
        // Registers the include as a child binding so it is tied to this binding.
        setContainedBinding(this.layoutCommonBack);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find id-less views, which
        // leaves those tags free for other use.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches layoutCommonBack and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 1 stays set; bit 0 is dropped because
                // a full pass covers the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, since executeBindings only runs it through
        // executeBindingsOn.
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
        // With this binding's flags at zero, pending work in the included binding still counts, so
        // the answer covers both.
        if (layoutCommonBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other local field id is not tracked and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonBack((cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonBack(cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding LayoutCommonBack, int fieldId) {
        // Only field id 0 from the child marks bit 0; for example, flags of 0x2 become 0x3. Any
        // other field id leaves the flags alone and returns false.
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
            // The flags are cleared under the lock before the work, so a change that arrives
            // during the pass sets a bit again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // The only work is running the included binding's pending bindings.
        executeBindingsOn(layoutCommonBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonBack
        flag 1 (0x2L): null
    flag mapping end*/
}
