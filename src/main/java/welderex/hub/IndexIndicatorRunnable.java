/*
 * Runs one of two deferred UI steps on an index fragment, chosen by the action code given at
 * construction. Action 0 starts the hide animation on the index indicator text view and then sets
 * that view GONE. Any other action reads a position from getSpanMode, scrolls the recycler view
 * there and selects that item. Both branches reach the views through the fragment's binding.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding;
import cn.telleto.android.digitize.module.index.ui.IndexFirstLevelFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class IndexIndicatorRunnable implements Runnable {
    public final int action;
    public final IndexFirstLevelFragment fragment;

    public IndexIndicatorRunnable(IndexFirstLevelFragment indexFirstLevelFragment, int action) {
        this.action = action;
        this.fragment = indexFirstLevelFragment;
    }

    @Override
    public final void run() {
        int spanMode;
        switch (this.action) {
            case 0:
                IndexFirstLevelFragment indexFirstLevelFragment = this.fragment;
                // Throws NullPointerException if the runnable was built with a null fragment,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(indexFirstLevelFragment, "this$0");
                FragmentBookIndexBinding fragmentBookIndexBinding = (FragmentBookIndexBinding) indexFirstLevelFragment.getBinding();
                fragmentBookIndexBinding.tvIndexIndicator.startAnimation(AnimationUtils.loadAnimation(indexFirstLevelFragment.getContext(), R.anim.bottom_anim_hide));
                FragmentBookIndexBinding indicatorBinding = (FragmentBookIndexBinding) indexFirstLevelFragment.getBinding();
                indicatorBinding.tvIndexIndicator.setVisibility(View.GONE);
                return;
            default:
                IndexFirstLevelFragment spanFragment = this.fragment;
                Intrinsics.checkNotNullParameter(spanFragment, "this$0");
                spanMode = spanFragment.getSpanMode();
                // A negative position means there is nothing to scroll to, so the runnable returns
                // without scrolling or selecting.
                if (spanMode >= 0) {
                    // The cast needs the recycler's layout manager to be a LinearLayoutManager or
                    // a subclass of it. Otherwise a ClassCastException is thrown.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((FragmentBookIndexBinding) spanFragment.getBinding()).recycleView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        // An offset of 0 puts the item flush with the start of the list. A null
                        // layout manager skips the scroll, but the item is still selected.
                        linearLayoutManager.scrollToPositionWithOffset(spanMode, 0);
                    }
                    // getSpanMode is called again here rather than reusing spanMode.
                    spanFragment.selectItem(spanFragment.getSpanMode());
                    return;
                }
                return;
        }
    }
}
