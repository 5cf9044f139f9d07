/*
 * Binds the pad home screen's view model to its views. The constructor finds seven views by tag or
 * id. setVm stores the model and marks it dirty, and onFieldChange marks one bit for each observed
 * LiveData that changes. Each rebind runs executeBindings, which takes the dirty bits and clears
 * them, then re-reads only the LiveData whose bits are set. It fades the left panel by the boolean
 * from getLoadingState and hands the left tab titles to the tab layout. Bit 0x1 tracks that
 * boolean, 0x2 the titles, 0x8 the model and 0x10 a full invalidation, each changed while holding
 * this binding's lock.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FadeListener;

public class ActivityPadMainHomeBindingImpl extends ActivityPadMainHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found through these ids; slots 0 to 2 are the root, llMainLeft and
        // tabMainLeft, found through their layout tags.
        sViewsWithIds.put(R.id.vp_main_left, 3);
        sViewsWithIds.put(R.id.fl_main_left_content, 4);
        sViewsWithIds.put(R.id.ll_home_welderex_policy_content, 5);
        sViewsWithIds.put(R.id.btn_action_agree_welderex_policy, 6);
    }

    public ActivityPadMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the mapped bindings array, one slot for each view, indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPadMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the LiveData slots 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // These three views were found by their binding tags; the tags are cleared once the
        // references are held.
        this.llMainLeft.setTag(null);
        this.llMainRoot.setTag(null);
        this.tabMainLeft.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no model set yet, that pass runs with a false expand
        // value and null titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is in both test masks (0x19 and 0x1a), so
                // the next pass refreshes both views whatever bits were set before.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; any other id stores nothing and returns false.
        if (31 == variableId) {
            setLeftAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
        }
        else if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftAdapter(@Nullable androidx.viewpager2.adapter.FragmentStateAdapter LeftAdapter) {
        this.mLeftAdapter = LeftAdapter;
    }
    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new model re-subscribes to both LiveData values and
            // re-reads them on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for the
                // getLoadingState LiveData, 1 for the tab titles.
                return onChangeVmLeftExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLeftTabTitle((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLeftExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLeftExpand, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets bit 0x1 and returns true to
        // ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftTabTitle(androidx.lifecycle.LiveData<java.lang.String[]> VmLeftTabTitle, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLeftExpand = null;
        cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel vm = mVm;
        boolean vmLeftExpandGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String[]> vmLeftTabTitle = null;
        java.lang.String[] vmLeftTabTitleGetValue = null;

        // 0x1b is the union of the two masks below; when none of bits 0x1, 0x2, 0x8 or 0x10 is
        // set, no model values are read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10. For example, a title change alone gives 0x2, and 0x2 & 0x19
            // is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        vmLeftExpand = vm.getLoadingState();
                    }
                    // Registers slot 0 to observe this LiveData; with a null model it passes null,
                    // which drops the earlier observation.
                    updateLiveDataRegistration(0, vmLeftExpand);


                    if (vmLeftExpand != null) {
                        // safeUnbox turns a null Boolean into false, so a LiveData with no value
                        // yet fades the panel out.
                        vmLeftExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLeftExpand.getValue());
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, which applies the same rule to the tab titles.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmLeftTabTitle = vm.getLeftTabTitles();
                    }
                    updateLiveDataRegistration(1, vmLeftTabTitle);


                    if (vmLeftTabTitle != null) {
                        vmLeftTabTitleGetValue = vmLeftTabTitle.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so a new animation starts on each such pass, even
        // when the value equals the last one.
        if ((dirtyFlags & 0x19L) != 0) {
            LinearLayout llMainLeft = this.llMainLeft;
            if (llMainLeft != null) {
                // fade the left panel in or out
                ViewCompat.animate(llMainLeft).alpha(vmLeftExpandGetValue ? 1.0F : 0.0F)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).setUpdateListener(new FadeListener(0))
                        .setListener(new FadeListener(vmLeftExpandGetValue, 2)).start();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model, or no value in the LiveData, the titles passed here are null.
            this.tabMainLeft.setTabData(vmLeftTabTitleGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
