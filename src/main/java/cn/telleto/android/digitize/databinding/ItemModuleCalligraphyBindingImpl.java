/*
 * Binds the calligraphy list item. mapBindings places the root LinearLayout at slot 0 and the
 * title and date TextViews at slots 1 and 2, and the private constructor passes the two text views
 * up and keeps the root. setVariable routes by id, 72 to setPosition and 73 to setState. Each
 * setter stores its value, notifies listeners with the same id and requests a rebind.
 * executeBindings only clears the dirty flag and writes nothing into the views.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ItemModuleCalligraphyBindingImpl extends ItemModuleCalligraphyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_calligraphy_title, 1);
        sViewsWithIds.put(R.id.tv_calligraphy_date, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemModuleCalligraphyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout plus the two TextView ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemModuleCalligraphyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The value is stored before the notification, so a listener that calls getPosition
        // already sees the new value.
        this.mPosition = Position;
        // 72 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        // 73 pairs with the setVariable branch that calls setState.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(72, 5) stores 5 in mPosition, notifies id 72 and returns true.
        // setVariable(73, null) sets mState to null and returns true.
        if (72 == variableId) {
            // A non-null value that is not an Integer throws ClassCastException here.
            setPosition((java.lang.Integer) variable);
            return true;
        }
        if (73 == variableId) {
            setState((java.lang.Integer) variable);
            return true;
        }
        // Any other id leaves both fields untouched and returns false.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. The title and date views keep whatever text they already
            // had.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
