/*
 * Concrete binding that puts an adapter on the list and, when that adapter is a CkxxAdapter, feeds
 * it the rows held in the view model's infoList LiveData. The constructor collects six views,
 * wraps the two ViewStubs in ViewStubProxy objects, passes five views to the base class, then
 * calls invalidateAll. setVm sets bit 0x1 and setAdapter sets 0x2, and a new infoList value
 * arrives through onFieldChange as 0x8. executeBindings uses these bits, together with the
 * invalidate-all bit 0x4, to decide what to re-read and re-apply.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentFuluCkxxListBindingImpl extends FragmentFuluCkxxListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are ViewStubs and slots 3 to 5 are the index bar, the list and the tip
        // text.
        sViewsWithIds.put(R.id.guide_image_stub, 1);
        sViewsWithIds.put(R.id.loading_view_stub, 2);
        sViewsWithIds.put(R.id.qib_index_scroller, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.tv_index_scroller_tip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFuluCkxxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6: slot 0 is the root LinearLayout, and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFuluCkxxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot used for vm.infoList. The stubs
        // are wrapped because a ViewStub replaces itself when inflated, and the proxy keeps track
        // of the result.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (cn.telleto.android.digitize.widgets.QuickIndexBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each proxy gets a reference to this binding, which it uses when its stub is later
        // inflated.
        this.guideImageStub.setContainingBinding(this);
        this.loadingViewStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0xf and 0x6, so the first pass runs every step.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id 70 goes to setVm and 1 goes to setAdapter; any other id returns false.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.fulu.vm.FuluCkxxViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.fulu.vm.FuluCkxxViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is inside 0xf, so infoList is re-read from the new vm. It is not inside 0x6,
            // so setting only vm leaves the list's adapter in place but still passes the new rows
            // to a CkxxAdapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new adapter is set on the list and also given the
            // current rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /** Local field 0 is vm.infoList: a new value marks 0x8. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Returning true makes the base class schedule a rebind that carries bit 0x8.
            return true;
        }
        return false;
    }

    /** The list shows the adapter; a CkxxAdapter gets the rows of vm.infoList. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        cn.telleto.android.digitize.module.fulu.vm.FuluCkxxViewModel vm = mVm;
        java.util.List<cn.telleto.android.digitize.pojo.FuluCkxxInfo> rows = null;
        // Example: a new infoList value sets 0x8. Since 0x8 & 0xf is non-zero, the LiveData is
        // re-registered and its value read. Since 0x8 & 0x6 is zero, the adapter is not set again.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<cn.telleto.android.digitize.pojo.FuluCkxxInfo>> infoList = vm != null ? vm.getInfoList() : null;
            // Registering again ties slot 0 to the current vm's LiveData and drops the old one
            // when vm changed or became null.
            updateLiveDataRegistration(0, infoList);
            rows = infoList != null ? infoList.getValue() : null;
        }
        // The identity check skips setAdapter when the list already holds this adapter.
        if ((dirtyFlags & 0x6L) != 0 && this.recycleView.getAdapter() != adapter) {
            this.recycleView.setAdapter(adapter);
        }
        // rows is null when vm, infoList or its value is null, and a CkxxAdapter then receives
        // null. The mask is the same as the one that filled rows, so rows is never stale here.
        if ((dirtyFlags & 0xfL) != 0 && adapter instanceof welderex.hub.CkxxAdapter) {
            ((welderex.hub.CkxxAdapter) adapter).setNewData(rows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
