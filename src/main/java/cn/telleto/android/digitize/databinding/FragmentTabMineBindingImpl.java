/*
 * Wraps an inflated view tree and hands its views to the superclass as typed fields. A static
 * table assigns 21 view ids to slots 2 through 22 of a bindings array. The constructor has
 * mapBindings fill a 23-slot array from the root, casts each slot, and passes the slots to the
 * superclass in that class's parameter order. No variables or observables are bound, so the only
 * state is one dirty-flag long guarded by the instance lock: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentTabMineBindingImpl extends FragmentTabMineBinding  {

    /**
     * Null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings knows where to
     * place each view it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 of the bindings array; this view also has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slots 0 and 1 hold mboundView0 and mboundView1. For example,
        // buy_hint_image lands in slot 3, and the constructor casts that slot to ImageView and
        // passes it as the first view argument.
        sViewsWithIds.put(R.id.member_centre_ll, 2);
        sViewsWithIds.put(R.id.buy_hint_image, 3);
        sViewsWithIds.put(R.id.tv_member_centre, 4);
        sViewsWithIds.put(R.id.tv_member_centre_hint, 5);
        sViewsWithIds.put(R.id.tv_share_to_other, 6);
        sViewsWithIds.put(R.id.tv_grade, 7);
        sViewsWithIds.put(R.id.divider_share_line, 8);
        sViewsWithIds.put(R.id.layout_focus_mode, 9);
        sViewsWithIds.put(R.id.iv_focus_mode_icon, 10);
        sViewsWithIds.put(R.id.switch_focus_mode, 11);
        sViewsWithIds.put(R.id.divider_focus_line, 12);
        sViewsWithIds.put(R.id.layout_app_type, 13);
        sViewsWithIds.put(R.id.tv_app_type, 14);
        sViewsWithIds.put(R.id.tv_setting, 15);
        sViewsWithIds.put(R.id.tv_feedback, 16);
        sViewsWithIds.put(R.id.ic_feedback_alert, 17);
        sViewsWithIds.put(R.id.tv_about, 18);
        sViewsWithIds.put(R.id.iv_app_promotion_container, 19);
        sViewsWithIds.put(R.id.iv_banner_promotion_container, 20);
        sViewsWithIds.put(R.id.copyright, 21);
        sViewsWithIds.put(R.id.support, 22);
    }

    public FragmentTabMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one past the highest slot (22) in sViewsWithIds. Adding a view
        // needs a new slot in the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTabMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the two views kept in this class, neither of which is in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to root, so a later lookup of the binding from that view finds this
        // instance.
        setRootTag(root);
        // Leaves a rebind pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this binding sets, and any nonzero value reads as
                // pending.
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
            // Returns true for every id, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
