/*
 * Concrete binding for the QR code scan layout. It locates ten id-bearing views plus the root
 * RelativeLayout through mapBindings and passes them, cast to their widget types, to the abstract
 * parent. No variables or expressions are bound. The dirty word is only set by invalidateAll and
 * cleared by executeBindings, and that bit alone drives hasPendingBindings.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentQrcodeScanBindingImpl extends FragmentQrcodeScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The reader view is registered first and gets slot 1. The order of these puts fixes every
        // slot number the constructor uses.
        sViewsWithIds.put(R.id.qrcode_view, 1);
        sViewsWithIds.put(R.id.points_overlay_view, 2);
        sViewsWithIds.put(R.id.qr_covor_view, 3);
        sViewsWithIds.put(R.id.iv_help, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.view_center, 6);
        sViewsWithIds.put(R.id.iv_flashlight, 7);
        sViewsWithIds.put(R.id.tv_touch_light, 8);
        sViewsWithIds.put(R.id.tv_history_last, 9);
        sViewsWithIds.put(R.id.ll_history_all, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQrcodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters. So ivBack (slot 5) comes before
        // ivFlashlight (slot 7) and ivHelp (slot 4), and viewCenter (slot 6) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.telleto.android.digitize.widgets.qrcodereader.view.PointsOverlayView) bindings[2]
            , (cn.telleto.android.digitize.widgets.qrcodereader.view.QRCoverView) bindings[3]
            , (cn.telleto.android.digitize.widgets.qrcodereader.view.QRCodeReaderView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit before requestRebind ensures the scheduled pass sees pending
                // work.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // when a rebind request and a pass run on different threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
