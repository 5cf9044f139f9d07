/*
 * Builds ActivityCleanWebviewDailyBinding from the inflated activity_clean_webview_daily
 * hierarchy, mapping six slots to the two included bindings and three id-found views. The layout's
 * root RelativeLayout is kept only in a private field. With no variables to bind, its pass just
 * resets the flags and runs the toolbar and loading bindings, while invalidation, pending checks
 * and the lifecycle owner are forwarded to both, and their change callbacks mark this binding
 * dirty.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityCleanWebviewDailyBindingImpl extends ActivityCleanWebviewDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root with layout_toolbar_bd in slot 1 and layout_loading_vb in slot 2;
        // webview_content, tv_reload and iv_close take slots 3, 4 and 5, matching the casts in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_bd", "layout_loading_vb"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_bd, R.layout.layout_loading_vb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_content, 3);
        sViewsWithIds.put(R.id.tv_reload, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    /**
     * 0x1 marks a loading include change, 0x2 a toolbar include change and 0x4 a full refresh; -1
     * keeps a pass pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCleanWebviewDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCleanWebviewDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        setContainedBinding(this.includeToolbarLayout);
        setContainedBinding(this.layoutLlLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits; both includes are invalidated too, so the pass that
                // follows refreshes them fully.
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
        // Reports pending work while either include still has some, because their passes run only
        // inside executeBindings here.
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
        // Both includes observe their LiveData with the same owner as this binding.
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlLoading((cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlLoading(cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        // Only field id 0, a whole-object change of the include, marks the binding dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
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
        // No view here reads a variable, so the flags are just cleared before the nested passes
        // run in order, toolbar then loading.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbarLayout);
        executeBindingsOn(layoutLlLoading);
    }
}
