/*
 * Concrete binding for activity_quick_seearch. On construction, mapBindings walks the inflated
 * tree once, storing views and included bindings in an array by slot number, and each slot is then
 * cast into the parent's typed fields. The binding holds no variables of its own, and its only
 * work is coordinating includeInputCn and includeInputEn. A long bit mask, changed only while
 * synchronized on this binding, records pending work: bit 0 is includeInputEn, bit 1 is
 * includeInputCn and bit 2 is the binding as a whole. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both included bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityQuickSeearchBindingImpl extends ActivityQuickSeearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Slot 0 is the root, slots 1 and 2 are the containers holding the
        // includes, slots 3 and 4 are the included bindings, and slots 5 to 10 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include inside the view at slot 1 is bound into slot 3. The constructor later casts
        // slot 1 to llBannerContent and slot 3 to includeInputCn.
        sIncludes.setIncludes(1, 
            new String[] {"layout_reference_book_input_bd"},
            new int[] {3},
            new int[] {R.layout.layout_reference_book_input_bd});
        // Likewise, the include inside slot 2 (kept privately as mboundView2) fills slot 4, which
        // becomes includeInputEn.
        sIncludes.setIncludes(2, 
            new String[] {"layout_reference_english_book_input_bd"},
            new int[] {4},
            new int[] {R.layout.layout_reference_english_book_input_bd});
        // Maps each view id to its slot, so mapBindings can store the view with that id at that
        // index. For example, tl_quick_tab goes to slot 5 and becomes tlQuickTab.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_quick_tab, 5);
        sViewsWithIds.put(R.id.tab_quick_cn, 6);
        sViewsWithIds.put(R.id.tab_quick_en, 7);
        sViewsWithIds.put(R.id.ic_home_name, 8);
        sViewsWithIds.put(R.id.iv_book_name, 9);
        sViewsWithIds.put(R.id.view_blank, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityQuickSeearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before any slot can be cast, so it runs as an argument to
        // this(...). The 11 must cover the highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuickSeearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed field ids, 0 and 1, handled in
        // onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (cn.telleto.android.digitize.databinding.LayoutReferenceBookInputBdBinding) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutReferenceEnglishBookInputBdBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Links each included binding to this one as its container, so their changes are reported
        // back here.
        setContainedBinding(this.includeInputCn);
        setContainedBinding(this.includeInputEn);
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.llBannerContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind also runs both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 2 is set here, because the children are
                // invalidated directly on the following lines.
                mDirtyFlags = 0x4L;
        }
        includeInputCn.invalidateAll();
        includeInputEn.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock; either child having pending work also
        // counts.
        if (includeInputCn.hasPendingBindings()) {
            return true;
        }
        if (includeInputEn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both included bindings as well as the base class, so all three observe
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeInputCn.setLifecycleOwner(lifecycleOwner);
        includeInputEn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is includeInputEn and 1 is includeInputCn. Any other id returns false, and no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInputEn((cn.telleto.android.digitize.databinding.LayoutReferenceEnglishBookInputBdBinding) object, fieldId);
            case 1 :
                return onChangeIncludeInputCn((cn.telleto.android.digitize.databinding.LayoutReferenceBookInputBdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other field id of the child is ignored.
     */
    private boolean onChangeIncludeInputEn(cn.telleto.android.digitize.databinding.LayoutReferenceEnglishBookInputBdBinding IncludeInputEn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeIncludeInputEn, but it sets bit 1.
     */
    private boolean onChangeIncludeInputCn(cn.telleto.android.digitize.databinding.LayoutReferenceBookInputBdBinding IncludeInputCn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared before the children run, so a change arriving during their execution
     * sets fresh bits instead of being wiped afterwards. The mask is not read here, and both
     * children run whichever bits were set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInputCn);
        executeBindingsOn(includeInputEn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeInputEn
        flag 1 (0x2L): IncludeInputCn
        flag 2 (0x4L): null
    flag mapping end*/
}
