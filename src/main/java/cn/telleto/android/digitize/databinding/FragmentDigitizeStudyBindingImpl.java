/*
 * Concrete binding for the study layout: it finds each view that has an id in one pass over the
 * inflated tree and hands them to the parent constructor in a fixed order. No data variables or
 * observables take part, so the dirty flag only records that a rebind was requested. The only work
 * a rebind does is to pass pending bindings on to the probation stub's binding once that stub has
 * been inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDigitizeStudyBindingImpl extends FragmentDigitizeStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root,
        // so the 12 ids here fill slots 1 to 12 of a 13-slot array; these numbers must match the
        // indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_study_main_top_content, 1);
        sViewsWithIds.put(R.id.ll_study_main_content, 2);
        sViewsWithIds.put(R.id.rl_home_user_content, 3);
        sViewsWithIds.put(R.id.civ_home_user_icon, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.ll_login_tip, 6);
        sViewsWithIds.put(R.id.tv_study_home_study_manage, 7);
        sViewsWithIds.put(R.id.rv_study_home_book_list, 8);
        sViewsWithIds.put(R.id.iv_study_home_banner, 9);
        sViewsWithIds.put(R.id.fab_study_home_add, 10);
        sViewsWithIds.put(R.id.iv_more_settings_alert, 11);
        sViewsWithIds.put(R.id.probationViewStub, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDigitizeStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the 12 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDigitizeStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.CircleImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root CoordinatorLayout; its tag is cleared once the views have been
        // mapped.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding with the proxy, so that a binding created when the stub inflates
        // is tied to this one.
        this.probationViewStub.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 is the only bit this class sets.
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
        // Returns true for every id and stores nothing; this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stub's bindings run, so a rebind requested during
            // that work leaves the flag set.
            mDirtyFlags = 0;
        }
        // Before the stub is inflated, getBinding() is null and the rebind does nothing else.
        if (this.probationViewStub.getBinding() != null) {
            executeBindingsOn(this.probationViewStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
