/*
 * Concrete binding for collection_substance_item_level_0, with no variables or expressions. The
 * public constructor has mapBindings fill a 5-slot array from the root view. The private one casts
 * the slots into the parent's five fields. From then on the binding only tracks one dirty bit,
 * which is set at construction and cleared by each pass.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class CollectionSubstanceItemLevel0BindingImpl extends CollectionSubstanceItemLevel0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids use slots 1 to 4. Slot 0 is the root LinearLayout, which also becomes
     * itemLevel0Ll, so the array size is 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.suggest_head_pre_title, 1);
        sViewsWithIds.put(R.id.suggest_head_title, 2);
        sViewsWithIds.put(R.id.suggest_head_sub_title, 3);
        sViewsWithIds.put(R.id.suggest_header_arrow, 4);
    }

    public CollectionSubstanceItemLevel0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectionSubstanceItemLevel0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map, not the parameter positions. suggestHeadSubTitle gets slot 3
        // and suggestHeadTitle gets slot 2, because the title's id was put second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is itself a parent field here, so its tag is cleared through itemLevel0Ll and
        // no separate root field is kept.
        this.itemLevel0Ll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs and then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the entire pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
