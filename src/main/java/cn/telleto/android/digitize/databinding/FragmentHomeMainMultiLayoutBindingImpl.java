/*
 * Keeps the multi-tab home screen's toolbar in step with a HomeMultiTabViewModel. It drives the
 * title text, the alert, feedback, scan and setting icons, and two dot indicators. Setting the
 * view model, or a change in one of its four observed LiveData values, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object's lock
 * and updates only the views whose bits are set. The included bottom-tabs binding gets the same
 * view model and lifecycle owner, and its pending work is run at the end of each pass.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.appbar.AppBarLayout;

import welderex.hub.ViewStateHelper;

public class FragmentHomeMainMultiLayoutBindingImpl extends FragmentHomeMainMultiLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout at index 0 includes layout_multi_bottom_tabs, whose binding lands in
        // slot 8 of the 16-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_multi_bottom_tabs"},
            new int[] {8},
            new int[] {R.layout.layout_multi_bottom_tabs});
        // Views that have an id but no binding expression go to slots 9 through 15, so the
        // constructor can take them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_home_content, 9);
        sViewsWithIds.put(R.id.fl_switch_tips, 10);
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.btn_change_xhzd, 12);
        sViewsWithIds.put(R.id.iv_toolbar_alert_left, 13);
        sViewsWithIds.put(R.id.iv_setting_point, 14);
        sViewsWithIds.put(R.id.shadow_top, 15);
    }

    /**
     * Bits of pending work are 0x1 studyStatus, 0x2 msgPoint, 0x4 tabTitle, 0x8 the include, 0x10
     * selectedTab, 0x20 the view model and 0x40 a full refresh. During a pass, executeBindings
     * adds 0x80 to 0x1000 to record which branch each value took. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeMainMultiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding
        // by slot, and the private constructor casts them into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainMultiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that onFieldChange handles. Slot 0 is the
        // CoordinatorLayout root, and slots 1 through 7 are the views with binding expressions.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[11]
            , (ImageView) bindings[12]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (LayoutMultiBottomTabsBinding) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (View) bindings[15]
            , (TextView) bindings[4]
            );
        // Clears the binding markers that mapBindings read from these views' tags, leaving the tag
        // free once the mapping is done.
        this.clMainRoot.setTag(null);
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.includeBottomTabs);
        this.ivAlertPoint.setTag(null);
        this.ivScanPoint.setTag(null);
        this.ivToolbarAlert.setTag(null);
        this.ivToolbarFeedback.setTag(null);
        this.ivToolbarScan.setTag(null);
        this.ivToolbarSetting.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views show no view-model state until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone makes every mask tested in executeBindings non-zero except 0x500, so one
            // pass refreshes every bound view. The include keeps its own flags, so it is
            // invalidated too.
            mDirtyFlags = 0x40L;
        }
        includeBottomTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit is still set here or if the include still has work; the
        // lock matches the one used wherever the flags are written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottomTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include's LiveData observers follow the same lifecycle as this
        // binding's.
        includeBottomTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the generated id of the vm variable. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (70 == variableId) {
            setVm((HomeMultiTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeMultiTabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in every view-model mask, so the next pass re-reads all four
            // LiveData values and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property callbacks registered on this binding that vm changed, before the
        // rebind runs.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // studyStatus, 1 msgPoint, 2 tabTitle and 4 selectedTab. Slot 3 is the include. An unknown
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScanAlertPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMsgAlertPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHomeActiveTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeBottomTabs((cn.telleto.android.digitize.databinding.LayoutMultiBottomTabsBinding) object, fieldId);
            case 4 :
                return onChangeVmHomeActiveTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScanAlertPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmScanAlertPoint, int fieldId) {
        // A fieldId of 0 means the observed value itself changed; only then is bit 0x1 set and
        // true returned, so the caller schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMsgAlertPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMsgAlertPoint, int fieldId) {
        // Same rule for slot 1 (msgPoint), which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHomeActiveTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmHomeActiveTitle, int fieldId) {
        // Same rule for slot 2 (tabTitle), which sets bit 0x4 and so touches only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomTabs(cn.telleto.android.digitize.databinding.LayoutMultiBottomTabsBinding IncludeBottomTabs, int fieldId) {
        // A change reported for the include sets bit 0x8. No view mask tests that bit, so it
        // mainly keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHomeActiveTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHomeActiveTab, int fieldId) {
        // Same rule for slot 4 (selectedTab), which sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMultiTabViewModel vm = this.mVm;
        Integer selectedTabValue;
        boolean selectedTabIsThree;
        boolean selectedTabIsZero;
        boolean studyStatusValue;
        String tabTitleValue;
        boolean msgPointValue;
        LiveData<Integer> selectedTab;

        // 0x77 is the union of 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40. When none of these is set, for
        // example when only 0x8 is dirty, every value keeps its default below.
        if ((dirtyFlags & 0x77L) != 0) {
            // studyStatus is re-read when it, selectedTab, the view model or a full refresh is
            // dirty; this mask is 0x71.
            long studyStatusDirty = dirtyFlags & 0x71L;
            if (studyStatusDirty != 0) {
                LiveData<Boolean> studyStatus;
                if (vm != null) {
                    // read vm.studyStatus
                    studyStatus = vm.getStudyStatus();
                } else {
                    studyStatus = null;
                }
                // Re-registering slot 0 each pass makes the binding observe the current LiveData
                // object and drop a replaced one; passing null stops observing.
                updateLiveDataRegistration(0, studyStatus);
                // safeUnbox turns a null Boolean into false, so the dot stays hidden when there is
                // no view model or the value is unset.
                studyStatusValue = ViewDataBinding.safeUnbox(studyStatus != null ? studyStatus.getValue() : null);
                if (studyStatusDirty != 0) {
                    // Records the outcome: 0x100 for true, 0x80 for false. Only 0x100 is tested
                    // later, at the 0x500 check.
                    dirtyFlags |= studyStatusValue ? 0x100L : 0x80L;
                }
            } else {
                studyStatusValue = false;
            }

            long msgPointDirty = dirtyFlags & 0x72L;
            if (msgPointDirty != 0) {
                LiveData<Boolean> msgPoint;
                if (vm != null) {
                    // read vm.msgPoint
                    msgPoint = vm.getMsgPoint();
                } else {
                    msgPoint = null;
                }
                updateLiveDataRegistration(1, msgPoint);
                msgPointValue = ViewDataBinding.safeUnbox(msgPoint != null ? msgPoint.getValue() : null);
                if (msgPointDirty != 0) {
                    // 0x400 for true, 0x200 for false; 0x400 also triggers the tab lookup at the
                    // 0x500 check.
                    dirtyFlags |= msgPointValue ? 0x400L : 0x200L;
                }
            } else {
                msgPointValue = false;
            }

            // 0x64 covers only the title's own bit, the view model and a full refresh, so a tab
            // change alone leaves the text untouched.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> tabTitle;
                if (vm != null) {
                    // read vm.tabTitle
                    tabTitle = vm.getTabTitle();
                } else {
                    tabTitle = null;
                }
                updateLiveDataRegistration(2, tabTitle);
                if (tabTitle != null) {
                    tabTitleValue = tabTitle.getValue();
                } else {
                    tabTitleValue = null;
                }
            } else {
                tabTitleValue = null;
            }

            // 0x70 covers selectedTab, the view model and a full refresh, so the toolbar icons are
            // recomputed only then.
            long selectedTabDirty = dirtyFlags & 0x70L;
            if (selectedTabDirty != 0) {
                if (vm != null) {
                    // read vm.selectedTab
                    selectedTab = vm.getSelectedTab();
                } else {
                    selectedTab = null;
                }
                updateLiveDataRegistration(4, selectedTab);
                if (selectedTab != null) {
                    selectedTabValue = selectedTab.getValue();
                } else {
                    selectedTabValue = null;
                }
                // safeUnbox maps a null Integer to 0, so with no view model or no value the tab
                // counts as index 0. For example, value 3 gives selectedTabIsThree true and
                // selectedTabIsZero false, and sets 0x800.
                int selectedTabIndex = ViewDataBinding.safeUnbox(selectedTabValue);
                selectedTabIsThree = selectedTabIndex == 3;
                selectedTabIsZero = selectedTabIndex == 0;
                if (selectedTabDirty != 0) {
                    if (selectedTabIsZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                selectedTabIsZero = false;
                selectedTabIsThree = false;
                selectedTabValue = null;
                selectedTab = null;
            }
        } else {
            msgPointValue = false;
            selectedTab = null;
            tabTitleValue = null;
            studyStatusValue = false;
            selectedTabIsZero = false;
            selectedTabIsThree = false;
            selectedTabValue = null;
        }

        // a set alert point needs the active tab as well
        if ((dirtyFlags & 0x500L) != 0) {
            if (vm != null) {
                selectedTab = vm.getSelectedTab();
            }
            updateLiveDataRegistration(4, selectedTab);
            // Falls back to the value read earlier when there is no LiveData object. With neither
            // available, safeUnbox gives 0 and the check is true.
            selectedTabIsZero = ViewDataBinding.safeUnbox(selectedTab != null ? selectedTab.getValue() : selectedTabValue) == 0;
            // Sets 0x800 or 0x1000 only when the tab itself is part of this pass.
            if ((dirtyFlags & 0x70L) != 0) {
                if (selectedTabIsZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        long scanPointBound = dirtyFlags & 0x71L;
        // A dot shows only when its Boolean is true and tab 0 is active. Outside its mask the
        // computed value goes unused, because the view is not updated.
        boolean scanPointShown = (scanPointBound != 0 && studyStatusValue) ? selectedTabIsZero : false;
        long alertPointBound = dirtyFlags & 0x72L;
        boolean alertPointShown = (alertPointBound != 0 && msgPointValue) ? selectedTabIsZero : false;
        long toolbarBound = dirtyFlags & 0x70L;
        // The setting icon shows on tab 0 or tab 3. For example, tab 3 hides the alert icon and
        // the scan icon, and shows the feedback and setting icons.
        boolean settingShown = toolbarBound != 0 ? (selectedTabIsZero ? true : selectedTabIsThree) : false;

        if ((dirtyFlags & 0x60L) != 0) {
            // The include gets the view model only when the view model or a full refresh is dirty.
            this.includeBottomTabs.setVm(vm);
        }
        if (alertPointBound != 0) {
            ViewStateHelper.setVisibleOrGone(this.ivAlertPoint, alertPointShown);
        }
        if (scanPointBound != 0) {
            ViewStateHelper.setVisibleOrGone(this.ivScanPoint, scanPointShown);
        }
        if (toolbarBound != 0) {
            ViewStateHelper.setVisibleOrInvisible(this.ivToolbarAlert, selectedTabIsZero);
            ViewStateHelper.setVisibleOrInvisible(this.ivToolbarFeedback, selectedTabIsThree);
            ViewStateHelper.setVisibleOrGone(this.ivToolbarScan, selectedTabIsZero);
            ViewStateHelper.setVisibleOrGone(this.ivToolbarSetting, settingShown);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null title, from no view model or an unset value, is passed to setText as null.
            TextViewBindingAdapter.setText(this.textView3, tabTitleValue);
        }
        // Runs the include's pending bindings in this same pass, after it has received the view
        // model above.
        executeBindingsOn(includeBottomTabs);
    }
}
