/*
 * Concrete binding for item_layout_word_show, a layout with named views but no variables or
 * expressions. The constructor uses a static id-to-slot table to collect the views in one pass
 * over the tree, then casts each slot to the type the parent expects. A single long dirty flag,
 * read and written under the instance lock, tracks whether a rebind is due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutWordShowBindingImpl extends ItemLayoutWordShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. For instance, iv_audio maps to 2 and
        // is cast to FontTextView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_pinyin, 1);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_audio, 2);
        // progress_bar is looked up in a different R class from the other ids, so the layout must
        // use that same resource id.
        sViewsWithIds.put(com.daldatia.saas.s2s.R.id.progress_bar, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_collect, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_fanti, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLayoutWordShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six ids plus the root. The table and this count must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutWordShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, hence the 0 local fields and an onFieldChange that never reports a
        // change.
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a FrameLayout held in slot 0. Its tag is cleared once mapBindings has
        // used it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first executeBindings call is already
        // pending when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
