/*
 * Builds the English word book sort binding, wiring the root LinearLayout, three id-tagged views
 * and one included layout into the base class. The included layout has its own binding, and each
 * lifecycle step here is passed on to it. invalidateAll invalidates it, hasPendingBindings also
 * asks it, executeBindings runs it through executeBindingsOn, and setLifecycleOwner hands it the
 * same owner. This binding's own pending work is tracked in mDirtyFlags under the object's lock.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogEnglishWordBookSortBindingImpl extends LayoutDialogEnglishWordBookSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 5 to match the bindings array; setIncludes(0, ...) records that
        // the layout_common_back_bd include sits inside the view in slot 0 and that its binding
        // goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_back_bd"},
            new int[] {2},
            new int[] {R.layout.layout_common_back_bd});
        // Slot 2 is left out of this map because the included binding fills it, so the ids take
        // slots 1, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_close, 1);
        sViewsWithIds.put(R.id.ll_detail_setting_title_hint, 3);
        sViewsWithIds.put(R.id.recycle_view_zi, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogEnglishWordBookSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: mboundView0 at 0, fabClose at 1, the included binding at 2, the hint row at
        // 3 and the RecyclerView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDialogEnglishWordBookSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives onFieldChange a single local field id, 0, to handle.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers this binding as the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.layoutCommonBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is separate from the 0x1 bit that onFieldChange sets. Run
                // from the constructor, this replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind together.
        layoutCommonBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (layoutCommonBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Passes the owner on, so the included binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 on local field 0 sets bit 0x1 and returns true; any other id
                // returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared;
        // with no variables of its own, this is the only work a rebind does.
        executeBindingsOn(layoutCommonBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
