/*
 * Concrete binding for the video playback layout. The constructor maps ten slots, registers the
 * plate include as a contained binding and attaches itself to the root. The layout has no
 * variables or expressions, so each binding pass just clears the dirty bits and forwards to the
 * include. Invalidation, pending checks and the lifecycle owner are also passed to the include,
 * since it keeps its own state.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityHomeVideoPlayBindingImpl extends ActivityHomeVideoPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the player container, 2 the content container, 3 the plate
        // include, and 4 to 9 the views found by id. setIncludes(1, ...) places the include inside
        // slot 1's view, the RelativeLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_video_plate_content_bd"},
            new int[] {3},
            new int[] {R.layout.layout_video_plate_content_bd});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.iv_video_plate, 5);
        sViewsWithIds.put(R.id.tv_video_plate, 6);
        sViewsWithIds.put(R.id.tv_video_tag, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the include, at localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.telleto.android.digitize.databinding.LayoutVideoPlateContentBdBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Routing the include's rebind requests through this binding keeps both in the same pass.
        setContainedBinding(this.layoutRlVideoPlate);
        // Slots 0 to 2 were located by layout tags; clearing those tags after mapping leaves the
        // views untagged.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPlayerContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, while 0x1 is set only by changes the include
                // reports.
                mDirtyFlags = 0x2L;
        }
        layoutRlVideoPlate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the include has unapplied changes, even when this binding's own
        // flags are clear.
        if (layoutRlVideoPlate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; fieldId 0 from the include sets 0x1 and returns true, which
        // schedules a rebind, while any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRlVideoPlate((cn.telleto.android.digitize.databinding.LayoutVideoPlateContentBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRlVideoPlate(cn.telleto.android.digitize.databinding.LayoutVideoPlateContentBdBinding LayoutRlVideoPlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData in the include observes the same owner.
        layoutRlVideoPlate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Nothing reads the flags here; clearing them and binding the include is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutRlVideoPlate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRlVideoPlate
        flag 1 (0x2L): null
    flag mapping end*/
}
