/*
 * Implements the item_fulu_index binding as a FrameLayout root that wraps one included
 * item_fulu_index_layout binding and forwards data to it. setFulu and setAuth store the value, set
 * a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later clears
 * the flags, pulls the BianxiWordInfo out of the FuluIndexInfo, hands it and the auth flag to the
 * child, then runs the child's bindings. invalidateAll and setLifecycleOwner cascade to the child,
 * and hasPendingBindings also checks it, so the two bindings stay in step.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.pojo.BianxiWordInfo;
import cn.telleto.android.digitize.pojo.FuluIndexInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ItemFuluIndexBindingImpl extends ItemFuluIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and the layout at slot 0 includes
        // item_fulu_index_layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_fulu_index_layout"},
            new int[] {1},
            new int[] {R.layout.item_fulu_index_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final cn.telleto.android.digitize.databinding.ItemFuluIndexLayoutBinding mboundView1;

    public ItemFuluIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFuluIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (cn.telleto.android.digitize.databinding.ItemFuluIndexLayoutBinding) bindings[1];
        // Registers the included binding with the base class as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills the child even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone covers both variables, because both masks
                // tested in executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 18 for fulu, 4 for
        // auth; any other id returns false and stores nothing.
        if (18 == variableId) {
            setFulu((FuluIndexInfo) variable);
        }
        else if (4 == variableId) {
            setAuth((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFulu(@Nullable FuluIndexInfo Fulu) {
        // A null FuluIndexInfo is accepted; executeBindings then passes a null BianxiWordInfo to
        // the child.
        this.mFulu = Fulu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAuth(@Nullable Boolean Auth) {
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of having it wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean auth = mAuth;
        cn.telleto.android.digitize.pojo.FuluIndexInfo fulu = mFulu;

        BianxiWordInfo fuluBianxiWord = null;
        // 0x5 is fulu or invalidate-all; for example, after only setAuth (0x2) this block is
        // skipped and the child's info is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (fulu != null) {
                    // read fulu.bianxiWord
                    fuluBianxiWord = fulu.getBianxiWord();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is auth or invalidate-all; the Boolean is forwarded unchanged, null included.
            this.mboundView1.setAuth(auth);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setInfo(fuluBianxiWord);
        }
        // Runs the child's pending bindings now, so the values just set reach its views in this
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fulu
        flag 1 (0x2L): auth
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
