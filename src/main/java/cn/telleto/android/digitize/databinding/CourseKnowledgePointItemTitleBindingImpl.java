/*
 * Concrete binding for the knowledge point title row. It collects the root and four id-carrying
 * views from the inflated tree, passes the four to the parent, and requests a first binding pass.
 * Since no data is bound, executeBindings only clears the dirty flag, and setVariable and
 * onFieldChange do nothing with their input.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AutoWrapTextView;

@SuppressWarnings("unchecked")
public class CourseKnowledgePointItemTitleBindingImpl extends CourseKnowledgePointItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids' order here: divider 1, point text 2, play video 3, arrow 4;
        // slot 0 is the root, so the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_divider, 1);
        sViewsWithIds.put(R.id.tv_course_knowledge_point, 2);
        sViewsWithIds.put(R.id.iv_play_video, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CourseKnowledgePointItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseKnowledgePointItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants divider, arrow, play video, text, so slots 1, 4, 3, 2 are passed in
        // that order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (AutoWrapTextView) bindings[2]
            );
        // The cast requires a LinearLayout root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
