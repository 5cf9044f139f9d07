/*
 * Binds fragment_input_voice to its twelve named views and keeps one dirty bit, since the layout
 * has no variables or expressions to evaluate. The public constructor maps the tree once through
 * mapBindings into a 13-slot array using the indexes in sViewsWithIds. The private constructor
 * casts each slot and passes it to the base class in that class's parameter order. invalidateAll
 * sets the dirty bit and asks for a rebind, and executeBindings only clears it again.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welderex.asr.widget.AppWaveformView;

public class FragmentInputVoiceBindingImpl extends FragmentInputVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 through 12 are assigned here and slot 0 is the root LinearLayout, hence the 13
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rl_top_content, 1);
        sViewsWithIds.put(R.id.rv_voice_result_list, 2);
        sViewsWithIds.put(R.id.iv_toggle, 3);
        sViewsWithIds.put(R.id.backspace, 4);
        sViewsWithIds.put(R.id.voice_level, 5);
        sViewsWithIds.put(R.id.rg_language, 6);
        sViewsWithIds.put(R.id.rb_chinese, 7);
        sViewsWithIds.put(R.id.rb_eng, 8);
        sViewsWithIds.put(R.id.iv_record, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.tv_copyright, 11);
        sViewsWithIds.put(R.id.rv_voice_result_list_expand, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInputVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentInputVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot for each argument: backspace 4, ivRecord 9, ivToggle 3, rbChinese 7, rbEng 8,
        // rgLanguage 6, rlTopContent 1, rvVoiceResultList 2, rvVoiceResultListExpand 12,
        // tvCopyright 11, tvTip 10, voiceLevel 5; a changed index above needs the matching cast
        // changed here.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (FloatingActionButton) bindings[9], (ImageView) bindings[3], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioGroup) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (AppWaveformView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves the flag at 0x1.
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
        // Nothing else is evaluated on a rebind, so clearing the flag under the lock is the whole
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
