/*
 * Concrete binding for the dictionary-information dialog. The public constructor has mapBindings
 * gather the views into a nine-slot array using sViewsWithIds. The private constructor casts each
 * slot to its public field and keeps the root LinearLayout. The dirty flag is the only mutable
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and both run
 * under the instance lock. The layout has no variables, so setVariable stores nothing.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogDictionaryInfoBindingImpl extends LayoutDialogDictionaryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.dictionary_info_sv maps to 2, so the ScrollView lands in bindings[2]
        // and reaches the superclass as the dictionaryInfoSv argument, sixth in the list.
        sViewsWithIds.put(R.id.cv_body, 1);
        sViewsWithIds.put(R.id.dictionary_info_sv, 2);
        sViewsWithIds.put(R.id.dictionary_info_ll, 3);
        sViewsWithIds.put(R.id.dictionary_info_image, 4);
        sViewsWithIds.put(R.id.dictionary_info_name, 5);
        sViewsWithIds.put(R.id.dictionary_info_introduce, 6);
        sViewsWithIds.put(R.id.open_member_btn, 7);
        sViewsWithIds.put(R.id.fab_close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogDictionaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 for the LinearLayout root, found by its tag, plus 1 through 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDictionaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is alphabetical by field, not by index: bindings[4], the image, is passed
        // before bindings[6] and bindings[3]. A type mismatch in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled rebind runs executeBindings once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive and none triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
