/*
 * Fills LayoutStudyProgressBarBinding with five AppCompatRadioButton views from the inflated tree
 * and takes the phase and show values given to it. Each value can arrive through its own setter or
 * through setVariable, which picks the setter from the variable id. A setter stores the value,
 * sets one bit in mDirtyFlags, announces the id given to notifyPropertyChanged, and asks for a
 * rebind. executeBindings then clears all bits, and hasPendingBindings reports whether any are
 * still set, with the instance lock guarding every access to the flag.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutStudyProgressBarBindingImpl extends LayoutStudyProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold first, four, second and third in that order, so the base constructor
        // receives them in that sequence and not by position on screen.
        sViewsWithIds.put(R.id.tv_study_test_progress_first, 1);
        sViewsWithIds.put(R.id.tv_study_test_progress_four, 2);
        sViewsWithIds.put(R.id.tv_study_test_progress_second, 3);
        sViewsWithIds.put(R.id.tv_study_test_progress_third, 4);
        sViewsWithIds.put(R.id.tv_study_test_progress_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutStudyProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus five radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStudyProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies above the six setter bits 0x1 to 0x20, so a full invalidation is kept
                // apart from any single variable change.
                mDirtyFlags = 0x40L;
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
        // Each id here matches the one its setter passes to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (30 == variableId) {
            setLastPhase((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setPhase((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setShowFive((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setShowFour((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setShowOne((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setShowThree((java.lang.Boolean) variable);
        }
        else {
            // An id not handled here returns false, so the caller can tell that this binding does
            // not know that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastPhase(@Nullable java.lang.Integer LastPhase) {
        this.mLastPhase = LastPhase;
        synchronized(this) {
            // The bits are ORed in, so earlier pending changes stay set until executeBindings
            // clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // super.requestRebind is called outside the lock, so the lock is held only for the flag
        // update.
        super.requestRebind();
    }
    @Override
    public void setPhase(@Nullable java.lang.Integer Phase) {
        this.mPhase = Phase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowFive(@Nullable java.lang.Boolean ShowFive) {
        this.mShowFive = ShowFive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShowFour(@Nullable java.lang.Boolean ShowFour) {
        this.mShowFour = ShowFour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setShowOne(@Nullable java.lang.Boolean ShowOne) {
        this.mShowOne = ShowOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowThree(@Nullable java.lang.Boolean ShowThree) {
        this.mShowThree = ShowThree;
        synchronized(this) {
            // 0x20 is the highest setter bit, one step below the 0x40 used by invalidateAll.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every bit, including 0x40, so hasPendingBindings returns false until a setter
            // or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
