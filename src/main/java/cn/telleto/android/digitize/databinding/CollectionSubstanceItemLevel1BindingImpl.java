/*
 * Concrete binding for collection_substance_item_level_1, with no variables or expressions. The
 * public constructor has mapBindings walk the root view into a 33-slot array. The private
 * constructor casts 32 slots into the parent's fields and keeps the root LinearLayout from slot 0
 * for itself. After that, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit, so rebinding never changes a view.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class CollectionSubstanceItemLevel1BindingImpl extends CollectionSubstanceItemLevel1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids use slots 1 to 32 in the order they are put here. Slot 0 stays for the root, hence the
     * array size of 33 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_content_base_view, 1);
        sViewsWithIds.put(R.id.label_iv, 2);
        sViewsWithIds.put(R.id.familiar_iv, 3);
        sViewsWithIds.put(R.id.dict_word_ll, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.dict_word_tv, 6);
        sViewsWithIds.put(R.id.item_content_detail_ll, 7);
        sViewsWithIds.put(R.id.play_sound_iv, 8);
        sViewsWithIds.put(R.id.fanti_tv, 9);
        sViewsWithIds.put(R.id.pinyin_ll, 10);
        sViewsWithIds.put(R.id.word_tv, 11);
        sViewsWithIds.put(R.id.word_pinyin_tv, 12);
        sViewsWithIds.put(R.id.word_define_tv, 13);
        sViewsWithIds.put(R.id.word_expand_tv, 14);
        sViewsWithIds.put(R.id.word_pinyin_expand_tv, 15);
        sViewsWithIds.put(R.id.word_expand_ll, 16);
        sViewsWithIds.put(R.id.zi_ll, 17);
        sViewsWithIds.put(R.id.ziji_hint, 18);
        sViewsWithIds.put(R.id.ziji_tv, 19);
        sViewsWithIds.put(R.id.bushou_hint, 20);
        sViewsWithIds.put(R.id.bushou_tv, 21);
        sViewsWithIds.put(R.id.bihua_hint, 22);
        sViewsWithIds.put(R.id.bihua_tv, 23);
        sViewsWithIds.put(R.id.jiegou_hint, 24);
        sViewsWithIds.put(R.id.jiegou_tv, 25);
        sViewsWithIds.put(R.id.word_define_expend_tv, 26);
        sViewsWithIds.put(R.id.word_operate_ll, 27);
        sViewsWithIds.put(R.id.label_btn, 28);
        sViewsWithIds.put(R.id.familiar_btn_01, 29);
        sViewsWithIds.put(R.id.familiar_btn_02, 30);
        sViewsWithIds.put(R.id.familiar_btn_03, 31);
        sViewsWithIds.put(R.id.familiar_btn_04, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollectionSubstanceItemLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs as an argument expression because Java allows no statement before
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CollectionSubstanceItemLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the parent's alphabetical parameter order, not slot order. bihuaHint comes
        // first but takes slot 22, and wordTv comes near the end but takes slot 11. Changing the
        // id map or this list without the other puts views in the wrong fields or fails a cast.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root has no id entry, so it always sits in slot 0 and is held here rather than in a
        // parent field. Its tag is cleared once the mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind lookup for that view finds it.
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs executeBindings, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 instead of OR-ing is equivalent here, since bit 0 is the only
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value while storing nothing; no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable change is ever delivered, so this always
        // declines.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass; the 32 views are left exactly as the layout set
        // them.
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
