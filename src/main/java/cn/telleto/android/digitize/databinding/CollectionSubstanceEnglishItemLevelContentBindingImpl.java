/*
 * Connects fourteen id-tagged views of a layout with a LinearLayout root to the fields of its
 * abstract parent binding. The layout has no variables or expressions. The public constructor has
 * mapBindings walk the root view into a 15-slot array. The private constructor then casts each
 * slot to the type of the matching parent field and marks the binding dirty. After that the
 * methods only set and clear a single dirty bit, so a rebind pass leaves every view unchanged.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class CollectionSubstanceEnglishItemLevelContentBindingImpl extends CollectionSubstanceEnglishItemLevelContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 to 14 and the array size passed below is 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_iv, 1);
        sViewsWithIds.put(R.id.item_position, 2);
        sViewsWithIds.put(R.id.word_setting, 3);
        sViewsWithIds.put(R.id.word_fl, 4);
        sViewsWithIds.put(R.id.word_tv, 5);
        sViewsWithIds.put(R.id.hide_word_tv, 6);
        sViewsWithIds.put(R.id.ll_pinyin_ll, 7);
        sViewsWithIds.put(R.id.ll_pinyin_text_content, 8);
        sViewsWithIds.put(R.id.symbol, 9);
        sViewsWithIds.put(R.id.word_pronounce_rv, 10);
        sViewsWithIds.put(R.id.hide_pinyin_tv, 11);
        sViewsWithIds.put(R.id.content_fl, 12);
        sViewsWithIds.put(R.id.word_define_tv, 13);
        sViewsWithIds.put(R.id.hide_define_hint, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollectionSubstanceEnglishItemLevelContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java runs nothing before this(...), so the mapping is done as an argument expression so
        // the array can reach the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CollectionSubstanceEnglishItemLevelContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in slot order. The
        // first view passed is slot 12 (R.id.content_fl), and the image for R.id.label_iv, slot 1,
        // comes sixth. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no entry in the id map and always sits in slot 0, so it is held here
        // instead of in a parent field. Its tag is cleared once the mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind lookup for that view can find it.
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs executeBindings, which clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing into the flags; with only bit 0 in use the result is
                // the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. It turns false only after executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing, because no field in this class
        // holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a field count of 0, so no observable change ever reaches here
        // and none is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because there are no expressions to evaluate
        // against the views.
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
