/*
 * Connects the vocabulary category list binding to an inflated tree and to its included toolbar
 * binding. The public constructor scans eight slots; the private one casts them, registers the
 * toolbar binding as contained and requests the first rebind. Later calls to invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding's dirty flags and
 * then on the toolbar binding.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityVocabularyCategoryListBindingImpl extends ActivityVocabularyCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include is found under the root in slot 0 and lands in slot 1, ahead of the
        // six image views in slots 2 to 7.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_bd"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_bd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_category_chengyu, 2);
        sViewsWithIds.put(R.id.iv_category_fangyan, 3);
        sViewsWithIds.put(R.id.iv_category_feituijian, 4);
        sViewsWithIds.put(R.id.iv_category_kouyu, 5);
        sViewsWithIds.put(R.id.iv_category_liheci, 6);
        sViewsWithIds.put(R.id.iv_category_tuijian, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVocabularyCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root, the toolbar include and six image views, and the same 8 sizes
        // the includes table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVocabularyCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Links the toolbar binding to this one, so a rebind it requests is run as part of this
        // binding's pass.
        setContainedBinding(this.includeToolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is left for onFieldChange, which keeps the
                // two causes apart.
                mDirtyFlags = 0x2L;
        }
        includeToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle.
        includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // Worked case: a change on slot 0 with fieldId 0 turns flags 0x0 into 0x1
                        // and returns true, while fieldId 3 leaves the flags alone and returns
                        // false.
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
        // The flags are cleared before the toolbar pass, so a change raised during that pass marks
        // this binding dirty again.
        executeBindingsOn(includeToolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
