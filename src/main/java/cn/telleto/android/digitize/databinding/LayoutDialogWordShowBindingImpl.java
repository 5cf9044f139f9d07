/*
 * Implements the word-show dialog binding. One mapBindings pass over the root fills a 9-slot
 * array. The private constructor casts the slots into fields and adopts the two included header
 * bindings as children. mDirtyFlags, guarded by synchronized(this), records a full invalidate and
 * any change reported by either header. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on both headers. With no expressions of its
 * own, a rebind clears the flags and runs the two headers, phrase header first.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogWordShowBindingImpl extends LayoutDialogWordShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 9 slots: 0 is the root RelativeLayout, 1 the LinearLayout holding both
        // includes, 2 the phrase header, 3 the word header, and 4 to 8 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Names, slots and layout ids are parallel arrays. The first entry of each describes the
        // phrase header and the second the word header, both inside slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_parse_header_bd", "layout_word_header_bd"},
            new int[] {2, 3},
            new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_parse_header_bd,
                cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_word_header_bd});
        // These slot indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_triangle, 4);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.cv_body, 5);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_no_result, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.recycle_view, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.fab_close, 8);
    }
    /**
     * Bit 0x1 marks a word header change, 0x2 a phrase header change and 0x4 a full invalidate.
     * All bits start set until invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutDialogWordShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogWordShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable local fields. onFieldChange maps 0 to the word header and 1 to
        // the phrase header, the reverse of their slot order.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (cn.telleto.android.digitize.databinding.LayoutParseHeaderBdBinding) bindings[2]
            , (cn.telleto.android.digitize.databinding.LayoutWordHeaderBdBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Both headers must become children so that their rebinds run through this binding.
        setContainedBinding(this.layoutLlHeaderPhrase);
        setContainedBinding(this.layoutLlHeaderWord);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root and on the include container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, after a word header change the flags are 0x1. This sets them to
                // exactly 0x4, since the full invalidate covers the header bit.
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
        // Pending work in either header keeps this binding pending, even when its own flags are
        // zero.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLlHeaderPhrase.setLifecycleOwner(lifecycleOwner);
        layoutLlHeaderWord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids are fixed: 0 is the word header and 1 the phrase header. Any
                // other id returns false.
                return onChangeLayoutLlHeaderWord((cn.telleto.android.digitize.databinding.LayoutWordHeaderBdBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLlHeaderPhrase((cn.telleto.android.digitize.databinding.LayoutParseHeaderBdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlHeaderWord(cn.telleto.android.digitize.databinding.LayoutWordHeaderBdBinding LayoutLlHeaderWord, int fieldId) {
        // Only field id 0 raises bit 0x1 and requests a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLlHeaderPhrase(cn.telleto.android.digitize.databinding.LayoutParseHeaderBdBinding LayoutLlHeaderPhrase, int fieldId) {
        // Raises bit 0x2, so a change in both headers leaves 0x3 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the headers run, so a change reported meanwhile
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLlHeaderPhrase);
        executeBindingsOn(layoutLlHeaderWord);
    }
}
