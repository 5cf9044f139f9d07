/*
 * Binds a header layout to a WordIndexV5Info, putting its name into the header text and its child
 * count into the count text. Setting the info through setInfo or setVariable marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the values into the views. The constructor locates the views through mapBindings and starts with
 * a full-invalidate bit, so the first pass always fills both texts.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.pojo.WordIndexV5Info;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class LayoutIndexV5HeaderBindingImpl extends LayoutIndexV5HeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the VIP image is found by its id, and it lands in slot 3 of the four-slot array.
        // Slots 0 to 2 hold the root and the two text views, which mapBindings picks up by their
        // binding tags.
        sViewsWithIds.put(R.id.iv_header_vip, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutIndexV5HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutIndexV5HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.tvHotWordHeader.setTag(null);
        this.tvHotWordNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending info bit. That bit is not needed,
                // because 0x2 alone passes the 0x3 mask in executeBindings and mInfo is reread.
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
        // 22 is the info variable. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setInfo((WordIndexV5Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable WordIndexV5Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setInfo that races with this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordIndexV5Info info = mInfo;
        int infoChildCount = 0;
        String infoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info the defaults stand: the header text is set to null and the
                // count is formatted with 0.
                if (info != null) {
                    // read info.childCount
                    infoChildCount = info.getChildCount();
                    // read info.name
                    infoName = info.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvHotWordHeader, infoName);
            // Example: an info with 12 children passes the index_head_count format string and 12
            // to FontLoader.setFormatText for the number view.
            FontLoader.setFormatText(this.tvHotWordNumber, this.tvHotWordNumber.getResources().getString(R.string.index_head_count), infoChildCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
