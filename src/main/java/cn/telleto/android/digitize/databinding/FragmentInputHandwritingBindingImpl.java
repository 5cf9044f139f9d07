/*
 * Binds fragment_input_handwriting to its six named views and keeps one dirty bit, with no
 * variables or expressions to evaluate on a rebind. The public constructor collects the views in
 * one pass of mapBindings into a 7-slot array keyed by sViewsWithIds. The private constructor
 * passes them to the base class in its parameter order and marks the binding dirty.
 * executeBindings only clears that bit, after which hasPendingBindings returns false.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.ocr.widget.AppHandWritingBoardView;

public class FragmentInputHandwritingBindingImpl extends FragmentInputHandwritingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 go to the named views and the root takes slot 0, which gives the 7 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.hand_canvas, 1);
        sViewsWithIds.put(R.id.iv_backspace, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.rg_language, 4);
        sViewsWithIds.put(R.id.rb_chinese, 5);
        sViewsWithIds.put(R.id.rb_eng, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInputHandwritingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInputHandwritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to argument: 1 board, 2 backspace, 5 rbChinese, 6 rbEng, 3 recycleView, 4
        // rgLanguage; changing a registered index requires changing its cast here.
        super(bindingComponent, root, 0, (AppHandWritingBoardView) bindings[1], (ImageView) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[6], (RecyclerView) bindings[3], (RadioGroup) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so a new binding reports pending
        // bindings until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
