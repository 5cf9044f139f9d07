/*
 * Carries an index fragment and an action code to run later. When run, it either scrolls the
 * fragment's list so the selected item sits at the top and marks it selected, or it plays a hide
 * animation on the index indicator and removes it from layout.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding;
import cn.telleto.android.digitize.module.index.ui.IndexThirdLevelFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

// Action 0 scrolls to the pending position; any other action hides the index indicator.
public final class IndexScrollTask implements Runnable {

    public final int action;

    public final IndexThirdLevelFragment fragment;

    public IndexScrollTask(IndexThirdLevelFragment indexThirdLevelFragment, int i) {
        this.action = i;
        this.fragment = indexThirdLevelFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        IndexThirdLevelFragment indexFragment = this.fragment;
        switch (i) {
            case 0:
                // Fails fast if the fragment reference is null, before any of its state is read.
                Intrinsics.checkNotNullParameter(indexFragment, "this$0");
                // A negative selectedPosition means nothing is selected, and the task does nothing.
                if (indexFragment.getSelectedPosition() >= 0) {
                    LinearLayoutManager linearLayoutManager = indexFragment.getLayoutManager();
                    // A missing layout manager fails here, before any scroll is attempted.
                    Intrinsics.checkNotNull(linearLayoutManager);
                    // An offset of 0 puts the item's top edge at the list's top edge, rather than
                    // just bringing it somewhere into view.
                    linearLayoutManager.scrollToPositionWithOffset(indexFragment.getSelectedPosition(), 0);
                    // The item is marked selected only after the scroll has been requested, using
                    // the same position.
                    indexFragment.selectItem(indexFragment.getSelectedPosition());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(indexFragment, "this$0");
                FragmentBookIndexBinding binding = (FragmentBookIndexBinding) indexFragment.getDataBinding();
                View textView = binding.tvIndexIndicator;
                Intrinsics.checkNotNull(textView);
                // The hide animation is loaded from the fragment's context, so this branch needs
                // the fragment to have a context when it runs.
                textView.startAnimation(AnimationUtils.loadAnimation(indexFragment.getContext(), R.anim.bottom_anim_hide));
                View indicator = binding.tvIndexIndicator;
                Intrinsics.checkNotNull(indicator);
                // GONE, so the indicator also stops taking layout space, not just stops showing.
                indicator.setVisibility(View.GONE);
                return;
        }
    }
}
