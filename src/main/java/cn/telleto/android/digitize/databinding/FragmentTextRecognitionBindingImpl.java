/*
 * Concrete binding for the text-recognition layout, with no variables. Twenty view ids map to
 * slots 1 through 20 of a 21-slot array filled by mapBindings, and slot 0 is the root FrameLayout.
 * The constructor casts the slots and passes them to the superclass in its alphabetical field
 * order. The only state is a lock-guarded dirty-flag long: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentTextRecognitionBindingImpl extends FragmentTextRecognitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are separate from the superclass argument order; for example, mySurfaceView
        // sits in slot 1 but is passed as the fourteenth view.
        sViewsWithIds.put(R.id.mySurfaceView, 1);
        sViewsWithIds.put(R.id.tes_bg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.cameraLeftView, 4);
        sViewsWithIds.put(R.id.iv_target, 5);
        sViewsWithIds.put(R.id.selectView, 6);
        sViewsWithIds.put(R.id.tv_target, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.img_press, 9);
        sViewsWithIds.put(R.id.tv_press, 10);
        sViewsWithIds.put(R.id.iv_albumn, 11);
        sViewsWithIds.put(R.id.iv_flash, 12);
        sViewsWithIds.put(R.id.layout_english_bottom, 13);
        sViewsWithIds.put(R.id.img_english_press, 14);
        sViewsWithIds.put(R.id.tv_english_press, 15);
        sViewsWithIds.put(R.id.iv_english_flash, 16);
        sViewsWithIds.put(R.id.iv_english_switch, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        // This id comes from com.mobile.auth.R, so the view is matched by that library's id value.
        // The view fills the content field.
        sViewsWithIds.put(com.mobile.auth.R.id.content, 19);
        sViewsWithIds.put(R.id.iv_preview, 20);
    }

    public FragmentTextRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the twenty id-mapped views, the highest at slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTextRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cameraLeftView is slot 4 but the first argument, and content is slot 19 but
        // the second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag; the root has no entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
