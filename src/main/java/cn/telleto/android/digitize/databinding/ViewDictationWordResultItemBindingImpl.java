/*
 * Fills the dictation result item's binding. The constructor maps three views (the root
 * LinearLayout, the word TextView and the mark ImageView), then marks everything dirty. setData
 * and setIsShowAutoPlay store the value, set a bit in mDirtyFlags, notify listeners of the
 * variable's id and request a rebind. executeBindings later clears the flags and pushes the word
 * and the mark's visibility onto the views. Every read and write of mDirtyFlags holds the instance
 * lock.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ViewDictationWordResultItemBindingImpl extends ViewDictationWordResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewDictationWordResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the array mapBindings returns, one slot for each view the private constructor
        // reads from indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDictationWordResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view has been looked up, its layout binding tag is cleared so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit beyond the two variable bits (0x1 for data, 0x2 for auto-play).
                // executeBindings rebinds everything whichever bits are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 25 are the ids that setData and setIsShowAutoPlay pass to notifyPropertyChanged.
        // Any other id stores nothing and returns false.
        if (13 == variableId) {
            setData((cn.telleto.android.digitize.pojo.DictationDetailInfo) variable);
        }
        else if (25 == variableId) {
            setIsShowAutoPlay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.telleto.android.digitize.pojo.DictationDetailInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps bits set by other setters that are still waiting for the same rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsShowAutoPlay(@Nullable java.lang.Boolean IsShowAutoPlay) {
        this.mIsShowAutoPlay = IsShowAutoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before mData is read, so a setter running during this pass
            // sets its bit again and gets another rebind.
            mDirtyFlags = 0;
        }
        // the dictated word, and its wrong mark (a tap on the check page sets it)
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mData != null ? mData.getWord() : null);
        // With mData null or isSelect false the icon is GONE and takes no space; with isSelect
        // true it becomes VISIBLE.
        this.mboundView2.setVisibility(mData != null && mData.isSelect() ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
