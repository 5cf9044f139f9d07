/*
 * Binds fragment_input to its views and ties the included keyboard binding and the view stub into
 * one rebind cycle. mapBindings fills four slots: the root LinearLayout at 0, the keyboard binding
 * at 1, the stub at 2 and the container at 3. Invalidation, pending checks, the lifecycle owner
 * and execution are passed through to the keyboard binding. Execution also reaches the stub's
 * binding once the stub is inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentInputBindingImpl extends FragmentInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The 4 is the size of the bindings array; setIncludes(0, ...) says the root at slot 0
        // holds the layout_search_keyboard_bd include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_search_keyboard_bd"}, new int[]{1}, new int[]{R.layout.layout_search_keyboard_bd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_view_stub, 2);
        sViewsWithIds.put(R.id.keyboard_container, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub in slot 2 is wrapped in a new ViewStubProxy, since the base class exposes
        // the proxy rather than the stub.
        super(bindingComponent, root, 1, (ViewStubProxy) new ViewStubProxy((ViewStub) bindings[2]), (FrameLayout) bindings[3], (LayoutSearchKeyboardBdBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so a binding created when the stub inflates is
        // associated with this one.
        this.inputViewStub.setContainingBinding(this);
        setContainedBinding(this.layoutLlKeyboard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 differs from the 0x1 bit set on keyboard changes; either is nonzero, so
            // hasPendingBindings reports work until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        layoutLlKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keyboard binding counts as pending here even when this binding's own
        // flags are clear.
        if (layoutLlKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLlKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutLlKeyboard((LayoutSearchKeyboardBdBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutLlKeyboard(LayoutSearchKeyboardBdBinding LayoutLlKeyboard, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty; any other field id returns false and
            // requests nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlKeyboard);
        // getBinding is null until the stub has been inflated, so the stub's contents are rebound
        // only after that.
        if (inputViewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(inputViewStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlKeyboard
    flag mapping end*/
}
