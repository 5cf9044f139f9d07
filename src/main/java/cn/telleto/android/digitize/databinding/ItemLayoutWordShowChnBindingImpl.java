/*
 * Concrete binding for item_layout_word_show_chn, a layout with named views but no variables or
 * expressions. The constructor passes a static id-to-slot table to mapBindings, walks the inflated
 * tree once, and passes each found view to the parent in the parent's parameter order. The
 * binding's state is one long dirty flag behind the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutWordShowChnBindingImpl extends ItemLayoutWordShowChnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include table.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 6. For example, play_sound
        // maps to 2 and reaches the parent as the AudioImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_pinyin, 1);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.play_sound, 2);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_collect, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_fanti, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def_more, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLayoutWordShowChnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 counts the six ids plus the root and has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutWordShowChnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the FrameLayout root. Its tag is cleared after the mapping pass has consumed
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that lookups made from the view return this
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in use, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, this returns true for any id and keeps nothing.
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
            // There is nothing to bind, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
