/*
 * Binds the user preference choice screen: a root LinearLayout holding an included toolbar binding
 * and two ImageViews for the student and teacher choices. setVm and setClick each store their
 * object, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock, observes the view model's userPreferenceToolbarConfig LiveData and passes its
 * value to the toolbar. Clicks on the images come back through _internalCallbackOnClick with id 1
 * or 2 and go to the click handler's activity.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;



public class ActivityUserPreferenceChoiceBindingImpl extends ActivityUserPreferenceChoiceBinding implements welderex.hub.ClickCallbackListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 and 2 are the two images, and 3 is the toolbar
        // layout included under the root. sViewsWithIds is null, so no view is looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {3},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_binding_toolbar_bd});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityUserPreferenceChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserPreferenceChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the toolbar config LiveData,
        // is used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivUserPreferenceStudent.setTag(null);
        this.ivUserPreferenceTeacher.setTag(null);
        this.llUserPreferenceContainer.setTag(null);
        this.mboundView0 = (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // listeners
        mCallback16 = new welderex.hub.ClickCallbackListener(this, 1);
        mCallback17 = new welderex.hub.ClickCallbackListener(this, 2);
        // Sets only flag 3, replacing the all-ones initial value, so the first pass attaches the
        // listeners and reads the toolbar config.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier bits can be dropped because 0x8 already
                // triggers every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 9 are the ids that setVm and setClick announce; any other id returns false and
        // stores nothing.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((welderex.hub.UserPreferenceClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 is inside mask 0xb, so a new view model makes the next pass re-read its
            // toolbar config and re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable welderex.hub.UserPreferenceClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 2 lies outside both masks in executeBindings; the handler is read only when a
            // click arrives, so no view changes here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserPreferenceToolbarConfig((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserPreferenceToolbarConfig(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmUserPreferenceToolbarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 makes the next pass fetch the new config value, and returning true
                    // tells the caller a rebind is needed.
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
            // The bits are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.pojo.BaseToolbarConfig vmUserPreferenceToolbarConfig = null;
        androidx.lifecycle.LiveData<?> vmUserPreferenceToolbarConfig1 = null;
        cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel vm = mVm;

        // 0xb covers flags 0, 1 and 3. For example, after setClick alone the bits are 0x4, and 0x4
        // & 0xb is 0, so the config is neither read nor rebound.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.userPreferenceToolbarConfig
                    vmUserPreferenceToolbarConfig1 = vm.userPreferenceToolbarConfig;
                }
                // With a null vm this passes null and stops observing any earlier LiveData held in
                // slot 0.
                updateLiveDataRegistration(0, vmUserPreferenceToolbarConfig1);

                if (vmUserPreferenceToolbarConfig1 != null) {
                    // read vm.userPreferenceToolbarConfig.getValue()
                    vmUserPreferenceToolbarConfig = (cn.telleto.android.digitize.pojo.BaseToolbarConfig) vmUserPreferenceToolbarConfig1.getValue();
                }
        }
        // Listeners are attached only on a full invalidation, because both are final and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivUserPreferenceStudent.setOnClickListener(mCallback16);
            this.ivUserPreferenceTeacher.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm or an unset LiveData value passes null to the toolbar.
            this.mboundView0.setConfig(vmUserPreferenceToolbarConfig);
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        welderex.hub.UserPreferenceClickHandler click = mClick;

        // With a null handler either click does nothing, and an id other than 1 or 2 takes no
        // action.
        switch(sourceId) {
            case 1: {
                // the student choice: the page keeps preference 0, closes the teacher page and
                // opens the dictation client (StudyPreferenceChoiceAcitivity.chooseStudent)
                if (click != null) {
                    click.activity.chooseStudent();
                }
                break;
            }
            case 2: {
                // the teacher choice: preference 1, the class homework list of the dictation
                // server (StudyPreferenceChoiceAcitivity.chooseTeacher)
                if (click != null) {
                    click.activity.chooseTeacher();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userPreferenceToolbarConfig
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): android.databinding.bindingImpl
    flag mapping end*/
}
