/*
 * Fills the toolbar binding from an inflated view tree and tracks whether the config value needs
 * rebinding. The static id table tells mapBindings which array slot each child view with an id
 * goes to. The private constructor hands slots 1 to 10 to the base class in its parameter order,
 * while slot 0 holds the root. setConfig and setVariable store the config and mark bit 0x1,
 * invalidateAll uses bit 0x2, and executeBindings clears both without writing to any view.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutToolbarBdBindingImpl extends LayoutToolbarBdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the cast and position of the same slot in the private
        // constructor. For example, iv_back goes to slot 1, which becomes the base class's ivBack.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_toolbar_right1, 2);
        sViewsWithIds.put(R.id.iv_toolbar_right2, 3);
        sViewsWithIds.put(R.id.progress_toolbar, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.toolbar_mask, 6);
        sViewsWithIds.put(R.id.tv_toolbar_left1, 7);
        sViewsWithIds.put(R.id.tv_toolbar_right1, 8);
        sViewsWithIds.put(R.id.tv_toolbar_right2, 9);
        sViewsWithIds.put(R.id.tv_toolbar_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutToolbarBdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 10, the same one setConfig passes to notifyPropertyChanged, is accepted. Any
        // other id returns false without changing state.
        if (10 == variableId) {
            setConfig((cn.telleto.android.digitize.pojo.BaseToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable cn.telleto.android.digitize.pojo.BaseToolbarConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 is set under the same lock executeBindings uses to zero the flags, so a
            // concurrent reset cannot drop it halfway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
