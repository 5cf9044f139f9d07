/*
 * Binds the worklist parent fragment layout. The constructor maps the inflated view tree into a
 * six-slot array, passes five views to the superclass and queues one rebind. The single dirty bit
 * 0x1 is set by invalidateAll and consumed by executeBindings, which then fills the two hint text
 * views from string resources through FontLoader.setText. With no variables and no observed
 * fields, nothing but another invalidateAll call sets that bit after the first pass.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class FragmentWorklistParentBindingImpl extends FragmentWorklistParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3, 4 and 5 are found by view id and slot 0 is the root; slots 1 and 2 have no id
        // entry here, so mapBindings locates those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_parent_title, 3);
        sViewsWithIds.put(R.id.btn_parent_invitation, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWorklistParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order, so slots 4, 5, 1, 2, 3 are passed in
     * that order; reordering them would hand the wrong view to a field or fail the cast.
     */
    private FragmentWorklistParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these views are cleared once mapping is done; setRootTag then
        // tags the root with this binding so a later bind on the same view finds it.
        this.tvParentHint1.setTag(null);
        this.tvParentHint2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests a rebind, so the hint texts
        // are set on the next scheduled binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock pairs with the one in executeBindings that
            // reads and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set while storing nothing, because this
        // binding has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and this
        // never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll that races with this
        // pass is seen by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                FontLoader.setText(tvParentHint1, tvParentHint1.getResources().getString(R.string.homework_parent_hint1));
                FontLoader.setText(tvParentHint2, tvParentHint2.getResources().getString(R.string.homework_parent_hint2));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
