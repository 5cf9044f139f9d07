/*
 * Binds the multi-version alert dialog layout. The constructor maps the inflated view tree into a
 * slot array, hands the typed views to the parent binding, then invalidates so the first scheduled
 * rebind runs executeBindings. The layout binds no variables, so the only work at bind time is one
 * FontLoader.applyFont call on tvUpgradeVersion. That call runs only when the full-invalidate bit
 * is set.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class LayoutDialogMultiVersionAlertBindingImpl extends LayoutDialogMultiVersionAlertBinding  {

    /**
     * No included layouts, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_content, 2);
        sViewsWithIds.put(R.id.tv_alert_content, 3);
        sViewsWithIds.put(R.id.btn_keep_version, 4);
        sViewsWithIds.put(R.id.fab_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1, the only
     * bit executeBindings checks.
     */
    private long mDirtyFlags = -1L;

    public LayoutDialogMultiVersionAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5: the root, tvUpgradeVersion and the four ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDialogMultiVersionAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags on the root and on tvUpgradeVersion are cleared once mapping has placed
        // those views in fields.
        this.rootLayout.setTag(null);
        this.tvUpgradeVersion.setTag(null);



        setRootTag(root);
        // Comes after every field is assigned and the root tag is set, so the rebind it schedules
        // sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 1 is the only bit this binding has.
            mDirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the font is applied at first bind and after
        // each full invalidation, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            FontLoader.applyFont(this.tvUpgradeVersion, true);
        }
    }
}
