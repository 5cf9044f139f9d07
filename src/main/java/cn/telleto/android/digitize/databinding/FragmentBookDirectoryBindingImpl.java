/*
 * Connects the book-directory fragment layout to typed view fields. The public constructor walks
 * the inflated view tree once and fills an 11-slot array, placing each view id from the static
 * table at its slot number. The private constructor then casts those slots into the parent's
 * fields. No variables are bound, so a rebind only clears the dirty flag.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentBookDirectoryBindingImpl extends FragmentBookDirectoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_index_title, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        // This id and the btn_download id come from other R classes, but they share the same table
        // and the same slot numbering.
        sViewsWithIds.put(com.mobile.auth.R.id.container, 3);
        sViewsWithIds.put(R.id.ll_download_show, 4);
        sViewsWithIds.put(R.id.ll_download_progress, 5);
        sViewsWithIds.put(R.id.tv_offline_size, 6);
        sViewsWithIds.put(R.id.rl_parent, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(com.daldatia.saas.s2s.R.id.btn_download, 9);
        sViewsWithIds.put(R.id.tv_offline_download_progress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as the this(...) argument, so the array is filled before the private
        // constructor casts any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBookDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot table. For example, the btn_download view at slot 9 becomes
        // the CircleProgressBar argument. If a layout view's type differs from its cast,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.CircleProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping, then setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. A single bit is enough because
                // there are no separate expressions to track.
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
        // Stores nothing and returns true for every variable id.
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
            // Only the flag is reset. There are no expressions to apply, so the views are left as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
