/*
 * Binds the word-detail settings dialog layout to a view tree, with no variables or expressions to
 * evaluate. The static id table tells mapBindings which array slot each view with an id goes into.
 * The private constructor then casts those slots into the parent's public view fields and keeps
 * the two container layouts privately. The binding is then marked dirty once, so the first
 * executeBindings only clears that flag.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.auth.R;

public class LayoutDialogWordDetailSettingBindingImpl extends LayoutDialogWordDetailSettingBinding  {

    /**
     * Null because this layout pulls in no other layouts with include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; for example
        // the close button's id maps to 18, so bindings[18] becomes fabClose in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.ll_dict_sort, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_dict_sort, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.ll_show_phonetic_letters, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.switch_zhuyin, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.switch_shiyi, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.ll_show_native_book, 8);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.switch_lingjian, 9);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.radio_group_font, 10);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rb_small, 11);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rb_middle, 12);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rb_standard, 13);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rb_large, 14);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rb_xlarge, 15);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.rb_xllarge, 16);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.recycle_view, 17);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fab_close, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutDialogWordDetailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, indices 0 to 18. Slots 0 and 1 hold the root LinearLayout and
        // the inner LinearLayout, which have no entry in the id table, and slots 2 to 18 follow
        // that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutDialogWordDetailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange is
        // never routed anything to act on. The casts must match both the slot numbers in the id
        // table and the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view, so it is
        // not picked up again later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so that a later bind call on the same view finds
        // this instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so the view tree counts as pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit in use here; assigning rather than OR-ing also
                // clears the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x1 from the constructor, counts as a pending
            // binding.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing bindings only resets the dirty bits to 0,
            // which makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
