/*
 * Connects fragment_class_detail to its superclass's eleven views and holds two variables, a
 * GroupInfo set through setData and a UInfo set through setUinfo. setVariable sends variable id 13
 * or 67 to the matching setter. Each setter stores the value, sets its own dirty bit, reports the
 * property change and requests a rebind. mDirtyFlags uses bit 0x1 for data, 0x2 for uinfo and 0x4
 * for a full invalidate. executeBindings clears all three without reading either variable, so no
 * view text comes from them here.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentClassDetailBindingImpl extends FragmentClassDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids take slots 1 to 11, and the root takes slot 0, so mapBindings is asked for 11
        // + 1 = 12 entries.
        sViewsWithIds.put(R.id.btn_join_class_confirm, 1);
        sViewsWithIds.put(R.id.iv_class_detail_image, 2);
        sViewsWithIds.put(R.id.ll_class_detail_content_area, 3);
        sViewsWithIds.put(R.id.ll_class_detail_content_class, 4);
        sViewsWithIds.put(R.id.ll_class_detail_content_num, 5);
        sViewsWithIds.put(R.id.ll_class_detail_content_school, 6);
        sViewsWithIds.put(R.id.tv_class_detail_area, 7);
        sViewsWithIds.put(R.id.tv_class_detail_class, 8);
        sViewsWithIds.put(R.id.tv_class_detail_num, 9);
        sViewsWithIds.put(R.id.tv_class_detail_school, 10);
        sViewsWithIds.put(R.id.tv_class_detail_teacher_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a MaterialButton, slot 2 an ImageView, slots 3 to 6 LinearLayouts and
        // slots 7 to 11 TextViews. Any other type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the field assignments, this replaces the all-ones initial flags with 0x4 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits. It is written outright, which drops
                // any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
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
        // Id 13 goes to setData and id 67 to setUinfo. A value of the wrong class throws
        // ClassCastException in the cast, while a null value is accepted and stored.
        if (13 == variableId) {
            setData((cn.telleto.android.digitize.pojo.GroupInfo) variable);
        }
        else if (67 == variableId) {
            setUinfo((cn.telleto.android.digitize.pojo.UInfo) variable);
        }
        else {
            // Any other id is reported as not set, so the caller learns that this layout has no
            // variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.telleto.android.digitize.pojo.GroupInfo Data) {
        // The value is stored before the flag is raised, so a rebind triggered by the flag can
        // already read it.
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending uinfo change survives. For example, the flags read 0x4 after
            // construction and 0x5 after this call.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 13 are told first, and then the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setUinfo(@Nullable cn.telleto.android.digitize.pojo.UInfo Uinfo) {
        this.mUinfo = Uinfo;
        synchronized(this) {
            // Bit 0x2 marks uinfo. Calling setData and then setUinfo before a rebind gives 0x1 |
            // 0x2 = 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 67, the same id setVariable maps to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass was told to track zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, so a rebind counts as done even if both variables changed,
            // and no view is updated from them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
