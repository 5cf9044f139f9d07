/*
 * Fills the dictation home binding and makes two rows navigate. mapBindings fills four slots: the
 * root FrameLayout, the SwipeRefreshLayout and two row views. The dirty word uses 0x1 for mVm, 0x2
 * for mClick and 0x4 for a full refresh. Only the full refresh makes executeBindings give each row
 * a ClickCallbackListener built with this binding and source id 1 or 2. _internalCallbackOnClick
 * reads mClick only when it is called, so a click holder set after the listeners are attached
 * still takes effect.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.content.Intent;
import cn.telleto.android.digitize.module.dictation.ui.DictationWrongWordsActivity;
import cn.telleto.android.digitize.module.dictation.ui.HomeworkSourceActivity;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/** The click holder's rows: wrong words (source id 1) and homework sources (source id 2) open their pages. */
public class FragmentDictationHomeInfoBindingImpl extends FragmentDictationHomeInfoBinding implements welderex.hub.ClickCallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_dictation_client_root, 1);
        sViewsWithIds.put(R.id.tv_dictation_home_wrong_words, 2);
        // Slots 2 and 3 are the rows that get click listeners; slot 1 is the refresh layout.
        sViewsWithIds.put(R.id.tv_dictation_home_sources, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private final View wrongWordsRow;
    private final View sourcesRow;

    public FragmentDictationHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the refresh layout and the two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDictationHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrongWordsRow = (View) bindings[2];
        // Kept as plain Views because only setOnClickListener is needed on them.
        this.sourcesRow = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on, so setting it is what leads to the
                // listeners being attached.
                mDirtyFlags = 0x4L;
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
        if (70 == variableId) {
            setVm((java.lang.Object) variable);
        }
        else if (9 == variableId) {
            setClick((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable java.lang.Object Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting 0x2 does not reattach listeners; the new holder is read when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during the pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setVm or setClick alone, for example with a word of 0x2, this test fails and the
        // existing listeners stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wrongWordsRow.setOnClickListener(new welderex.hub.ClickCallbackListener(this, 1));
            this.sourcesRow.setOnClickListener(new welderex.hub.ClickCallbackListener(this, 2));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null click holder (or a fragment no longer attached) makes the tap a no-op.
        if (!(mClick instanceof welderex.hub.DictationHomeHolder)) {
            return;
        }
        // The holder's fragment supplies both the context for the Intent and the call that starts
        // the activity.
        androidx.fragment.app.Fragment fragment = ((welderex.hub.DictationHomeHolder) mClick).fragment;
        if (fragment.getContext() == null) {
            return;
        }
        // Any source id other than 1 (here only 2 is used) opens the homework source activity.
        fragment.startActivity(new Intent(fragment.getContext(),
                sourceId == 1 ? DictationWrongWordsActivity.class : HomeworkSourceActivity.class));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
