/*
 * Fills FragmentNativeBookBinding from an inflated root. It takes the ViewPager2 from an id and
 * the two included layouts as child bindings. mapBindings fills a four-slot array: 0 is the root
 * FrameLayout, 1 and 3 are the included bindings, and 2 is the pager. The constructor registers
 * both children as contained bindings. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to both children as well as handling
 * this binding's own dirty bits, which are guarded by the instance lock.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentNativeBookBindingImpl extends FragmentNativeBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the highest slot index in use plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Includes found under root index 0 go to slots 1 and 3, each inflated as the layout named
        // at the same array position.
        sIncludes.setIncludes(0,
            new String[] {"layout_native_book_position_bd", "layout_book_detail_header_bd"},
            new int[] {1, 3},
            new int[] {R.layout.layout_native_book_position_bd, R.layout.layout_book_detail_header_bd});
        sViewsWithIds = new SparseIntArray();
        // The pager gets slot 2, between the two include slots.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNativeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: the root, two includes and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNativeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (cn.telleto.android.digitize.databinding.LayoutNativeBookPositionBdBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (cn.telleto.android.digitize.databinding.LayoutBookDetailHeaderBdBinding) bindings[3]
            );
        // Registering the children makes them belong to this binding, so their rebinds are driven
        // through executeBindingsOn below.
        setContainedBinding(this.layoutContainerControl);
        setContainedBinding(this.layoutLlHeader);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the field bits 0x1 and 0x4, so a full invalidate is told apart
                // from field changes.
                mDirtyFlags = 0x8L;
        }
        // Without these calls the included layouts would keep their old bindings after a full
        // invalidate.
        layoutContainerControl.invalidateAll();
        layoutLlHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a clean parent still reports true while a child
        // is dirty.
        if (layoutContainerControl.hasPendingBindings()) {
            return true;
        }
        if (layoutLlHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No id is matched, yet the method returns true for every id and stores nothing.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so lifecycle-aware values in the includes update along
        // with this binding.
        layoutContainerControl.setLifecycleOwner(lifecycleOwner);
        layoutLlHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks a change: local id 0 sets 0x1 and local id 1 sets 0x4, and
                // any other pair returns false with the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Own flags are reset first, then each child runs its pending bindings, contained here
            // so the order is container, then header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutContainerControl);
        executeBindingsOn(layoutLlHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
