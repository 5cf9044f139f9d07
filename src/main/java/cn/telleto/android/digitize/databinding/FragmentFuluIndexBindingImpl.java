/*
 * Binds a FrameLayout-rooted fragment layout to a FuluIndexViewModel and a RecyclerView adapter,
 * and keeps an included empty-state layout and two view stubs in step. Setters and field-change
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * takes those bits and clears them under the lock, then pushes only the affected values to the
 * views. The view model's word list is watched as LiveData and its empty flag as an
 * ObservableBoolean, through local field slots 0 and 1. The included empty layout shares this
 * binding's lifecycle owner, invalidation, pending state and binding pass.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;
import welderex.hub.ViewStateHelper;

public class FragmentFuluIndexBindingImpl extends FragmentFuluIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 7 binding slots; the root in slot 0 includes layout_binding_empty,
        // whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_empty"},
            new int[] {2},
            new int[] {R.layout.layout_binding_empty});
        // Views without binding expressions are mapped by id to slots 3 to 6, so mapBindings can
        // place them where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qib_index_scroller, 3);
        sViewsWithIds.put(R.id.loadingViewStub, 4);
        sViewsWithIds.put(R.id.guide_image_stub, 5);
        sViewsWithIds.put(R.id.tv_index_scroller_tip, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.telleto.android.digitize.databinding.LayoutBindingEmptyBinding emptyBinding;

    public FragmentFuluIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array indexed by the slot
        // numbers in the static tables; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFuluIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for vm.fuluWordsList and slot 1 for
        // vm.emptyDataObs, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (cn.telleto.android.digitize.widgets.QuickIndexBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each stub proxy needs its containing binding so that the stub's own binding, once
        // inflated, can be run from executeBindings.
        this.guideImageStub.setContainingBinding(this);
        this.loadingViewStub.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyBinding = (cn.telleto.android.digitize.databinding.LayoutBindingEmptyBinding) bindings[2];
        // Registering the included binding lets this binding drive its bindings and report its
        // pending state.
        setContainedBinding(this.emptyBinding);
        this.recycleView.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag tied to no variable; every mask in executeBindings (0x15, 0x16,
                // 0x18, 0x10) contains it, so this one bit forces every block to run.
                mDirtyFlags = 0x10L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either this binding or the included empty layout has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70: vm, 1: adapter
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.fulu.vm.FuluIndexViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            // Unknown ids give false, which tells the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.fulu.vm.FuluIndexViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x16, so a new view model makes the next pass re-read both
            // the word list and the empty flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in mask 0x18, so a new adapter reapplies the adapter and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so any LiveData it observes follows the same
        // lifecycle.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is the word list, 1 the empty flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFuluWordsList((androidx.lifecycle.MutableLiveData<java.util.List<cn.telleto.android.digitize.pojo.FuluIndexInfo>>) object, fieldId);
            case 1 :
                return onChangeVmEmptyDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFuluWordsList(androidx.lifecycle.MutableLiveData<java.util.List<cn.telleto.android.digitize.pojo.FuluIndexInfo>> VmFuluWordsList, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the list dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyDataObs(androidx.databinding.ObservableBoolean VmEmptyDataObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0x16, so a flipped empty flag re-reads it and updates
                    // the empty view's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.fulu.vm.FuluIndexViewModel vm = mVm;
        java.util.List<cn.telleto.android.digitize.pojo.FuluIndexInfo> vmFuluWordsListGetValue = null;
        boolean vmEmptyDataObsGet = false;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean vmEmptyDataObs = null;
        androidx.lifecycle.LiveData<java.util.List<cn.telleto.android.digitize.pojo.FuluIndexInfo>> vmFuluWordsList = null;

        // Example: after setVm the flags are 0x4; 0x4 & 0x15 and 0x4 & 0x16 are nonzero, so list
        // and flag are read, while 0x4 & 0x18 is 0, so the adapter is left alone.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.fuluWordsList
                    vmFuluWordsList = vm.getFuluWordsList();
                }
                // Registration runs even when the LiveData is null, so the observer on a previous
                // view model's list is released when vm is cleared.
                updateLiveDataRegistration(0, vmFuluWordsList);

                if (vmFuluWordsList != null) {
                    // read vm.fuluWordsList.getValue()
                    vmFuluWordsListGetValue = vmFuluWordsList.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.emptyDataObs
                    vmEmptyDataObs = vm.getEmptyDataObs();
                }
                // With a null vm or null observable, vmEmptyDataObsGet stays false and the empty
                // view is hidden.
                updateRegistration(1, vmEmptyDataObs);

                if (vmEmptyDataObs != null) {
                    // read vm.emptyDataObs.get()
                    vmEmptyDataObsGet = vmEmptyDataObs.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewStateHelper.setVisible(this.emptyBinding.getRoot(), vmEmptyDataObsGet);
        }
        // The hint text depends on no variable, so it is set only after full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyBinding.setMsg(getRoot().getResources().getString(R.string.search_empty_hint));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            RecyclerViewBindings.setAdapter(this.recycleView, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            RecyclerViewBindings.setItems(this.recycleView, vmFuluWordsListGetValue);
        }
        // The included binding always runs in the same pass; a stub's binding runs only once that
        // stub has been inflated.
        executeBindingsOn(emptyBinding);
        if(this.guideImageStub.getBinding() != null) {
            executeBindingsOn(this.guideImageStub.getBinding());
        }
        if(this.loadingViewStub.getBinding() != null) {
            executeBindingsOn(this.loadingViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fuluWordsList
        flag 1 (0x2L): vm.emptyDataObs
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
