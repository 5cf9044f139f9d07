/*
 * Binds the item_word_index_v5 layout by mapping five child views that have ids, plus the root,
 * and passing the children to the base class. It keeps three bindable values, an info object and
 * two click listeners, which callers set through setVariable or the typed setters. Each setter
 * stores its value, sets its own bit in a dirty-flag word under the object's monitor, announces
 * the change and schedules a rebind. executeBindings later clears every bit. The bits are 0x1 for
 * info, 0x2 for the item listener, 0x4 for the mark listener and 0x8 for a full invalidation.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ItemWordIndexV5BindingImpl extends ItemWordIndexV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills. Slot 0 is kept for
        // the root, which is why numbering starts at 1 and the array size is 6.
        sViewsWithIds.put(R.id.iv_point, 1);
        sViewsWithIds.put(R.id.swipe_index_item, 2);
        sViewsWithIds.put(R.id.tv_key, 3);
        sViewsWithIds.put(R.id.tv_parent_key, 4);
        sViewsWithIds.put(R.id.tv_pos, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWordIndexV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWordIndexV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects, so a layout change that
        // swaps a view's class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.telleto.android.digitize.widgets.SwipeMenuLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter. The ids match those each setter passes to
        // notifyPropertyChanged, and any other id returns false without changing anything.
        if (22 == variableId) {
            setInfo((cn.telleto.android.digitize.pojo.WordIndexV5Info) variable);
        }
        else if (27 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setMarkClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.telleto.android.digitize.pojo.WordIndexV5Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so setting info after markClick leaves 0x4
            // | 0x1 = 0x5 pending until executeBindings resets the word to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Only schedules the rebind; views are not touched until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMarkClick(@Nullable android.view.View.OnClickListener MarkClick) {
        this.mMarkClick = MarkClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
