/*
 * Concrete binding for the daily-word settings dialog: it finds every view of the layout once,
 * hands the views to the superclass, and runs the ViewDataBinding dirty-flag cycle even though the
 * layout binds no variables. The public constructor has mapBindings fill a 20-slot array using
 * sViewsWithIds, and the private constructor casts each slot to its field. mDirtyFlags is the only
 * mutable state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Every read and write of it is synchronized on
 * the instance.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogDailyWordSettingBindingImpl extends LayoutDialogDailyWordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry because the
     * two LinearLayouts are found through their view tags, which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.cb_daily_source_scb maps to 2, so mapBindings stores that check box in
        // bindings[2], and the private constructor passes bindings[2] as the cbDailySourceScb
        // argument.
        sViewsWithIds.put(R.id.cb_daily_source_scb, 2);
        sViewsWithIds.put(R.id.cb_daily_source_chengyu, 3);
        sViewsWithIds.put(R.id.cb_daily_source_shuyu, 4);
        sViewsWithIds.put(R.id.cb_daily_source_erhuaci, 5);
        sViewsWithIds.put(R.id.cb_daily_source_qingshengci, 6);
        sViewsWithIds.put(R.id.cb_daily_source_wailaici, 7);
        sViewsWithIds.put(R.id.cb_daily_source_yixingci, 8);
        sViewsWithIds.put(R.id.cb_daily_num_all, 9);
        sViewsWithIds.put(R.id.cb_daily_num_two, 10);
        sViewsWithIds.put(R.id.cb_daily_num_three, 11);
        sViewsWithIds.put(R.id.cb_daily_num_four, 12);
        sViewsWithIds.put(R.id.cb_daily_num_five, 13);
        sViewsWithIds.put(R.id.cb_daily_num_more, 14);
        sViewsWithIds.put(R.id.rg_daily_word_sort, 15);
        sViewsWithIds.put(R.id.rb_daily_list_random, 16);
        sViewsWithIds.put(R.id.rb_daily_list_atoz, 17);
        sViewsWithIds.put(R.id.rb_daily_list_ztoa, 18);
        sViewsWithIds.put(R.id.fab_close, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Referenced only in the constructor, where its tag is cleared; no public field exposes this
     * inner LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutDialogDailyWordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length and must exceed the largest index in use, 19 for fab_close, so
        // that slots 0 through 19 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the superclass's alphabetical field order, so the indices jump
     * around: cbDailyNumAll is bindings[9], while the next argument, cbDailyNumFive, is
     * bindings[13]. If a view's real type differs from its cast, construction fails with
     * ClassCastException.
     */
    private LayoutDialogDailyWordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the reference has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Marks the binding dirty during construction, so executeBindings runs once on the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it on this
        // call.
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
        // The layout declares no variables, so nothing is stored. The call answers true for every
        // variableId and ignores variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can report here, so the method never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing bindings only resets the flags to 0,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
