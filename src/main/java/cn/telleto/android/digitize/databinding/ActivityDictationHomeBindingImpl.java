/*
 * Binds the dictation home layout: it maps the views, watches the view model's toolbar-config
 * LiveData and start-enable ObservableBoolean, and pushes their values into the included toolbar
 * binding and the start button. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears the flags, then recomputes only the
 * expressions whose mask meets the snapshot. Bits: 0x1 toolbar LiveData, 0x2 start-enable, 0x4
 * included toolbar, 0x8 vm, 0x10 click, 0x20 invalidate-all.
 */
package cn.telleto.android.digitize.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ClickCallbackListener;

/**
 * Implements ClickCallbackListener.Listener so the start button's listener calls back into this object with
 * source id 1.
 */
public class ActivityDictationHomeBindingImpl extends ActivityDictationHomeBinding implements welderex.hub.ClickCallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, 1 the start button, 2 the toolbar binding,
        // and 3 to 6 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include is a direct child of the root view at index 0; its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {2},
            new int[] {R.layout.layout_binding_toolbar_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_dictation_home_container, 3);
        sViewsWithIds.put(R.id.cv_dictation_home_bottom_container, 4);
        sViewsWithIds.put(R.id.rl_dictation_home_bottom_container, 5);
        sViewsWithIds.put(R.id.mv_dictation_home_alert, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ActivityDictationHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDictationHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the toolbar-config LiveData, 1 the start-enable
        // ObservableBoolean, 2 the included toolbar binding.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[2]
            , (cn.telleto.android.digitize.widgets.tablayout.widget.MsgView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            );
        this.btnDictationHomeStart.setTag(null);
        setContainedBinding(this.includeToolbarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new welderex.hub.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but both recompute masks include it, so the next pass
                // refreshes every bound value and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        includeToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 70 or 9 sets nothing and makes the method return false.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((welderex.hub.DictationClientHolder) variable);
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
            // 0x8 is in both masks 0x29 and 0x2a, so a new view model re-reads both the toolbar
            // config and the start flag. For example, flags 0x8 give 0x8 & 0x29 = 0x8 and 0x8 &
            // 0x2a = 0x8, while 0x8 & 0x20 = 0 leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable welderex.hub.DictationClientHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x10; the click callback reads mClick when
            // pressed, so a new holder takes effect without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner for its own observers.
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeToolbarConfig((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
            case 1 :
                return onChangeVmStartBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeToolbarConfig(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmHomeToolbarConfig, int fieldId) {
        // Only field id 0 marks a change; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartBtnEnable(androidx.databinding.ObservableBoolean VmStartBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding IncludeToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel vm = mVm;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig vmHomeToolbarConfigGetValue = null;
        androidx.databinding.ObservableBoolean vmStartBtnEnable = null;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> vmHomeToolbarConfig = null;
        boolean vmStartBtnEnableGet = false;

        // Mask 0x29 = 0x20 | 0x8 | 0x1: invalidate-all, a new vm, or the LiveData changing.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.homeToolbarConfig
                    vmHomeToolbarConfig = vm.homeToolbarConfig;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when null, so a
                // replaced view model stops notifying this binding.
                updateLiveDataRegistration(0, vmHomeToolbarConfig);


                if (vmHomeToolbarConfig != null) {
                    // read vm.homeToolbarConfig.getValue()
                    vmHomeToolbarConfigGetValue = vmHomeToolbarConfig.getValue();
                }
        }
        // Mask 0x2a = 0x20 | 0x8 | 0x2: invalidate-all, a new vm, or the ObservableBoolean
        // changing.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.startBtnEnable
                    vmStartBtnEnable = vm.startBtnEnable;
                }
                updateRegistration(1, vmStartBtnEnable);


                if (vmStartBtnEnable != null) {
                    // read vm.startBtnEnable.get()
                    vmStartBtnEnableGet = vmStartBtnEnable.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With no vm or no ObservableBoolean, the value stays false and the button is
            // disabled.
            this.btnDictationHomeStart.setEnabled(vmStartBtnEnableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the invalidate-all pass; the listener object never changes
            // afterwards.
            this.btnDictationHomeStart.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when there is no vm, no LiveData, or the LiveData holds no value.
            this.includeToolbarLayout.setConfig(vmHomeToolbarConfigGetValue);
        }
        // Runs after setConfig so the included toolbar applies the new config in this same pass.
        executeBindingsOn(includeToolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        welderex.hub.DictationClientHolder click = mClick;



        // sourceId is not checked because this binding creates only one callback. mClick was read
        // once into a local, so the check and the use see the same holder, and a null holder makes
        // the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // open the dictation work list from the holder's activity
            Intent intent = new Intent();
            BaseActivity activity = click.activity;
            intent.setClass(activity, DictationWorkListActivity.class);
            activity.startActivity(intent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
