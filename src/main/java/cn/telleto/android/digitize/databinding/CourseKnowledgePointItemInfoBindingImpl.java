/*
 * Concrete binding for the knowledge point info item. It pulls the root LinearLayout and the
 * AutoWrapTextView out of the inflated tree, gives the text view to the parent, and marks itself
 * dirty so one binding pass is scheduled. With no variables, that pass only zeroes the flags.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AutoWrapTextView;

@SuppressWarnings("unchecked")
public class CourseKnowledgePointItemInfoBindingImpl extends CourseKnowledgePointItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_course_knowledge_info lands in slot 1; slot 0 is reserved for the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.tv_course_knowledge_info, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CourseKnowledgePointItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseKnowledgePointItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoWrapTextView) bindings[1]
            );
        // The cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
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
            return variableSet;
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
    /**
     * The initial all-ones value is overwritten to 0x1 by invalidateAll before the constructor
     * returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
