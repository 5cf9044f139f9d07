/*
 * Fills in the popup binding's views from an inflated tree and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the tree once into an array whose slot numbers come
 * from sViewsWithIds. The private constructor then hands slots 1 to 10 to the base class and keeps
 * slot 0, the root LinearLayout, for itself. The layout binds no variables or expressions, so a
 * single dirty-flag field is the only mutable state. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutReadingLongclickPopupBindingImpl extends LayoutReadingLongclickPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_read_pop_question, 1);
        sViewsWithIds.put(R.id.fab_read_pop_color1, 2);
        sViewsWithIds.put(R.id.fab_read_pop_color2, 3);
        sViewsWithIds.put(R.id.fab_read_pop_color3, 4);
        sViewsWithIds.put(R.id.fab_read_pop_color4, 5);
        sViewsWithIds.put(R.id.fab_read_pop_color_remove, 6);
        sViewsWithIds.put(R.id.tv_read_pop_copy, 7);
        sViewsWithIds.put(R.id.tv_read_pop_para, 8);
        sViewsWithIds.put(R.id.tv_read_pop_search, 9);
        sViewsWithIds.put(R.id.tv_read_pop_sentence, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReadingLongclickPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: ten id views in slots 1 to 10 plus the root in slot 0. Adding an
        // id view means a new put above, a count of 12 here and a new cast below, all kept in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutReadingLongclickPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, so mboundView0 and root are the same view here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root view for mapping, now that mapBindings has
        // used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of that view finds this instance.
        setRootTag(root);
        // Marks the binding dirty during construction. This replaces the all-ones initial value of
        // mDirtyFlags, which field initialisation set just after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this stays true from invalidateAll until
            // executeBindings runs.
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
        // With no expressions to evaluate, executing the bindings only clears the flags; the views
        // keep whatever other code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
