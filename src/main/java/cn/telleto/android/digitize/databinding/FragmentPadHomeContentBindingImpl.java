/*
 * Binds the right side of the pad home content layout to a MainPadHomeViewModel and sends its six
 * icon clicks through a HomePadScanClickProxy. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates just the views whose mask matches. _internalCallbackOnClick dispatches clicks
 * by source id, and each case does nothing until setClick has supplied a proxy.
 */
package cn.telleto.android.digitize.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity;
import cn.telleto.android.digitize.module.home.fragment.HomeMainPadFragment;
import cn.telleto.android.digitize.module.home.fragment.HomePadScanClickProxy;
import cn.telleto.android.digitize.module.home.ui.MainActivity;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.Event;
import welderex.hub.NavigationHelper;
import welderex.hub.ViewStateHelper;

public class FragmentPadHomeContentBindingImpl extends FragmentPadHomeContentBinding implements welderex.hub.ClickCallbackListener.Listener {

    /**
     * sIncludes is null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 9 to 12 of the
        // bindings array; slots 0 to 8 are located through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.ll_right_icon_content, 9);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.ll_right_setting_content, 10);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_pad_home_fragment, 11);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_home_float_container, 12);
    }
    /**
     * Bits: 0x1 homeCollectShow changed, 0x2 leftExpand changed, 0x4 right tab titles changed, 0x8
     * vm set, 0x10 click set, 0x20 full rebind. It starts as -1 (every bit) until the
     * constructor's invalidateAll narrows it to 0x20, and it is only touched inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each ClickCallbackListener hands its source id back to _internalCallbackOnClick: mCallback18
     * gives 1, 19 gives 2, 20 gives 3, 21 gives 4, 22 gives 5 and 23 gives 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentPadHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array with the root's views, indexed by binding tag or by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPadHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData local fields, ids 0 to 2 in onFieldChange. Each
        // cast relies on the view type found at that slot.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[7]
            );
        // Clears the binding tags that the inflater used to locate these views.
        this.ivRightIcon1.setTag(null);
        this.ivRightIcon2.setTag(null);
        this.ivRightIcon3.setTag(null);
        this.ivRightIcon4.setTag(null);
        this.ivRightIcon5.setTag(null);
        this.ivRightIconSwitch.setTag(null);
        this.llHomeRightRoot.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabMainRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new welderex.hub.ClickCallbackListener(this, 6);
        mCallback21 = new welderex.hub.ClickCallbackListener(this, 4);
        mCallback19 = new welderex.hub.ClickCallbackListener(this, 2);
        mCallback20 = new welderex.hub.ClickCallbackListener(this, 3);
        mCallback22 = new welderex.hub.ClickCallbackListener(this, 5);
        mCallback18 = new welderex.hub.ClickCallbackListener(this, 1);
        // Schedules the first pass, which evaluates every expression and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone already matches every mask in
                // executeBindings, since 0x29, 0x2a, 0x2c and 0x20 all contain it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 9 are the generated variable ids for vm and click. Any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((cn.telleto.android.digitize.module.home.fragment.HomePadScanClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of all three value masks, so a new view model makes the next pass
            // re-read every LiveData and move the observers to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.telleto.android.digitize.module.home.fragment.HomePadScanClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, because the click cases read mClick only when
            // a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is homeCollectShow, 1 is
        // leftExpand and 2 is the right tab titles. Returning true tells the framework to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeCollectShow((androidx.lifecycle.MutableLiveData<welderex.hub.Event>) object, fieldId);
            case 1 :
                return onChangeVmLeftExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRightTabTitle((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeCollectShow(androidx.lifecycle.MutableLiveData<welderex.hub.Event> VmHomeCollectShow, int fieldId) {
        // Only a fieldId of 0, meaning the LiveData value itself changed, sets the 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLeftExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightTabTitle(androidx.lifecycle.LiveData<java.lang.String[]> VmRightTabTitle, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel vm = mVm;
        int vmLeftExpandRotation = 0;
        Event vmHomeCollectShowGetValue = null;
        LiveData vmHomeCollectShow = null;
        LiveData<java.lang.Boolean> vmLeftExpand = null;
        LiveData<java.lang.String[]> vmRightTabTitle = null;
        java.lang.String[] vmRightTabTitleGetValue = null;
        boolean vmLeftExpandGetValue = false;
        boolean vmHomeCollectShowContent = false;
        boolean vmHomeCollectShowContentNot = false;

        // 0x29 is a full pass, a vm change or a homeCollectShow change. Registration runs even
        // with a null LiveData, so the observer on a previous vm's data is dropped.
        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.homeCollectShow
                    // homeCollectShow is the vm's searchResult (the collection pages post Event(true) there)
                    vmHomeCollectShow = vm.getSearchResult();
                }
                updateLiveDataRegistration(0, vmHomeCollectShow);

                if (vmHomeCollectShow != null) {
                    // read vm.homeCollectShow.getValue()
                    vmHomeCollectShowGetValue = (Event) vmHomeCollectShow.getValue();
                }

                // read vm.homeCollectShow.getValue().content
                vmHomeCollectShowContent = androidx.databinding.ViewDataBinding.safeUnbox(vmHomeCollectShowGetValue != null ? (java.lang.Boolean) vmHomeCollectShowGetValue.getContent() : null);
                // safeUnbox turns a missing event, a null value or null content into false. The
                // two visibility flags are always opposites: content true gives mboundView8 true
                // and tabMainRight false, while a null event gives false and true.
                vmHomeCollectShowContentNot = !vmHomeCollectShowContent;
        }
        // 0x2a covers a leftExpand change as well as full and vm passes.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.leftExpand
                    // the left panel's expanded state is the vm's loadingState (as in activity_pad_main_home)
                    vmLeftExpand = vm.getLoadingState();
                }
                updateLiveDataRegistration(1, vmLeftExpand);

                // read vm.leftExpand.getValue()
                vmLeftExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLeftExpand != null ? vmLeftExpand.getValue() : null);
            if((dirtyFlags & 0x2aL) != 0) {
                // Example: loadingState holding null or false unboxes to false, so ivRightIcon1
                // gets a rotation of 180; true gives 0.
                if(vmLeftExpandGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // turned by 180 while the left side is not expanded
                vmLeftExpandRotation = vmLeftExpandGetValue ? 0 : 180;
        }
        // 0x2c covers a change to the right tab titles. The array may still be null and is passed
        // on as is.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.rightTabTitle
                    vmRightTabTitle = vm.getRightTabTitles();
                }
                updateLiveDataRegistration(2, vmRightTabTitle);

                if (vmRightTabTitle != null) {
                    // read vm.rightTabTitle.getValue()
                    vmRightTabTitleGetValue = vmRightTabTitle.getValue();
                }
        }
        // The listeners are attached only on a full pass, which the constructor's invalidateAll
        // triggers at least once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivRightIcon1.setOnClickListener(mCallback18);
            this.ivRightIcon2.setOnClickListener(mCallback19);
            // Icon 3 gets source 6 and the switch icon gets source 3, so the case numbers below do
            // not follow icon order.
            this.ivRightIcon3.setOnClickListener(mCallback23);
            this.ivRightIcon4.setOnClickListener(mCallback21);
            this.ivRightIcon5.setOnClickListener(mCallback22);
            this.ivRightIconSwitch.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // View.setRotation needs API 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {
                this.ivRightIcon1.setRotation(vmLeftExpandRotation);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewStateHelper.setVisible(this.mboundView8, vmHomeCollectShowContent);
            ViewStateHelper.setVisible(this.tabMainRight, vmHomeCollectShowContentNot);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The tabs are reset on every 0x2c pass, including a vm change whose titles are the
            // same.
            this.tabMainRight.setTabData(vmRightTabTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the icon, as mapped in the listener fields.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                HomePadScanClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    HomeMainPadFragment host = clickProxy.fragment;
                    // Navigates from the home fragment to the menu fragment through
                    // NavigationHelper, then posts Event(TRUE) to the pad view model's
                    // clickWordList. postValue delivers it on the main thread later, not at once.
                    NavigationHelper.navigateSafely(NavHostFragment.findNavController(host),
                            R.id.action_homeMainPadFragment_to_menuFragment, null);
                    host.getPadViewModel().clickWordList.postValue(new Event(Boolean.TRUE));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                cn.telleto.android.digitize.module.home.fragment.HomePadScanClickProxy clickProxy = mClick;



                if (clickProxy != null) {
                    // read clickProxy.onScanClick()
                    clickProxy.onScanClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomePadScanClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    // Logs a fixed message, then opens NativeBookActivity with the host fragment's
                    // context.
                    WelderexLogApi.INSTANCE.uLog("\u9996\u9875\u70b9\u51fb\u7eb8\u4e66");
                    HomeMainPadFragment host = clickProxy.fragment;
                    Context context = host.requireContext();
                    host.startActivity(new Intent(context, NativeBookActivity.class));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomePadScanClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    // Sets the app environment's gtype id to 21136 before starting MainActivity,
                    // then calls the fragment's finishHostActivity.
                    WelderexAppEnvApi.Companion.setGtypeId(21136);
                    HomeMainPadFragment host = clickProxy.fragment;
                    Context context = host.requireContext();
                    host.startActivity(new Intent(context, MainActivity.class));
                    host.finishHostActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HomePadScanClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    HomeMainPadFragment host = clickProxy.fragment;
                    Context context = host.requireContext();
                    // Source 5 opens AppDetailActivity from the host fragment.
                    host.startActivity(new Intent(context, AppDetailActivity.class));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                HomePadScanClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    HomeMainPadFragment host = clickProxy.fragment;
                    // toggle the left side's expanded state (the vm's loadingState, as activity_pad_main_home reads it)
                    Boolean value = (Boolean) host.getPadViewModel().getLoadingState().getValue();
                    boolean expanded = value == null ? Boolean.FALSE : value;
                    host.getPadViewModel().getLoadingState().postValue(!expanded);
                }
                break;
            }
        }
    }
}
