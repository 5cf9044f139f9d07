/*
 * Concrete binding for the parent detail layout. It maps the inflated view tree into a fixed array
 * and hands the button, image and name views to the abstract parent binding, then renders a
 * ParentInfo into the image and name views. setData and invalidateAll each set a bit in a shared
 * dirty-flag word under the object's lock and then request a rebind. executeBindings later copies
 * and clears that word, and when either bit is set it pushes the head and name strings into the
 * views. A null ParentInfo leaves both strings null, so the image loader and the text view receive
 * null.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentParentDetailBindingImpl extends FragmentParentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is looked up by id. Index 3 comes after the root at 0 and after the
        // image and name views at 1 and 2, which are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.btn_unsubscribe, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentParentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: root, image, name and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each mapped view once mapBindings has located it.
        this.ivParentImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvParentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It is nonzero under the 0x3 mask, so the next
                // executeBindings reloads both views even if no data was ever set.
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
        // 13 is the only variable id this binding accepts, and setData passes the same id to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied.
        if (13 == variableId) {
            setData((cn.telleto.android.digitize.pojo.ParentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.telleto.android.digitize.pojo.ParentInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps an invalidate bit that is already pending. After invalidateAll (0x2)
            // and then setData (0x1), the word is 0x3, and both bits are cleared together in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // The word is copied and then zeroed under the lock. A setData that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetHead = null;
        cn.telleto.android.digitize.pojo.ParentInfo data = mData;
        java.lang.String dataGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getHead()
                    dataGetHead = data.getHead();
                    // read data.getName()
                    dataGetName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated whenever either bit is set, because no flag tracks the head
            // and name fields separately.
            com.welderex.framework.api.WelderexAppUiApi.loadNetImage(this.ivParentImage, dataGetHead, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParentName, dataGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
