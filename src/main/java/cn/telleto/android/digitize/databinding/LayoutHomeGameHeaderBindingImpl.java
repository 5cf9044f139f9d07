/*
 * Puts the title into the header text view, tracking two dirty bits: 1 for a title change and 2
 * for a full rebind. setTitle stores the string, sets bit 1, notifies listeners and requests a
 * rebind. executeBindings reads and clears the bits under the lock and sets the text when either
 * bit is present.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutHomeGameHeaderBindingImpl extends LayoutHomeGameHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the VIP image is found by id, at slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_header_vip, 2);
    }

    public LayoutHomeGameHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the header text at 1 and the VIP image at 2.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHomeGameHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.tvHotWordHeader.setTag(null);
        setRootTag(view);
        // Sets the flags to 2, so the first pass writes the title even if it is still null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mTitle;
        // Mask 3 means the title changed or a full rebind is pending; when neither bit is set the
        // text is left unchanged.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvHotWordHeader, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 63 is handled; it matches setTitle's notification, and every other id returns
        // false.
        if (63 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so nothing here triggers a rebind.
        return false;
    }
}
