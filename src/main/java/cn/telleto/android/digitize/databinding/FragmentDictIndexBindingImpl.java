/*
 * Concrete binding for fragment_dict_index, which has no variables and no observed fields. Its
 * constructor maps the layout's views into a six-slot array, wraps the two ViewStubs in proxies
 * tied to this binding, and requests one initial rebind. A rebind only clears the dirty flag and
 * runs the pending bindings of whichever stubs have already inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDictIndexBindingImpl extends FragmentDictIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the other five views are found by id and get fixed slots 1 to 5,
        // which the constructor reads back when casting.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.qib_index_scroller, 2);
        sViewsWithIds.put(R.id.loadingViewStub, 3);
        sViewsWithIds.put(R.id.guide_image_stub, 4);
        sViewsWithIds.put(R.id.tv_index_scroller_tip, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDictIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDictIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange always returning false. Slot 4 is
        // the guide image stub and slot 3 the loading stub, placed in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (cn.telleto.android.digitize.widgets.QuickIndexBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        //  initialize variables
        this.flIndex.setTag(null);
        // Both proxies get this binding before either stub can inflate, so an inflated layout is
        // bound with this binding's component.
        this.guideImageStub.setContainingBinding(this);
        this.loadingViewStub.setContainingBinding(this);
        setRootTag(root);
        // binding post-execution
        invalidateAll();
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
    public void invalidateAll() {
        // 0x1 is the only flag in use; it just marks that a rebind is due.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before any work, so a request made during this pass
        // schedules another one.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // A stub that has not inflated yet, or whose layout has no binding, gives null and is
        // skipped; executeBindingsOn runs an inflated one's pending bindings as part of this pass.
        if (guideImageStub.getBinding() != null) {
            executeBindingsOn(guideImageStub.getBinding());
        }
        if (loadingViewStub.getBinding() != null) {
            executeBindingsOn(loadingViewStub.getBinding());
        }
    }
}
