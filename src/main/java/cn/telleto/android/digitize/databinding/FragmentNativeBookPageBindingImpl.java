/*
 * Implements the native book page binding: mapBindings finds each view once, the base constructor
 * stores them, and pending work is tracked in a dirty-flag bitmask guarded by the instance lock.
 * Bit 0 marks a change reported by the included magnifier binding and bit 1 a full invalidation.
 * executeBindings clears both bits and then runs the included binding's pending work, since this
 * layout has no variables of its own.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

@SuppressWarnings("unchecked")
public class FragmentNativeBookPageBindingImpl extends FragmentNativeBookPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 the root FrameLayout, 1 the included magnifier binding, 2 to 5 the
        // views registered with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The magnifier layout is included directly under slot 0, and its binding object goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_native_book_word_show_bd"},
            new int[] {1},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_native_book_word_show_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.loadingImageView, 3);
        sViewsWithIds.put(R.id.tv_loading, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }

    public FragmentNativeBookPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six-slot array before the private
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNativeBookPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the included binding, the one id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutNativeBookWordShowBdBinding) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Links the included binding to this one as its container, so both are driven as a single
        // unit.
        setContainedBinding(this.layoutLlMagnifier);
        // Clears the tag that the view-mapping pass read on the root, leaving it free for other
        // use.
        this.webviewContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones starting flags with bit 1
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // magnifier views.
        layoutLlMagnifier.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this object's own
        // flags are zero.
        if (layoutLlMagnifier.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        layoutLlMagnifier.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlMagnifier((LayoutNativeBookWordShowBdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and reports the change as handled; for any other field id nothing is marked and
     * false is returned.
     */
    private boolean onChangeLayoutLlMagnifier(LayoutNativeBookWordShowBdBinding LayoutLlMagnifier, int fieldId) {
        // field id 0 marks a change of the whole included binding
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
            // Flags are cleared before the included binding runs, so a change arriving during that
            // call sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlMagnifier);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlMagnifier
        flag 1 (0x2L): null
    flag mapping end*/
}
