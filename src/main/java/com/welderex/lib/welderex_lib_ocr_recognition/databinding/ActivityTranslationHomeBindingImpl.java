/*
 * Binds the translation home screen layout. A static table maps each view id to a slot in the
 * array that mapBindings fills while walking the inflated tree, and the private constructor casts
 * each slot into the fields of the base type, with slot 0 being the CoordinatorLayout root. The
 * layout declares no variables and no observed fields, so the dirty-flag methods only track
 * whether a rebind was asked for: invalidateAll sets a bit, requestRebind schedules
 * executeBindings, and executeBindings clears the bits.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderex.lib.welderex_lib_ocr_recognition.R;

public class ActivityTranslationHomeBindingImpl extends ActivityTranslationHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are fixed here and must match the cast order in the private constructor;
        // for example R.id.rv_translation lands in slot 7, which is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_translate_cn, 1);
        sViewsWithIds.put(R.id.btn_translate_en, 2);
        sViewsWithIds.put(R.id.cv_input_content, 3);
        sViewsWithIds.put(R.id.cv_voice_input_sheet, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_camera_guide, 6);
        sViewsWithIds.put(R.id.rv_translation, 7);
        sViewsWithIds.put(R.id.tv_photo_translation, 8);
        sViewsWithIds.put(R.id.tv_pressing_hint, 9);
        sViewsWithIds.put(R.id.tv_toolbar_title, 10);
        sViewsWithIds.put(R.id.tv_voice_language, 11);
        sViewsWithIds.put(R.id.tv_voice_partial, 12);
        sViewsWithIds.put(R.id.visualizer_view, 13);
    }
    // views

    public ActivityTranslationHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root in slot 0 plus the 13 id slots above; no layout is
        // included, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTranslationHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.welderex.lib.ocr.widget.VisualizerView) bindings[13]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view so it can be looked up from the view later.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, since the layout has nothing else to track; any non-zero
                // value makes hasPendingBindings report true until executeBindings runs.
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
            // No variables exist for this layout, so nothing is stored and true is returned for
            // any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
