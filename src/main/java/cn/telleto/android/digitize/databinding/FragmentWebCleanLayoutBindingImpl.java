/*
 * Concrete binding for the web-clean layout: it maps the root RelativeLayout, two included layouts
 * and three id-tagged views, and keeps them in sync with a FuluWebViewModel. Changes arrive either
 * through setVm or through observation of the model's loading-state and toolbar-config LiveData;
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits
 * and re-reads only the affected LiveData. It shows or hides the included loading layout, pushes
 * the toolbar config into the toolbar binding, and finally runs both child bindings. The lifecycle
 * owner, invalidation and pending checks are all forwarded to both children.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.telleto.android.digitize.module.fulu.vm.FuluWebViewModel;
import cn.telleto.android.digitize.pojo.BaseToolbarConfig;

public class FragmentWebCleanLayoutBindingImpl extends FragmentWebCleanLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all: slot 0, the root, includes the toolbar layout into slot 1 and the loading
    // layout into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd", "layout_loading_vb"},
            new int[] {1, 2},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_binding_toolbar_bd, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb});
    sViewsWithIds = new SparseIntArray();
    // The remaining slots hold plain views: webview_content in 3, tv_reload in 4 and iv_close in
    // 5.
    sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.webview_content, 3);
    sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_reload, 4);
    sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_close, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding mboundView01;

  public FragmentWebCleanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWebCleanLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: the loading-state LiveData (0), the toolbar-config LiveData (1) and the
    // toolbar binding (2), matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Registers the included binding as a child of this one.
    setContainedBinding(this.includeToolbarLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of both masks used in executeBindings (0x19 and 0x1a), so a full
        // invalidation re-reads both LiveData values; the children are invalidated as well.
        mDirtyFlags = 0x10L;
    }
    includeToolbarLayout.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child binding also counts as pending for this binding.
    if (includeToolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 70: id of the "vm" variable
      if (70 == variableId) {
        setVm((FuluWebViewModel) variable);
      }
      else {
        variableSet = false;
          }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable FuluWebViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x8 marks the model itself as changed; it is in both masks, so a new model refreshes
        // both the loading visibility and the toolbar config.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so their LiveData observations follow the same lifecycle.
    includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmPageLoadingStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmToolbarConfigObs((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
      case 2 :
        return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPageLoadingStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoadingStatus, int fieldId) {
    // Field id 0 means the whole LiveData value changed; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmToolbarConfigObs(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmToolbarConfigObs, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding includeToolbarLayout, int fieldId) {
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
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidXSafeUnboxVmPageLoadingStatusGetValue = false;
    int androidXDatabindingViewDataBindingSafeUnboxVmPageLoadingStatusGetValueViewVISIBLEViewGONE = 0;
    BaseToolbarConfig vmToolbarConfigObsGetValue = null;
    LiveData<BaseToolbarConfig> vmToolbarConfigObs = null;
    LiveData<Boolean> androidXSafeUnboxVmPageLoadingStatusGetValue1 = null;
    cn.telleto.android.digitize.module.fulu.vm.FuluWebViewModel vm = mVm;
    java.lang.Boolean vmPageLoadingStatusGetValue = null;

    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (vm != null) {
          // read vm.loadingState
          androidXSafeUnboxVmPageLoadingStatusGetValue1 = vm.getLoadingState();
        }
        // Registering, even with null, replaces any earlier registration in slot 0, so switching
        // models stops observing the old loading state.
        updateLiveDataRegistration(0, androidXSafeUnboxVmPageLoadingStatusGetValue1);


        if (androidXSafeUnboxVmPageLoadingStatusGetValue1 != null) {
          // read vm.loadingState.getValue()
          vmPageLoadingStatusGetValue = androidXSafeUnboxVmPageLoadingStatusGetValue1.getValue();
        }

        // safeUnbox turns a null value into false, so a missing model, LiveData or value hides the
        // loading view; for example, true gives View.VISIBLE and null gives View.GONE.
        androidXSafeUnboxVmPageLoadingStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPageLoadingStatusGetValue);
        if((dirtyFlags & 0x19L) != 0) {
          if(androidXSafeUnboxVmPageLoadingStatusGetValue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingState.getValue())
        androidXDatabindingViewDataBindingSafeUnboxVmPageLoadingStatusGetValueViewVISIBLEViewGONE = (androidXSafeUnboxVmPageLoadingStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (vm != null) {
          // read vm.toolbarConfigObs
          vmToolbarConfigObs = vm.getToolbarConfig();
        }
        // Slot 1 tracks the toolbar-config LiveData the same way; with no model it stays null, and
        // setConfig below receives null.
        updateLiveDataRegistration(1, vmToolbarConfigObs);


        if (vmToolbarConfigObs != null) {
          // read vm.toolbarConfigObs.getValue()
          vmToolbarConfigObsGetValue = vmToolbarConfigObs.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.includeToolbarLayout.setConfig(vmToolbarConfigObsGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Runs only when the loading state, the model or a full invalidation is dirty; for example,
      // setVm alone gives 0x8, and 0x8 & 0x19 is nonzero.
      this.mboundView01.getRoot().setVisibility(androidXDatabindingViewDataBindingSafeUnboxVmPageLoadingStatusGetValueViewVISIBLEViewGONE);
    }
    // The children bind after their inputs were set above, so the toolbar sees the new config in
    // the same pass.
    executeBindingsOn(includeToolbarLayout);
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.getLoadingState()
      flag 1 (0x2L): vm.toolbarConfigObs
      flag 2 (0x4L): includeToolbarLayout
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
      flag 5 (0x20L): vm.getLoadingState() is false, loading view GONE
      flag 6 (0x40L): vm.getLoadingState() is true, loading view VISIBLE
    flag mapping end*/
}
