/*
 * Binds the ad web screen's layout, which has no variables, to its views and to two included
 * layouts, a toolbar and a loading view. The constructor maps the view tree once into an
 * eight-slot array and hands those views to the superclass. All methods share one dirty-flag word.
 * invalidateAll and the child change callbacks set its bits, and hasPendingBindings reads them
 * along with the children's state. executeBindings clears them and then runs the children's
 * pending bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAdWebBindingImpl extends ActivityAdWebBinding {

    /**
     * Slot 0, the root, holds the toolbar include at array index 2, and slot 1, the inner
     * RelativeLayout, holds the loading include at index 3. The 8 is the size of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_bd"},
            new int[] {2},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_toolbar_bd});
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_vb"},
            new int[] {3},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.webview_content, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_reload, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_empty_icon, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_close, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAdWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots, one per include, and matches the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutToolbarBdBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (LayoutLoadingVbBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Marks each include as contained by this binding, so a rebind that the child requests is
        // routed through this parent.
        setContainedBinding(this.includeToolbarLayout);
        setContainedBinding(this.layoutLlLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped: flags 0x3 become
                // 0x4. Both children are then invalidated in full as well.
                mDirtyFlags = 0x4L;
        }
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
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutLlLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and every id and value, null included, returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlLoading((LayoutLoadingVbBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbarLayout((LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and reports a change, so flags 0x4 become 0x5. Any other field id
     * returns false.
     */
    private boolean onChangeLayoutLlLoading(LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change that lands
            // during their binding sets fresh bits that survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeToolbarLayout);
        executeBindingsOn(this.layoutLlLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlLoading
        flag 1 (0x2L): includeToolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
