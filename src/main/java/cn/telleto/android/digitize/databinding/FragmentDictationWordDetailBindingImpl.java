/*
 * Binds the dictation word detail layout to a PageViewModel and a SingleChinesePinyinAdapter by
 * tracking changes as bits in one dirty-flag word. Setters, and change callbacks from the observed
 * toolbarConfig LiveData and autoPlayMode field, set bits and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and updates only the views whose masks
 * match. The included toolbar binding is treated as a child: it is invalidated, given the
 * lifecycle owner and executed together with this binding. Bits are 1 toolbar config, 2 auto-play
 * mode, 4 toolbar child, 8 vm, 16 adapter and 32 full invalidation.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.dictation.adapter.SingleChinesePinyinAdapter;
import cn.telleto.android.digitize.pojo.BaseToolbarConfig;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

import welderex.hub.PageViewModel;
import welderex.hub.RecyclerViewBindings;
import welderex.hub.ViewStateHelper;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class FragmentDictationWordDetailBindingImpl extends FragmentDictationWordDetailBinding {
    /**
     * Records that slot 0, the root, holds the included toolbar layout, whose binding is stored in
     * slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 7; slots 1 and 2 are found through the layout's binding
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with 32.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_binding_toolbar_bd"}, new int[]{3},
                new int[]{R.layout.layout_binding_toolbar_bd});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_dictation_detail_sound, 4);
        sparseIntArray.put(R.id.tv_dictation_detail_voiceby, 5);
        sparseIntArray.put(R.id.view, 6);
        sparseIntArray.put(R.id.webview_content, 7);
    }

    public FragmentDictationWordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-element array by slot, creating the
        // included toolbar binding for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDictationWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration ids 0 for toolbarConfig, 1 for
        // autoPlayMode and 2 for the toolbar, which are the ids that onFieldChange dispatches on.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (AudioImageView) bindings[4],
                (RecyclerView) bindings[1], (LayoutBindingToolbarBdBinding) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5], (View) bindings[6], (FrameLayout) bindings[7]);
        // Clears the binding tags, which were needed only to locate these views during
        // mapBindings.
        this.clDictationDetailMainContent.setTag((Object) null);
        this.rvDictationDetailWordsPinyin.setTag((Object) null);
        // Makes the toolbar a child of this binding, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolBar);
        this.tvDictationDetailLookup.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and none are lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PageViewModel vm = this.mVm;
        SingleChinesePinyinAdapter adapter = this.mAdapter;
        boolean notAutoPlay = false;
        BaseToolbarConfig toolbarConfig = null;
        // 0x2b is 32|8|2|1, so values are read from the vm only after a full invalidation, a new
        // vm, or a change from one of its two observed sources.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 is 32|8|1. For example, after setVm alone the flags are 8, and 8 & 0x29 = 8, so
            // the LiveData registration moves to the new model's toolbarConfig.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<BaseToolbarConfig> toolbarConfigData = vm != null ? vm.toolbarConfig : null;
                // Replaces any earlier observer in slot 0, so a previous model's LiveData no
                // longer triggers this binding; passing null just removes the observer.
                updateLiveDataRegistration(0, toolbarConfigData);
                if (toolbarConfigData != null) {
                    toolbarConfig = toolbarConfigData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                BooleanObservableField autoPlayMode = vm != null ? vm.autoPlayMode : null;
                updateRegistration(1, autoPlayMode);
                // safeUnbox maps null to false, so when there is no vm or no value, the toolbar
                // and lookup text are shown.
                notAutoPlay = !ViewDataBinding.safeUnbox(autoPlayMode != null ? autoPlayMode.get() : null);
            }
        }
        // 0x30 is 32|16, so the adapter is reattached only after a full invalidation or a new
        // adapter, and not when vm data changes.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewBindings.bindAdapter(this.rvDictationDetailWordsPinyin, adapter);
        }
        // For example, a change to autoPlayMode alone leaves the flags at 2; 2 & 0x2a = 2, so this
        // block runs, while 2 & 0x29 = 0, so the toolbar config is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {
            // Toolbar and lookup button are shown only outside auto-play mode
            ViewStateHelper.setVisible(this.toolBar.getRoot(), notAutoPlay);
            ViewStateHelper.setVisible(this.tvDictationDetailLookup, notAutoPlay);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // This runs before executeBindingsOn below, so the toolbar's own pass sees the new
            // config.
            this.toolBar.setConfig(toolbarConfig);
        }
        // Runs the toolbar's pending bindings on every pass, after its config and visibility have
        // been set above.
        executeBindingsOn(this.toolBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 32 appears in every mask and makes the other bits
            // unnecessary.
            this.mDirtyFlags = 32;
        }
        // The child is invalidated too, since its bindings are executed from this binding's pass.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
        return this.toolBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 70 and 1 are the same ids that setVm and setAdapter send to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails with a ClassCastException.
        if (70 == variableId) {
            setVm((PageViewModel) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setAdapter((SingleChinesePinyinAdapter) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable PageViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies property listeners on this binding, then schedules the rebind that reads bit 8.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SingleChinesePinyinAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's own LiveData bindings follow the same lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeVmToolbarConfig((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVmAutoPlayMode((BooleanObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeToolBar((LayoutBindingToolbarBdBinding) object, fieldId);
    }

    private boolean onChangeVmToolbarConfig(MutableLiveData<BaseToolbarConfig> MutableLiveData, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the config dirty; other ids return
        // false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmAutoPlayMode(BooleanObservableField BooleanObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolBar(LayoutBindingToolbarBdBinding layoutBindingToolbarBdBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
