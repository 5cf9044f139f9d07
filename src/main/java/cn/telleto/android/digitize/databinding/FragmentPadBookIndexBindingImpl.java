/*
 * Implements the pad book index binding for a layout with views but no variables or included
 * layouts. Its only state is one dirty bit, set by invalidateAll and cleared by executeBindings,
 * so a rebind binds nothing beyond clearing that bit. The constructor maps eight slots once and
 * keeps the untagged root separately.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

@SuppressWarnings("unchecked")
public class FragmentPadBookIndexBindingImpl extends FragmentPadBookIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given no include table.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; slots 1 to 7 follow the ids registered below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_indicator, 1);
        sViewsWithIds.put(R.id.space_left, 2);
        sViewsWithIds.put(R.id.iv_tab_indicator01, 3);
        sViewsWithIds.put(R.id.space_middle, 4);
        sViewsWithIds.put(R.id.iv_tab_indicator02, 5);
        sViewsWithIds.put(R.id.space_right, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    /**
     * The root LinearLayout has no id, so it is held privately here rather than exposed by the
     * base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPadBookIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPadBookIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields exist, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.FontTextView) bindings[3]
            , (cn.telleto.android.digitize.widgets.FontTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (cn.telleto.android.digitize.widgets.SlidingTab2Layout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the view-mapping pass read on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it marks a full invalidation.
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
            // With no expressions to evaluate, a pending bind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor narrows it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
