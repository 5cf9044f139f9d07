/*
 * Concrete binding for the book scan guide dialog. The constructor walks the inflated tree once
 * into a six-slot array and hands the slots to the parent as the typed fields. Slot 0, the root
 * FrameLayout, doubles as the public cvWrongPopupCard field, so this class keeps no separate
 * reference to the root. With no variables in the layout, the dirty flag only tracks whether a
 * rebind is pending.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogBookScanGuideBindingImpl extends LayoutDialogBookScanGuideBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5, after the root's slot 0. For example, R.id.iv_play_video goes
        // to bindings[5], which is passed as ivPlayVideo.
        LayoutDialogBookScanGuideBindingImpl.sViewsWithIds.put(R.id.rootView, 1);
        LayoutDialogBookScanGuideBindingImpl.sViewsWithIds.put(R.id.tv_title, 2);
        LayoutDialogBookScanGuideBindingImpl.sViewsWithIds.put(R.id.iv_close, 3);
        LayoutDialogBookScanGuideBindingImpl.sViewsWithIds.put(R.id.iv_cover, 4);
        LayoutDialogBookScanGuideBindingImpl.sViewsWithIds.put(R.id.iv_play_video, 5);
    }

    private long mDirtyFlags;

    public LayoutDialogBookScanGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 6 is the root plus the five mapped ids. Adding an id to sViewsWithIds requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDialogBookScanGuideBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, ((FrameLayout)bindings[0]), ((ImageView)bindings[3]), ((ImageView)bindings[4]), ((ImageView)bindings[5]), ((CardView)bindings[1]), ((TextView)bindings[2]));
        this.mDirtyFlags = -1;
        // Because the root is exposed as cvWrongPopupCard, its plain tag is cleared through that
        // field before setRootTag records this binding on the root.
        this.cvWrongPopupCard.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings clears it.
        this.invalidateAll();
    }

    /**
     * The layout has no expressions, so this method only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps no variable and reports any id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
