/*
 * Binds a view tree that holds two included layouts, each with its own binding, and has no data
 * expressions of its own. Construction maps 8 slots, links the two included bindings as children
 * and invalidates all. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings pass through to both children. onFieldChange records a change from either child
 * as a bit in mDirtyFlags.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class MotionHomeTabLogoTransitionBindingW600dpImpl extends MotionHomeTabLogoTransitionBinding  {

    /**
     * layout_reference_book_index sits inside slot 1 and layout_home_search inside slot 2. Their
     * bindings fill slots 3 and 4, which the constructor casts to the include types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_reference_book_index"},
            new int[] {3},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_reference_book_index});
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_search"},
            new int[] {4},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_home_search});
        // Views in slots 5 to 7 are found by id. Slots 0 to 2 are not listed; the constructor
        // clears the tags of those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_home_name, 5);
        sViewsWithIds.put(R.id.ic_home_books, 6);
        sViewsWithIds.put(R.id.home_history_recycleview, 7);
    }

    public MotionHomeTabLogoTransitionBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MotionHomeTabLogoTransitionBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is one local field per included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.telleto.android.digitize.databinding.LayoutReferenceBookIndexBinding) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutHomeSearchBinding) bindings[4]
            , (cn.telleto.android.digitize.widgets.CollapsibleToolbar) bindings[0]
            );
        this.flDictIndexes.setTag(null);
        this.flSearchContent.setTag(null);
        // Linking the includes as contained bindings routes the rebinds they request through this
        // binding.
        setContainedBinding(this.includeHomeDictIndexes);
        setContainedBinding(this.includeInputBd);
        this.motionDictToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-invalidate flag. The includes are invalidated along with
                // it so their views refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        includeHomeDictIndexes.invalidateAll();
        includeInputBd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are set or if either include still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHomeDictIndexes.hasPendingBindings()) {
            return true;
        }
        if (includeInputBd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id, known or not, returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to both includes lets their LiveData observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHomeDictIndexes.setLifecycleOwner(lifecycleOwner);
        includeInputBd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includeInputBd and 1 is includeHomeDictIndexes; anything else returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInputBd((cn.telleto.android.digitize.databinding.LayoutHomeSearchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHomeDictIndexes((cn.telleto.android.digitize.databinding.LayoutReferenceBookIndexBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 0 and returns true.
     */
    private boolean onChangeIncludeInputBd(cn.telleto.android.digitize.databinding.LayoutHomeSearchBinding IncludeInputBd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 1 and returns true.
     */
    private boolean onChangeIncludeHomeDictIndexes(cn.telleto.android.digitize.databinding.LayoutReferenceBookIndexBinding IncludeHomeDictIndexes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is computed here: the flags are cleared, then includeHomeDictIndexes and then
     * includeInputBd run their pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHomeDictIndexes);
        executeBindingsOn(includeInputBd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: includeInputBd
        1: includeHomeDictIndexes
    flag mapping end*/
}
