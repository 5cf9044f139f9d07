/*
 * A Runnable that performs one of two UI actions on an IndexSecondLevelFragment, chosen by kind.
 * Kind 0 plays the hide animation on the index indicator and sets the indicator to GONE. Any other
 * kind scrolls the list to the fragment's page index and selects that index.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class FragmentTask implements Runnable {
    public final int kind;
    public final IndexSecondLevelFragment fragment;

    public FragmentTask(IndexSecondLevelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IndexSecondLevelFragment owner = this.fragment;
                // Fails straight away through Kotlin's Intrinsics if the fragment reference is
                // null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getBinding().tvIndexIndicator.startAnimation(AnimationUtils.loadAnimation(owner.getContext(), R.anim.bottom_anim_hide));
                owner.getBinding().tvIndexIndicator.setVisibility(View.GONE);
                return;
            }
            default: {
                IndexSecondLevelFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int position = owner.getPageIndex();
                // A negative page index skips both the scroll and the selection.
                if (position >= 0) {
                    LinearLayoutManager linearLayoutManager = owner.getLayoutManager();
                    if (linearLayoutManager != null) {
                        // An offset of 0 lines the item up with the list's top edge. If the layout
                        // manager is null, the scroll is skipped but the selection still runs.
                        linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                    // Calls getPageIndex again instead of reusing the position read above.
                    owner.selectIndex(owner.getPageIndex());
                    return;
                }
                return;
            }
        }
    }
}
