/*
 * Connects dialog_collection_show_setting_layout to the fifteen view fields of its superclass,
 * with a LinearLayout as root. The public constructor maps the view tree into a sixteen-slot array
 * using sViewsWithIds. The private one casts each slot to the type the superclass expects and then
 * calls invalidateAll. The layout has no variables or observed fields, so a rebind only resets
 * mDirtyFlags.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class DialogCollectionShowSettingLayoutBindingImpl extends DialogCollectionShowSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the ids in alphabetical order, which matches the superclass
        // constructor's parameter order. With the root at slot 0, the array needs 15 + 1 = 16
        // entries, the number passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_btn, 1);
        sViewsWithIds.put(R.id.define_divider, 2);
        sViewsWithIds.put(R.id.define_ll, 3);
        sViewsWithIds.put(R.id.define_toggle, 4);
        sViewsWithIds.put(R.id.define_word, 5);
        sViewsWithIds.put(R.id.fanti_divider, 6);
        sViewsWithIds.put(R.id.fanti_ll, 7);
        sViewsWithIds.put(R.id.fanti_toggle, 8);
        sViewsWithIds.put(R.id.pinyin_divider, 9);
        sViewsWithIds.put(R.id.pinyin_ll, 10);
        sViewsWithIds.put(R.id.pinyin_toggle, 11);
        sViewsWithIds.put(R.id.pinyin_word, 12);
        sViewsWithIds.put(R.id.zici_ll, 13);
        sViewsWithIds.put(R.id.zici_toggle, 14);
        sViewsWithIds.put(R.id.zici_word, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCollectionShowSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCollectionShowSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the view found under that id has another
        // type. Slots 2, 6 and 9 are cast only to View, so any widget type is accepted there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's tag after mapping and then calling setRootTag leaves this binding as
        // the object stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, after mboundView0 is set, so the rebind it requests sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit this binding ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so the
            // answer reflects the last completed rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id even though nothing is stored, since this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because the superclass was told to track zero fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written. The call exists only to reset the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
