/*
 * Completes the photo recognition binding: it maps the six views with ids into slots 1 to 6 under
 * a FrameLayout root and stores the view model variable. setVariable routes id 70 to setVm, which
 * saves the value, marks bit 0x1, notifies listeners of property 70 and requests a rebind.
 * executeBindings only clears the flags, since no view in this layout is updated from the view
 * model.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderex.lib.welderex_lib_ocr_recognition.R;

public class FragmentPhotoRecognizeBindingImpl extends FragmentPhotoRecognizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_flashlight, 2);
        sViewsWithIds.put(R.id.iv_gallery, 3);
        sViewsWithIds.put(R.id.iv_take_picture, 4);
        sViewsWithIds.put(R.id.photo_editor_view, 5);
        sViewsWithIds.put(R.id.texture_camera, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPhotoRecognizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the FrameLayout root in slot 0 and the six views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoRecognizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation; bit 0x1 is the one setVm sets when vm
                // changes.
                mDirtyFlags = 0x2L;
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
        // 70 is the same id that setVm passes to notifyPropertyChanged; a value of a type other
        // than PhotoEditViewModel makes the cast throw ClassCastException, while null is accepted.
        if (70 == variableId) {
            setVm((com.welderex.lib.ocr.vm.PhotoEditViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welderex.lib.ocr.vm.PhotoEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag updates share this object's lock with executeBindings, which resets the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // The rebind is only scheduled here, not run immediately.
        super.requestRebind();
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
