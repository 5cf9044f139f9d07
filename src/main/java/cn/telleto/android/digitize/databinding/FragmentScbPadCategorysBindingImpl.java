/*
 * Binds a six-view pad layout to a CollectionEditViewModel and a CollectionClickHandler. The view
 * model's editPage flag picks the title and action texts and drives the first row's visibility
 * helper, and loginStatus drives the helper for the login-tip container. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The two click
 * listeners call back into _internalCallbackOnClick with source id 1, which toggles the nested nav
 * host between list and edit, or 2, which opens the account module.
 */
package cn.telleto.android.digitize.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import cn.telleto.android.digitize.app.BaseApplication;
import cn.telleto.android.digitize.module.collection.ui.CollectionScbListPadFragment;
import cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ApiInitializer;
import welderex.hub.ClickCallbackListener;
import welderex.hub.CollectionClickHandler;
import welderex.hub.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import welderex.hub.ViewStateHelper;

// CHECKSTYLE:OFF
public class FragmentScbPadCategorysBindingImpl extends FragmentScbPadCategorysBinding implements welderex.hub.ClickCallbackListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views kept only by
     * id, so every slot of the bindings array comes from a bound view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * mCallback50 and mCallback51 are built in the constructor with source ids 1 and 2, and each
     * click comes back to _internalCallbackOnClick carrying that id.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentScbPadCategorysBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the 6 bound views into slots 0 to 5, which match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScbPadCategorysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 holds vm.editPage and slot 1 holds
        // vm.loginStatus, the same slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ClickCallbackListener(this, 1);
        mCallback51 = new ClickCallbackListener(this, 2);
        // invalidateAll runs last so the first pass happens after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0x10 still refreshes every view, because 0x10 is part of the
                // masks 0x15, 0x16 and 0x17. On its own it also gates the listeners and the
                // login-tip text.
                mDirtyFlags = 0x10L;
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
        // Variable id 70 selects the view model and 9 the click handler, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false to signal that this binding
        // does not use it.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((CollectionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel Vm) {
        // Flag 0x4 is part of both 0x15 and 0x16, so a new view model makes the next pass re-read
        // and re-register both of its LiveData fields in place of the old ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@androidx.annotation.Nullable CollectionClickHandler Click) {
        // Flag 0x8 is in none of the masks checked in executeBindings, so the rebind updates no
        // view. The handler is read from mClick only when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that a dirty bit was set so the caller schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditPage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoginStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditPage, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the flag. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoginStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel vm = mVm;
        boolean vmEditPageGetValueNot = false;
        boolean vmLoginStatusGetValueNot = false;
        java.lang.String vmEditPageTitle = null;
        java.lang.String vmEditPageAction = null;

        // 0x17 covers editPage, loginStatus, vm or a full refresh. A click-handler change alone
        // (0x8) skips all the reads.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<java.lang.Boolean> vmEditPage = null;
                if (vm != null) {
                    // read VmEditPage
                    vmEditPage = vm.editPage;
                }
                // Registering in slot 0 keeps the binding observing whichever editPage LiveData
                // the current view model holds. When vm is null the slot is given null.
                updateLiveDataRegistration(0, vmEditPage);

                // read VmEditPage.getValue().booleanValue()
                boolean vmEditPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditPage != null ? vmEditPage.getValue() : null);
                if (vmEditPageGetValue) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }

                // edit page: "finish" / list page: "memo_edit"
                Resources actionResources = mboundView3.getResources();
                vmEditPageAction = vmEditPageGetValue ? actionResources.getString(R.string.finish) : actionResources.getString(R.string.memo_edit);
                // edit page: "memo_edit" / list page: "my_favourite"
                Resources titleResources = mboundView2.getResources();
                vmEditPageTitle = vmEditPageGetValue ? titleResources.getString(R.string.memo_edit) : titleResources.getString(R.string.my_favourite);
                // The negated flag goes to the visibility helper for mboundView1, so that row
                // follows the opposite of editPage.
                vmEditPageGetValueNot = !vmEditPageGetValue;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<java.lang.Boolean> vmLoginStatus = null;
                if (vm != null) {
                    // read VmLoginStatus
                    vmLoginStatus = vm.loginStatus;
                }
                updateLiveDataRegistration(1, vmLoginStatus);

                // read !VmLoginStatus.getValue().booleanValue()
                vmLoginStatusGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmLoginStatus != null ? vmLoginStatus.getValue() : null);
            }
        }

        // The texts and row visibility change only on edit-page bits, so a loginStatus change
        // alone leaves them untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewStateHelper.setVisibility(mboundView1, vmEditPageGetValueNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEditPageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEditPageAction);
        }
        // Only invalidateAll sets 0x10, so the listeners and the login tip are applied on a full
        // refresh, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback50);
            this.mboundView5.setOnClickListener(mCallback51);
            // Html.fromHtml parses the string resource, so markup in collect_login_tip shows as
            // styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Html.fromHtml(this.mboundView5.getResources().getString(R.string.collect_login_tip)));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewStateHelper.setVisibility(mboundView4, vmLoginStatusGetValueNot);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallbackListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // toggles between the category list and the edit page
                cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel vm = mVm;
                CollectionClickHandler Click = mClick;

                if ((vm != null)) {
                    LiveData<java.lang.Boolean> vmEditPage = vm.editPage;

                    if ((vmEditPage != null)) {
                        if (vmEditPage.getValue()) {
                            if (Click != null) {
                                CollectionScbListPadFragment fragment = Click.fragment;
                                // The nav host is looked up among the fragment's children by
                                // R.id.nav_scb_host. If none is found, the controller stays null
                                // and Intrinsics.checkNotNull throws before any navigation.
                                Fragment host = fragment.getChildFragmentManager().findFragmentById(R.id.nav_scb_host);
                                NavController controller = null;
                                if (host != null) {
                                    controller = FragmentKt.findNavController(host);
                                }
                                Intrinsics.checkNotNull(controller);
                                // Navigating up leaves the edit destination. Posting false then
                                // makes editPage observers, this binding included, switch the
                                // texts back to the list page.
                                controller.navigateUp();
                                ((CollectionEditViewModel) fragment.editViewModelLazy.getValue()).editPage.postValue(Boolean.FALSE);
                            }
                        }
                        else if (Click != null) {
                            CollectionScbListPadFragment fragment = Click.fragment;
                            Fragment host = fragment.getChildFragmentManager().findFragmentById(R.id.nav_scb_host);
                            NavController controller = null;
                            if (host != null) {
                                controller = FragmentKt.findNavController(host);
                            }
                            Intrinsics.checkNotNull(controller);
                            // navigateSafely follows the list-to-edit action. Posting true
                            // afterwards flips the title to memo_edit and the action to finish on
                            // the next pass.
                            NavigationHelper.navigateSafely(controller, R.id.action_scbFragment_to_scbEditFragment, null);
                            ((CollectionEditViewModel) fragment.editViewModelLazy.getValue()).editPage.postValue(Boolean.TRUE);
                        }
                    }
                }
                break;
            }
            case 2: {
                // login tip clicked
                CollectionClickHandler Click = mClick;

                // Nothing happens when no click handler is set. Otherwise the account module is
                // opened with the handler's fragment's activity.
                if (Click != null) {
                    ApiInitializer.initialize();
                    BaseApplication.openAccountModule(Click.fragment.getActivity(), null, null, null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VmEditPage
        flag 1 (0x2L): VmLoginStatus
        flag 2 (0x4L): Vm
        flag 3 (0x8L): Click
        flag 4 (0x10L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
