/*
 * Passes the title and setting values down to the included daily header binding, in the version of
 * the layout whose root is a ConstraintLayout instead of a card. Setting a value marks a dirty bit
 * and asks for a rebind. executeBindings forwards only the marked values and then runs the
 * header's own bindings. Invalidation, pending checks and the lifecycle owner also reach the
 * header, which keeps both bindings consistent.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDailyModuleCommonBindingW600dpImpl extends FragmentDailyModuleCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots match the card version: the root at 0, the LinearLayout at 1 holding the
        // included header at 2, and the container found by id at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_daily_fragment_header"},
            new int[] {2},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_fragment_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_daily_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDailyModuleCommonBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDailyModuleCommonBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only observed local field, and it holds the header binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutDailyFragmentHeaderBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.includeDailyHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With only 0x8 set, both masks 0xc and 0xa match on the next pass. The header is
        // invalidated separately because its dirty bits are its own.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeDailyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // executeBindings runs the header's bindings, so any work left in the header also counts
        // as pending.
        if (includeDailyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 63 (title) and 50 (setting) are accepted, matching the ids the setters notify;
        // other ids return false.
        boolean variableSet = true;
        if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setSetting((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable java.lang.Boolean Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x4 sits only in mask 0xc, so a new setting is forwarded without touching the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        includeDailyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDailyHeader((cn.telleto.android.digitize.databinding.LayoutDailyFragmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDailyHeader(cn.telleto.android.digitize.databinding.LayoutDailyFragmentHeaderBinding IncludeDailyHeader, int fieldId) {
        // A header change sets bit 0x1, which neither forwarding mask includes, so only the
        // header's own bindings run.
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
        // For example, after setTitle alone the bits are 0x2. 0x2 & 0xc is 0 while 0x2 & 0xa is
        // 0x2, so only the title is forwarded.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean setting = mSetting;
        if ((dirtyFlags & 0xcL) != 0) {

                this.includeDailyHeader.setSetting(setting);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.includeDailyHeader.setTitle(title);
        }
        // This runs after the values are forwarded, so the header draws them in the same pass.
        executeBindingsOn(includeDailyHeader);
    }
    // dirty flag: 0x1 includeDailyHeader, 0x2 title, 0x4 setting, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
