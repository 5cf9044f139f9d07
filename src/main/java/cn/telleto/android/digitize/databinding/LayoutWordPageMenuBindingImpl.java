/*
 * Backs the page-menu binding by finding the ten id-bearing views and the root in the inflated
 * tree, and handing them to the superclass in its parameter order. mapBindings fills an
 * eleven-slot array from sViewsWithIds. The private constructor then casts the slots, clears the
 * root's tag, records this binding on the root and marks it dirty. The dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under the
 * instance lock. No view is updated during a rebind.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutWordPageMenuBindingImpl extends LayoutWordPageMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must follow the superclass constructor's parameter order. For example,
        // iv_collect at 1 becomes ivCollect, and word_page_menu at 10 becomes wordPageMenu.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_collect, 1);
        sViewsWithIds.put(R.id.iv_content_show, 2);
        sViewsWithIds.put(R.id.iv_full_text_search, 3);
        sViewsWithIds.put(R.id.iv_inner_search, 4);
        sViewsWithIds.put(R.id.iv_next_word, 5);
        sViewsWithIds.put(R.id.iv_origin_book_search, 6);
        sViewsWithIds.put(R.id.iv_pre_word, 7);
        sViewsWithIds.put(R.id.iv_word_setting, 8);
        sViewsWithIds.put(R.id.iv_word_share, 9);
        sViewsWithIds.put(R.id.word_page_menu, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWordPageMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is slot 0 for the root plus the ten mapped ids, so every slot number in
        // sViewsWithIds fits inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutWordPageMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing is observed, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root LinearLayout has no entry in sViewsWithIds, so it comes from slot 0 and is kept
        // in its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with 0x1, and requestRebind then asks
                // the superclass to schedule executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else runs during a rebind; it only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
