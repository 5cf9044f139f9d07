/*
 * Concrete binding for the add-study-column dialog. Its constructor has the library walk the
 * inflated tree once, collecting views into a six-slot array indexed through sViewsWithIds. It
 * then passes those slots to the parent as the typed fields. The layout has no variables or
 * expressions, so the flag methods only track whether a rebind is pending, and executeBindings
 * writes nothing to the views.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogAddStudyColumnBindingImpl extends LayoutDialogAddStudyColumnBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is the root, so ids start at 1. For example,
        // R.id.close_btn lands in bindings[1], which the constructor casts to ImageView and passes
        // as closeBtn.
        sViewsWithIds = new SparseIntArray();
        LayoutDialogAddStudyColumnBindingImpl.sViewsWithIds.put(R.id.close_btn, 1);
        LayoutDialogAddStudyColumnBindingImpl.sViewsWithIds.put(R.id.study_column_image, 2);
        LayoutDialogAddStudyColumnBindingImpl.sViewsWithIds.put(R.id.study_column_key, 3);
        LayoutDialogAddStudyColumnBindingImpl.sViewsWithIds.put(R.id.study_column_describe, 4);
        LayoutDialogAddStudyColumnBindingImpl.sViewsWithIds.put(R.id.operate_btn, 5);
    }

    /**
     * Nonzero means a rebind is pending. Only executeBindings sets it back to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutDialogAddStudyColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped views. It must grow with every id added to
        // sViewsWithIds, or a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDialogAddStudyColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView)bindings[1]), ((Button)bindings[5]), ((TextView)bindings[4]), ((ImageView)bindings[2]), ((TextView)bindings[3]));
        this.mDirtyFlags = -1;
        this.mboundView0 = ((FrameLayout)bindings[0]);
        // Clears the root frame's plain tag after mapping. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
