/*
 * Concrete binding for the course learning layout that maps the root FrameLayout, the included
 * input layout and the RecyclerView, with no variables of its own. Its work is forwarding
 * invalidation, lifecycle owner, pending checks and each binding pass to the included input
 * binding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeCourseLearningBindingImpl extends FragmentHomeCourseLearningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 3 slots are the root at 0, the included input layout at 1 and the RecyclerView at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"course_learning_input_layout_vb"},
            new int[] {1},
            new int[] {R.layout.course_learning_input_layout_vb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentHomeCourseLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCourseLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange maps to the included input binding.
        super(bindingComponent, root, 1
            , (cn.telleto.android.digitize.databinding.CourseLearningInputLayoutVbBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.layoutLlCourseLearningInput);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable; with no expressions here it only marks the
                // binding dirty so a pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        layoutLlCourseLearningInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's unapplied changes count as pending for this binding as well.
        if (layoutLlCourseLearningInput.hasPendingBindings()) {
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
        // The owner is forwarded so the included binding's LiveData observers follow the same
        // lifecycle.
        layoutLlCourseLearningInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlCourseLearningInput((cn.telleto.android.digitize.databinding.CourseLearningInputLayoutVbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlCourseLearningInput(cn.telleto.android.digitize.databinding.CourseLearningInputLayoutVbBinding LayoutLlCourseLearningInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests no bits, so this flag only makes hasPendingBindings
                    // report true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared unread because no bit selects any work; the pass only runs the
            // included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlCourseLearningInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlCourseLearningInput
        flag 1 (0x2L): null
    flag mapping end*/
}
