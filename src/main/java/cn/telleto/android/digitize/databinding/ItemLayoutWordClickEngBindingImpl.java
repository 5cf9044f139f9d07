/*
 * Concrete binding for item_layout_word_click_eng, whose views carry ids but which declares no
 * variables or expressions. The constructor walks the inflated tree once with mapBindings, guided
 * by a static table from view ids to array slots, and hands the views it finds to the parent
 * constructor. The only state is a long dirty flag guarded by the instance lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutWordClickEngBindingImpl extends ItemLayoutWordClickEngBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts.
        sIncludes = null;
        // Slot 0 is kept for the root, so ids are numbered from 1. For example, tv_word maps to 2,
        // so bindings[2] becomes tvWord in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.ll_word_content, 1);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_word, 2);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_pos, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_collect, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_symbol, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.play_sound, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_def_more, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutWordClickEngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: eight ids plus the root. Adding a view id to the table means
        // raising this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutWordClickEngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout root, a ConstraintLayout. Its tag is cleared after mapBindings
        // has read it to place the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the first
        // frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this binding uses. This replaces the all-ones value from
                // the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id returns true and nothing is stored.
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
            // With no expressions to evaluate, running the bindings only means clearing the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
