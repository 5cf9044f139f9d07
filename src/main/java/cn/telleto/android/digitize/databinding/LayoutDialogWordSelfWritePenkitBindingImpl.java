/*
 * Implements the self-write dialog binding by finding every view in one pass and keeping a small
 * set of dirty bits. The static tables tell mapBindings which ids to look for and where the
 * included back layout sits. mapBindings returns a 14-slot array, which the private constructor
 * splits into fields. invalidateAll, onFieldChange and executeBindings coordinate through
 * mDirtyFlags, guarded by synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also act on the included layoutCommonBack binding. The layout binds no
 * expressions of its own, so a rebind only clears the flags and runs the child.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogWordSelfWritePenkitBindingImpl extends LayoutDialogWordSelfWritePenkitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots: 0 is the root LinearLayout, 1 the FrameLayout holding the
        // include, 2 the included back binding, and 3 to 13 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_back_bd"},
            new int[] {2},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_common_back_bd});
        // Maps each view id to its slot. The private constructor reads the slots back with
        // matching casts, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a change reported by the included back binding; bit 0x2 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutDialogWordSelfWritePenkitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array described by the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDialogWordSelfWritePenkitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields. onFieldChange shows that local field 0 is the
        // included back binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.huawei.stylus.penengine.view.HwHandWritingView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) bindings[2]
            , (cn.telleto.android.digitize.widgets.ScratchView) bindings[9]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.layoutCommonBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending 0x1 bit because the full
                // invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        layoutCommonBack.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough on their own; pending work in the included binding also
        // counts.
        if (layoutCommonBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes the same lifecycle.
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included back binding. Any other id is ignored and reported
                // as no change.
                return onChangeLayoutCommonBack((cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonBack(cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding LayoutCommonBack, int fieldId) {
        // Returning true tells the base class that a rebind is needed, and only field id 0
        // triggers it.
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
            // The flags are cleared before the child runs, so a change reported while it runs sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is the only binding work this layout
        // has.
        executeBindingsOn(layoutCommonBack);
    }
}
