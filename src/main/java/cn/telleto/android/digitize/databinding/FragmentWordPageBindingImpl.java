/*
 * Concrete binding for fragment_word_page that finds the layout's views once, keeps an included
 * loading-layout binding in step with itself, and tracks pending work in a bit mask guarded by the
 * object's monitor. Construction maps the view tree into an 18-slot array, passes the slots to the
 * parent constructor, attaches the included binding and schedules a first pass. A pass only clears
 * the mask and runs the included binding, since executeBindings reads no variable; bit 0x1 marks a
 * change in the included binding and bit 0x4 marks a full invalidation.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentWordPageBindingImpl extends FragmentWordPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include of layout_loading_vb, and that include's binding
        // goes into slot 4; 18 is the size of the slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_vb"},
            new int[] {4},
            new int[] {R.layout.layout_loading_vb});
        // Maps view ids to array slots. Slots 0, 1 and 4 are absent from this map because
        // mapBindings fills them from view tags and the include entry instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.container_recycle_view_word_indicator, 5);
        sViewsWithIds.put(R.id.recycle_view_word_indicator, 6);
        sViewsWithIds.put(R.id.indicator_mask, 7);
        sViewsWithIds.put(R.id.swipe_target, 8);
        sViewsWithIds.put(R.id.placeholder_free_buy, 9);
        sViewsWithIds.put(R.id.free_word_to_buy, 10);
        sViewsWithIds.put(R.id.tv_reload, 11);
        sViewsWithIds.put(R.id.ll_activate, 12);
        sViewsWithIds.put(R.id.pay_fragment_container, 13);
        sViewsWithIds.put(R.id.tv_activate, 14);
        sViewsWithIds.put(R.id.experience_search_word_title, 15);
        sViewsWithIds.put(R.id.experience_search_word_hint, 16);
        sViewsWithIds.put(R.id.rc_recommend_word, 17);
    }

    private long mDirtyFlags = -1L;

    public FragmentWordPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWordPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (cn.telleto.android.digitize.widgets.HorizontalRecycleView) bindings[6]
            , (cn.telleto.android.digitize.widgets.swip.SwipeToLoadLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are handled through this binding.
        setContainedBinding(this.layoutLlLoading);
        this.swipContentView.setTag(null);
        this.wordPageContent.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until both
        // have run.
        layoutLlLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLlLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of freeBuy
        if (17 == variableId) {
            // A non-null value that is not a Boolean makes this cast throw ClassCastException;
            // null passes through.
            setFreeBuy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeBuy(@Nullable java.lang.Boolean FreeBuy) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mFreeBuy = FreeBuy;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loading binding. Any other id is ignored and
                // reports no change.
                return onChangeLayoutLlLoading((cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlLoading(cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, so the library requests a
        // rebind. Any other field id returns false.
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
            // The mask is cleared before the included binding runs, so a change that arrives
            // during that run sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlLoading);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        this.layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }
}
