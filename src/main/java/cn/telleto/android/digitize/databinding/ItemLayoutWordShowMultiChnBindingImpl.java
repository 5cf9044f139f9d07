/*
 * Concrete binding for item_layout_word_show_multi_chn, a layout with named views but no variables
 * or expressions. The constructor makes one mapBindings pass over the inflated tree, guided by a
 * static table from seven ids to array slots, and casts each slot for the parent constructor. A
 * long dirty flag, guarded by the instance lock, is the only mutable state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutWordShowMultiChnBindingImpl extends ItemLayoutWordShowMultiChnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Ids fill slots 1 to 7 and slot 0 holds the root. For example, tv_word maps to 1 and
        // becomes the AppCompatTextView field tvWord.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word, 1);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_pinyin, 2);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.play_sound, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_collect, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_fanti, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def_more, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutWordShowMultiChnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is seven ids plus the root. Keep it in step with the table when views
        // gain or lose ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutWordShowMultiChnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root of this layout is a LinearLayout in slot 0. Its tag is cleared once the mapping
        // pass has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view so that lookups made from the view find it.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag bit used, and setting it overwrites the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind requested by invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Because the layout declares no variables, any id is accepted and nothing is stored.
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
            // Clearing the flag is all a rebind does here, since no expressions exist.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
