/*
 * Fills LayoutDialogDailyEnglishWordSettingBinding from a fourteen-slot array that mapBindings
 * builds by walking the view tree. Slot 0 is the root LinearLayout, and slots 1 to 13 hold the
 * views whose ids are registered in sViewsWithIds. Each is cast and passed to the parent
 * constructor in slot order. The constructor then tags the root with this binding and marks it
 * dirty. The layout binds no variables, so a rebind only resets the dirty flag.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogDailyEnglishWordSettingBindingImpl extends LayoutDialogDailyEnglishWordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow id-name order: the eleven cb_daily_source ids take 1 to 11, fab_close takes
        // 12 and rg_daily_word_sort takes 13.
        sViewsWithIds.put(R.id.cb_daily_source_academic, 1);
        sViewsWithIds.put(R.id.cb_daily_source_all, 2);
        sViewsWithIds.put(R.id.cb_daily_source_cet4, 3);
        sViewsWithIds.put(R.id.cb_daily_source_cet6, 4);
        sViewsWithIds.put(R.id.cb_daily_source_different_regions, 5);
        sViewsWithIds.put(R.id.cb_daily_source_different_register, 6);
        sViewsWithIds.put(R.id.cb_daily_source_language_study, 7);
        sViewsWithIds.put(R.id.cb_daily_source_oxford, 8);
        sViewsWithIds.put(R.id.cb_daily_source_postgraduate, 9);
        sViewsWithIds.put(R.id.cb_daily_source_scb, 10);
        sViewsWithIds.put(R.id.cb_daily_source_subject, 11);
        sViewsWithIds.put(R.id.fab_close, 12);
        sViewsWithIds.put(R.id.rg_daily_word_sort, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogDailyEnglishWordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, with slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDailyEnglishWordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view type in the layout, and the argument order must match the
        // parent's constructor parameters, or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set after the root is tagged.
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
            // Any non-zero flag counts, including the all-ones value set before construction
            // finishes.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
