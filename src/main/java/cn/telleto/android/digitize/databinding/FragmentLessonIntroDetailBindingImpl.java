/*
 * Concrete binding for the lesson intro detail layout. Its work is managing its two included
 * bindings. It registers them as children and forwards invalidation, the lifecycle owner,
 * pending-binding checks and binding passes to them. A change reported by either include sets a
 * bit in mDirtyFlags. executeBindings clears the bits and runs both includes.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * fragment_lesson_intro_detail
 */
@SuppressWarnings({"ConstantConditions", "unused", "RedundantSuppression"})
public class FragmentLessonIntroDetailBindingImpl extends FragmentLessonIntroDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots. The toolbar include sits under the root (slot 0) and lands in slot 2. The
        // loading include sits under slot 1 and lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_bd"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_bd});
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_vb"},
            new int[] {3},
            new int[] {R.layout.layout_loading_vb});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id is taken from another package's R class rather than the app's, yet it maps to
        // slot 4 like the others.
        sViewsWithIds.put(com.daldatia.saas.s2s.R.id.web_view, 4);
        sViewsWithIds.put(R.id.tv_reload, 5);
        sViewsWithIds.put(R.id.user_login_tip, 6);
        sViewsWithIds.put(R.id.free_taste_btn, 7);
        sViewsWithIds.put(R.id.open_member_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLessonIntroDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must exceed the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLessonIntroDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches local ids 0 (loading) and 1 (toolbar) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) bindings[2]
            , (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registers both includes as children of this binding before invalidateAll forwards to
        // them.
        setContainedBinding(this.includeToolbarLayout);
        setContainedBinding(this.layoutLlLoading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a third bit beside the two listed in the flag mapping. It marks a full
                // invalidation, and no expression reads it.
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated too, so their expressions are recomputed on the next
        // pass.
        includeToolbarLayout.invalidateAll();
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
        // Returns true while either include still has work pending, even when this binding's own
        // flags are clear.
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutLlLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Returns true for any variable id without storing anything.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading include and id 1 is the toolbar include. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlLoading((cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlLoading(cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        // Field id 0 stands for a whole-object change. It sets 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
        // Sets 0x2 for a whole-object change of the toolbar include.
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
            // The flags are cleared without being read. The includes then run their own pending
            // bindings on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbarLayout);
        executeBindingsOn(layoutLlLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlLoading
        flag 1 (0x2L): includeToolbarLayout
    flag mapping end*/
}
