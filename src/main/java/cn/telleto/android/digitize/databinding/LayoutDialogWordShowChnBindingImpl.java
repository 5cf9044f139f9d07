/*
 * Builds the Chinese word-show dialog binding, which holds plain views and two nested header
 * bindings. mapBindings fills an eight-slot array. Slot 0 is the root LinearLayout, slots 4 and 5
 * come from the include table, and slots 1, 2, 3, 6 and 7 come from the id table. The private
 * constructor casts every slot in order into the base class. The two nested bindings are the two
 * observed local fields, marked dirty as bits 0x1 and 0x2, while invalidateAll uses bit 0x4.
 * Invalidating, checking for pending work, setting the lifecycle owner and executing bindings all
 * act on this binding first and then on both header bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutDialogWordShowChnBindingImpl extends LayoutDialogWordShowChnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all eight slots. Only slot 0 has includes, and it places
        // the parse header layout at slot 4 and the word header layout at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_parse_header_bd", "layout_word_header_bd"},
            new int[] {4, 5},
            new int[] {R.layout.layout_parse_header_bd, R.layout.layout_word_header_bd});
        // Ids for the plain views only. Slots 4 and 5 are absent here because the include table
        // fills them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_body, 1);
        sViewsWithIds.put(R.id.fab_close, 2);
        sViewsWithIds.put(R.id.iv_triangle, 3);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogWordShowChnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDialogWordShowChnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two nested bindings. The cast order must match
        // the slot numbers, for example bindings[6] as RecyclerView and bindings[7] as TextView.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.telleto.android.digitize.databinding.LayoutParseHeaderBdBinding) bindings[4]
            , (cn.telleto.android.digitize.databinding.LayoutWordHeaderBdBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers both header bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.layoutLlHeaderPhrase);
        setContainedBinding(this.layoutLlHeaderWord);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the per-child bits. Both headers are also invalidated
                // so the full tree rebinds in one pass.
                mDirtyFlags = 0x4L;
        }
        layoutLlHeaderPhrase.invalidateAll();
        layoutLlHeaderWord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either header makes this binding pending even when its own flags are 0.
        if (layoutLlHeaderPhrase.hasPendingBindings()) {
            return true;
        }
        if (layoutLlHeaderWord.hasPendingBindings()) {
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
        // Both headers get the same lifecycle owner as this binding.
        layoutLlHeaderPhrase.setLifecycleOwner(lifecycleOwner);
        layoutLlHeaderWord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks a header dirty. For example, local field 0 with fieldId 0
                // ORs in 0x1, while any other fieldId returns false and leaves the flags
                // unchanged.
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
                        mDirtyFlags |= 0x2L;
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
        // The flags are reset before the headers execute, so a change reported while the headers
        // run sets a fresh bit.
        executeBindingsOn(layoutLlHeaderPhrase);
        executeBindingsOn(layoutLlHeaderWord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
