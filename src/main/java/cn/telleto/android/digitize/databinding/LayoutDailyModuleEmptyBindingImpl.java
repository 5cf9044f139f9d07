/*
 * Binds an empty-state layout whose root LinearLayout holds an ImageView and a TextView.
 * mapBindings finds those views once, in the constructor. The three setters, called directly or
 * through setVariable, only store their values. executeBindings writes nothing to the views and
 * only clears the dirty bits that invalidateAll set, so hasPendingBindings turns false after the
 * first binding pass.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldatia.saas.s2s.R;

public class LayoutDailyModuleEmptyBindingImpl extends LayoutDailyModuleEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so three slots are requested below.
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_empty, 2);
    }

    public LayoutDailyModuleEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDailyModuleEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, so the view no longer carries a
        // binding marker.
        this.llEmptyContentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh, and it replaces whatever bits were set before
                // rather than merging with them.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException from the cast in the chosen
        // branch.
        if (21 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (59 == variableId) {
            setSubMsg((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Stores the value only, setting no dirty bit and requesting no rebind; setSubMsg and
        // setMsg behave the same way.
        this.mIcon = Icon;
    }
    @Override
    public void setSubMsg(@Nullable java.lang.String SubMsg) {
        this.mSubMsg = SubMsg;
    }
    @Override
    public void setMsg(@Nullable java.lang.String Msg) {
        this.mMsg = Msg;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // when another thread invalidates at the same moment.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
