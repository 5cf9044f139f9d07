/*
 * Builds the fragment_word_show_sound binding by walking the inflated view tree once with
 * mapBindings. That walk fills an array whose slots are set by the sViewsWithIds table, and the
 * constructor passes the slots to the superclass with casts. The layout declares no variables or
 * observables, so the only state is a dirty-flag word. invalidateAll sets the word and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;
import cn.telleto.android.digitize.widgets.CircleProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;

public class FragmentWordShowSoundBindingImpl extends FragmentWordShowSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views by id.
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the slots run 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 1);
        sViewsWithIds.put(R.id.ll_pron, 2);
        sViewsWithIds.put(R.id.iv_play_sound, 3);
        // This id comes from a different package's R class, so the layout's progress view must use
        // that id or slot 4 stays null.
        sViewsWithIds.put(com.daldatia.saas.s2s.R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_pinyin, 5);
        sViewsWithIds.put(R.id.ll_evaluation, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_record_mode_name, 8);
        sViewsWithIds.put(R.id.fiv_start_evaluation, 9);
        sViewsWithIds.put(R.id.ll_play_record, 10);
        sViewsWithIds.put(R.id.fiv_play_record, 11);
        sViewsWithIds.put(R.id.cpb_play_record_progress, 12);
        sViewsWithIds.put(R.id.ll_recoder_score, 13);
        sViewsWithIds.put(R.id.tv_evaluation_score, 14);
        sViewsWithIds.put(R.id.tv_challenge_info, 15);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWordShowSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings is the root slot plus the 15 id slots. Changing the id
        // table means changing this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWordShowSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, otherwise construction throws
        // ClassCastException. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CircleProgressBar) bindings[12]
            , (View) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (AudioImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (SpinKitView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that data binding places on the root while mapping, so the tag is free
        // for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag meaning everything must be rebound. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag read happens under the same lock that invalidateAll and executeBindings use
            // to write it.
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
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding counts as dirty until the first executeBindings. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
