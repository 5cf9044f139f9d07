/*
 * Builds the English word detail setting binding by mapping the root LinearLayout and seven
 * id-tagged views out of the inflated tree, then passing the seven to the base constructor in slot
 * order. It binds no variables and observes no fields. Its only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogEnglishWordDetailSettingBindingImpl extends LayoutDialogEnglishWordDetailSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the base constructor's parameter order; slot 0 is taken by
        // mboundView0.
        sViewsWithIds.put(R.id.fab_close, 1);
        sViewsWithIds.put(R.id.iv_theme_show, 2);
        sViewsWithIds.put(R.id.radio_group_font, 3);
        sViewsWithIds.put(R.id.switch_daiti, 4);
        sViewsWithIds.put(R.id.switch_lingjian, 5);
        sViewsWithIds.put(R.id.switch_zhuyin, 6);
        sViewsWithIds.put(R.id.word_theme_type_tab, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogEnglishWordDetailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: mboundView0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDialogEnglishWordDetailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 are all SwitchCompat, so swapping their ids in sViewsWithIds would swap
        // the switches silently instead of failing a cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag from the view once the view is in its slot.
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read holds the same lock as the writes, which keeps the 64-bit long from being
            // seen mid-write and makes the latest value visible.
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
            // Clearing the flag is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
