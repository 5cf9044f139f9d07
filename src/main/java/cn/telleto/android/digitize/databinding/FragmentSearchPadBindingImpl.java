/*
 * Binds the search pad layout to a LiveDataViewModel. It observes the string in vm.state and tells
 * a helper to show the clear icon ivEditDel only while that text is non-empty. A font is applied
 * to the search field on a full refresh. setVm and the LiveData callback set dirty bits and
 * request a rebind, and executeBindings consumes them under the lock.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;
import welderex.hub.LiveDataViewModel;
import welderex.hub.ViewStateHelper;

// CHECKSTYLE:OFF
public class FragmentSearchPadBindingImpl extends FragmentSearchPadBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids map views reached only by id to slots 3 to 5, which the constructor passes as
     * the search parent, list and keyboard containers. Slots 0 to 2 come from bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_activity_middle_search_parent, 3);
        sViewsWithIds.put(R.id.list_content, 4);
        sViewsWithIds.put(R.id.keyboard_content, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchPadBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the ConstraintLayout root, 1 the search EditText, 2 the clear icon, and
        // 3 to 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds vm.state.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.baseActivityMiddleSearch.setTag(null);
        this.ivEditDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x7 and 0x4, so a full refresh applies the font and
                // recomputes the icon.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((LiveDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable LiveDataViewModel Vm) {
        // Flag 0x2 falls inside 0x7, so a new view model gets its state LiveData re-read and
        // re-registered on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchingText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchingText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LiveData<java.lang.String> vmSearchingText = null;
        java.lang.String vmSearchingTextGetValue = null;
        boolean vmSearchingTextGetValueLengthGt = false;
        LiveDataViewModel vm = mVm;
        int vmSearchingTextGetValueLength = 0;

        // For example, text "ab" gives length 2 and shows the icon. A null view model, null
        // LiveData or null text leaves the length at 0, giving false.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read VmSearchingText: the search text WordSearchPadFragment posts into vm.state
                        vmSearchingText = vm.state;
                    }
                    updateLiveDataRegistration(0, vmSearchingText);


                    if (vmSearchingText != null) {
                        // read VmSearchingText.getValue()
                        vmSearchingTextGetValue = vmSearchingText.getValue();
                    }


                    if (vmSearchingTextGetValue != null) {
                        // read VmSearchingText.getValue().length()
                        vmSearchingTextGetValueLength = vmSearchingTextGetValue.length();
                    }
                // read VmSearchingText.getValue().length() > 0
                vmSearchingTextGetValueLengthGt = vmSearchingTextGetValueLength > 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // The font is applied only when 0x4 is set, so only invalidateAll triggers it, not
                // text or view-model changes.
                FontLoader.applyFont(baseActivityMiddleSearch, "font_21136/hei.ttf");
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    ViewStateHelper.setShown(ivEditDel, vmSearchingTextGetValueLengthGt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VmSearchingText
        flag 1 (0x2L): Vm
        flag 2 (0x4L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
