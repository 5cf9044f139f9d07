/*
 * Concrete binding for activity_daily_column_layout that maps its views once and tracks when the
 * included back layout needs rebinding. mapBindings fills five slots: 0 is the root LinearLayout,
 * 1 a RelativeLayout, 2 the included back binding nested inside slot 1, and 3 and 4 the two
 * FrameLayouts. mDirtyFlags holds pending bits under synchronized(this). invalidateAll and field
 * changes set bits, and executeBindings clears them and runs the child's bindings. There are no
 * variables.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDailyColumnLayoutBindingImpl extends ActivityDailyColumnLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count; setIncludes(1, ...) places the back include inside the
        // RelativeLayout at slot 1 and puts its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_back_bd"},
            new int[] {2},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_common_back_bd});
        // The two containers go to slots 3 and 4 so the constructor can pass them to the
        // superclass by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_my_container, 3);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fl_recommend_container, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDailyColumnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDailyColumnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots arrive in the order 3, 4, 2, 0 to match the superclass parameters
        // flMyContainer, flRecommendContainer, layoutCommonBack and llStudyColumn.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.layoutCommonBack);
        // llStudyColumn is the root view (slot 0), and its tag is cleared once it has been mapped.
        this.llStudyColumn.setTag(null);
        // The RelativeLayout has no id, so it is kept privately from slot 1 only to clear its tag.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which stands for a full rebind with no variable, and
                // drops any earlier bits.
                mDirtyFlags = 0x2L;
        }
        layoutCommonBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; otherwise the answer comes from the
            // back-layout binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommonBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child binding so that both observe the same lifecycle.
        layoutCommonBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonBack((cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonBack(cn.telleto.android.digitize.databinding.LayoutCommonBackBdBinding LayoutCommonBack, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; any other field id leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since nothing here depends on them; the
            // work reduces to running the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCommonBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonBack
        flag 1 (0x2L): null
        flag mapping end*/
}
