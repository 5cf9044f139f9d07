/*
 * Connects the activity_clean_webview_binding views to a FuluStudyViewModel and a
 * ContentPagerAdapter. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose mask overlaps them. Three LiveData values from the view model drive the nested
 * toolbar config, the page label's background color and its text, while the adapter goes to the
 * ViewPager2. The included toolbar binding shares this binding's lifecycle owner, invalidation and
 * binding pass.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityCleanWebviewBindingBindingImpl extends ActivityCleanWebviewBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, whose include of layout_binding_toolbar_bd fills
        // slot 3, and slots 4 and 5 are found by id below; slots 1 and 2, the pager and the page
        // label, have no id entry here.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_bd"},
            new int[] {3},
            new int[] {R.layout.layout_binding_toolbar_bd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_fulu_web_content, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    /**
     * Bits: 0x1 toolbar config LiveData, 0x2 web dialog LiveData, 0x4 page text LiveData, 0x8
     * included toolbar, 0x10 vm, 0x20 adapter, 0x40 full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCleanWebviewBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCleanWebviewBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        setContainedBinding(this.includeToolbarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFuluWebPage.setTag(null);
        this.vpFuluContentWeb.setTag(null);
        // Records this binding on the root view so later lookups on that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone lies in every mask executeBindings tests
                // (0x51, 0x52, 0x54, 0x60), so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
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
        // Also pending while the included toolbar still has work, since its pass runs inside this
        // binding's executeBindings.
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 1 are the ids setVm and setAdapter pass to notifyPropertyChanged; any other
        // id returns false and nothing is stored.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((welderex.hub.ContentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The field is written before the flag and the rebind request, so the later pass reads
            // the new value; 0x10 overlaps all three view-model masks, so toolbar config, label
            // color and label text are recomputed while the adapter branch (0x60) is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable welderex.hub.ContentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 0x20 falls only in mask 0x60, so setting the adapter rebinds the pager alone.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its own LiveData with the same owner.
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 to 2)
        // or the included toolbar (3); returning true tells the base class this binding is now
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToolbarConfigData((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig>) object, fieldId);
            case 1 :
                return onChangeVmWebDialogShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeToolbarLayout((cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToolbarConfigData(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> VmToolbarConfigData, int fieldId) {
        // Field id 0 signals a change of the whole value, which is what a LiveData reports; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebDialogShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWebDialogShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarLayout(cn.telleto.android.digitize.databinding.LayoutBindingToolbarBdBinding IncludeToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and reset the flags under the lock, so changes flagged while this pass runs set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPageTextGetValue = null;
        boolean vmWebDialogShowGetValueViewColorRes = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPageText = null;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.BaseToolbarConfig> vmToolbarConfigData = null;
        cn.telleto.android.digitize.pojo.BaseToolbarConfig vmToolbarConfigDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWebDialogShow = null;
        cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel vm = mVm;
        welderex.hub.ContentPagerAdapter adapter = mAdapter;
        java.lang.Boolean vmWebDialogShowGetValue = null;
        int vmWebDialogShowGetValueViewColorInt = 0;

        // 0x57 joins the three view-model branches below; the adapter bit 0x20 is left out because
        // the pager reads nothing from the view model.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.toolbarConfigData
                        vmToolbarConfigData = vm.getToolbarConfigLiveData();
                    }
                    // Runs even when vm is null: registering null drops the observer on any
                    // earlier LiveData in slot 0, so a replaced view model stops driving the
                    // toolbar.
                    updateLiveDataRegistration(0, vmToolbarConfigData);


                    if (vmToolbarConfigData != null) {
                        // read vm.toolbarConfigData.getValue()
                        vmToolbarConfigDataGetValue = vmToolbarConfigData.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.webDialogShow
                        vmWebDialogShow = vm.getWebDialogShow();
                    }
                    updateLiveDataRegistration(1, vmWebDialogShow);


                    // A null LiveData or a null value both become false through safeUnbox below,
                    // selecting color_background_default for the label background; true selects
                    // base_half_black.
                    if (vmWebDialogShow != null) {
                        // read vm.webDialogShow.getValue()
                        vmWebDialogShowGetValue = vmWebDialogShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.webDialogShow.getValue())
                    vmWebDialogShowGetValueViewColorRes = androidx.databinding.ViewDataBinding.safeUnbox(vmWebDialogShowGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmWebDialogShowGetValueViewColorRes) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.webDialogShow.getValue()) ? @color/base_half_black : @color/color_background_default
                    vmWebDialogShowGetValueViewColorInt = ((vmWebDialogShowGetValueViewColorRes) ? (getColorFromResource(tvFuluWebPage, R.color.base_half_black)) : (getColorFromResource(tvFuluWebPage, R.color.color_background_default)));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.pageText
                        vmPageText = vm.getPageText();
                    }
                    updateLiveDataRegistration(2, vmPageText);


                    if (vmPageText != null) {
                        // read vm.pageText.getValue()
                        vmPageTextGetValue = vmPageText.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {


            // Null passes through when the view model or its value is absent; the included binding
            // applies it in its own pass at the end of this method.
            this.includeToolbarLayout.setConfig(vmToolbarConfigDataGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {


            // The chosen color int is wrapped as a drawable and set as the page label's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFuluWebPage, androidx.databinding.adapters.Converters.convertColorToDrawable(vmWebDialogShowGetValueViewColorInt));
        }
        if ((dirtyFlags & 0x54L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuluWebPage, vmPageTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {


            // A null adapter is handed on unchanged; its handling is left to that binding adapter.
            welderex.hub.ViewPagerBindingAdapter.bindAdapter(this.vpFuluContentWeb, adapter);
        }
        // Runs the included toolbar's pending work in this same pass, after setConfig has updated
        // it.
        executeBindingsOn(includeToolbarLayout);
    }
}
