/*
 * Fills the grammatical analysis fragment's binding from an inflated tree that contains one
 * included layout. Static tables tell mapBindings where the include and each view with an id go in
 * the bindings array. The private constructor casts them into the base fields and registers the
 * include as a contained binding. Invalidation, pending-binding checks, the lifecycle owner and
 * execution are each forwarded to includeMore, so the parent and the nested layout rebind
 * together.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderex.lib.welderex_lib_ocr_recognition.R;

public class FragmentAiGrammaticalAnalysisBindingImpl extends FragmentAiGrammaticalAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes at index 0 says that the root view holds one include tagged
        // layout_ai_grammatical_more, whose binding goes to slot 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_ai_grammatical_more"},
            new int[] {1},
            new int[] {R.layout.layout_ai_grammatical_more});
        // Views with ids take slots 2 to 10, after the root in slot 0 and the include in slot 1,
        // giving the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_key_word, 2);
        sViewsWithIds.put(R.id.recycle_view_recommend, 3);
        sViewsWithIds.put(R.id.skv_grammatical_analysis_loading, 4);
        sViewsWithIds.put(R.id.skv_recommend_loading, 5);
        sViewsWithIds.put(R.id.skv_translate_loading, 6);
        sViewsWithIds.put(R.id.tv_grammatical_analysis_content, 7);
        sViewsWithIds.put(R.id.tv_grammatical_analysis_two, 8);
        sViewsWithIds.put(R.id.tv_recommend_title, 9);
        sViewsWithIds.put(R.id.tv_translate_result, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAiGrammaticalAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAiGrammaticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutAiGrammaticalMoreBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Must follow super so that includeMore is already set; it ties the nested binding to this
        // one so it is rebound with the parent.
        setContainedBinding(this.includeMore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which onFieldChange
                // sets; the include is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are zero.
        if (includeMore.hasPendingBindings()) {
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
        // Forwarded so the include uses the same lifecycle owner as the parent.
        includeMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 sets bit 0x1 and returns true, which lets the
                // framework request a rebind; any other pair is ignored and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        // The flags are cleared before the include runs its own pending bindings; this layout
        // applies no expressions of its own.
        executeBindingsOn(includeMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
