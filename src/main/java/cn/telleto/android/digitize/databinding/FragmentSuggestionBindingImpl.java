/*
 * Concrete suggestion binding that maps the layout's views, including the included loading
 * layout's binding, and keeps that child binding in step with itself. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to the child. A change reported by
 * the child sets a flag here, so the parent rebinds. The layout has no variables, so executing
 * only clears flags and then runs the child.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. setIncludes on slot 0 records that the root includes
        // layout_loading_vb, whose binding lands in slot 1, so the id map starts at slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_vb"},
            new int[] {1},
            new int[] {R.layout.layout_loading_vb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_content, 2);
        sViewsWithIds.put(R.id.tv_reload, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_suggest_guide, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LayoutLoadingVbBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one.
        setContainedBinding(this.layoutLlLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L); flag 0 stays clear because the child is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts here too, so this returns true while either binding has
        // changes not yet applied.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding the child would keep its old owner instead of following this
        // binding's owner.
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlLoading((LayoutLoadingVbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlLoading(LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Field id 0 means any property of the child changed; setting flag 0 and
                        // returning true makes the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlLoading);
    }
    /* flag mapping
        flag 0 (0x1L): layoutLlLoading
        flag 1 (0x2L): null
        flag mapping end*/
}
