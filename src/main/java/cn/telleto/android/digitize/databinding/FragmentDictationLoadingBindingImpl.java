/*
 * Binds the dictation loading layout: the id table maps five view ids to slots 1 to 5 of the array
 * that mapBindings fills, slot 0 being the LinearLayout root, and the private constructor casts
 * those slots into the base class fields. Setting the click object marks dirty bit 0x2 and
 * requests a rebind; when executeBindings later runs it clears the flags and, if the click object
 * is a View.OnClickListener, makes it the listener of the ready-now text.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDictationLoadingBindingImpl extends FragmentDictationLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot where mapBindings puts the view with that id; the casts in the
        // private constructor read the same slots, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dictation_loading_close, 1);
        sViewsWithIds.put(R.id.tv_dictation_loading_hint, 2);
        sViewsWithIds.put(R.id.tv_dictation_loading_title, 3);
        sViewsWithIds.put(R.id.tv_dictation_progress_text, 4);
        sViewsWithIds.put(R.id.tv_ready_now, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDictationLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDictationLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a dirty state so the first rebind after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full refresh and replaces the all-ones start value of the field.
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
    public void setVm(@Nullable androidx.lifecycle.ViewModel Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 70 and 9 are handled; any other id changes nothing and returns false.
        if (70 == variableId) {
            setVm((androidx.lifecycle.ViewModel) variable);
            return true;
        }
        if (9 == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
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
            // Cleared before any view is touched, so a setter called during the pass sets its bit
            // again for another pass.
            mDirtyFlags = 0;
        }
        // the click holder takes the "ready now" tap (LoadingClickHandler)
        if (mClick instanceof android.view.View.OnClickListener) {
            // A null or non-listener click object leaves any earlier listener on tvReadyNow in
            // place.
            tvReadyNow.setOnClickListener((android.view.View.OnClickListener) mClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
