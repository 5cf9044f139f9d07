/*
 * Binds the dictation play layout: the id table places thirteen views in slots 1 to 13 of the
 * mapBindings array, slot 0 holding the FrameLayout root, and the private constructor casts each
 * slot into the base class fields. Each setter stores its value, notifies property listeners with
 * id 70, 9 or 64 and requests a rebind, and setVariable routes those ids to the setters.
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentDictationPlayBindingImpl extends FragmentDictationPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads; a mismatch would
        // cast the wrong view.
        sViewsWithIds.put(R.id.iv_dictation_play_sound, 1);
        sViewsWithIds.put(R.id.stv_dictation_play_answer, 2);
        sViewsWithIds.put(R.id.cl_dictation_play_main_content, 3);
        sViewsWithIds.put(R.id.tv_dictation_repeat_text, 4);
        sViewsWithIds.put(R.id.tv_dictation_playmode_text, 5);
        sViewsWithIds.put(R.id.tv_dictation_voice_text, 6);
        sViewsWithIds.put(R.id.div_dictation_play_pronouncer, 7);
        sViewsWithIds.put(R.id.btn_dictation_play_next, 8);
        sViewsWithIds.put(R.id.btn_dictation_play_previous, 9);
        sViewsWithIds.put(R.id.fab_test_skip, 10);
        sViewsWithIds.put(R.id.tv_dictation_play_control_hint, 11);
        sViewsWithIds.put(R.id.tv_dictation_play_teacher_hint, 12);
        sViewsWithIds.put(R.id.v_dictation_play_chapter_test, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDictationPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDictationPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[1]
            , (cn.telleto.android.digitize.widgets.ScratchView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root; the cast requires the layout root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full refresh, overwriting the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@Nullable androidx.lifecycle.ViewModel Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setToolbarConfig(@Nullable cn.telleto.android.digitize.pojo.BaseToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 70, 9 and 64 are handled; any other id returns false and changes nothing.
        if (70 == variableId) {
            setVm((androidx.lifecycle.ViewModel) variable);
            return true;
        }
        if (9 == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        if (64 == variableId) {
            setToolbarConfig((cn.telleto.android.digitize.pojo.BaseToolbarConfig) variable);
            return true;
        }
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
