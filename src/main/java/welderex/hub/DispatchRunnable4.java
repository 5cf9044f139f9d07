/*
 * Bundles several unrelated UI follow-up actions into one Runnable whose behavior is picked by an
 * integer mode set at construction. The target object is cast to the type that mode expects when
 * run() executes, so a caller must pair each mode with a matching target. Several branches only
 * adjust a screen that already exists, such as scrolling, rescaling or hiding views. Other
 * branches quit a handler thread or post a flag to a view model.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.databinding.ActivityHomeVideoPlayBinding;
import cn.telleto.android.digitize.databinding.ActivityUserInfoCollectBinding;
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity;
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment;
import cn.telleto.android.digitize.module.dict.ui.WordPageFragment;
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment;
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity;
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity;
import cn.telleto.android.digitize.module.lesson.ui.ReviewStudyActivity;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;

import com.welderex.image.zoom.ui.WelderexZoomImageView;



import kotlinx.coroutines.CoroutineScopeKt;


public final class DispatchRunnable4 implements Runnable {
    /**
     * Chooses the branch in run(); only the values 0, 5, 10, 19, 22, 26 and 27 do anything.
     */
    public final int mode;
    /**
     * Typed as Object and cast per mode, so a mismatched target fails with ClassCastException at
     * run time, not at construction.
     */
    public final Object target;

    public DispatchRunnable4(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A mode with no case falls out of the switch and the runnable does nothing.
        switch (this.mode) {
            case 0:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 5:
                ReviewStudyActivity reviewStudyActivity = (ReviewStudyActivity) this.target;
                // The static read has no effect on the result; the same holds for the reads in the
                // branches for modes 19 and 22.
                int defaultIndex = ReviewStudyActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reviewStudyActivity, "this$0");
                // postValue may be called from any thread; observers of the flag receive TRUE
                // later on the main thread.
                reviewStudyActivity.getViewModel().getShowResultPage().postValue(Boolean.TRUE);
                return;
            case 10:
                SceneImageShowActivity sceneImageShowActivity = (SceneImageShowActivity) this.target;
                Intrinsics.checkNotNullParameter(sceneImageShowActivity, "this$0");
                WelderexZoomImageView imageContent = sceneImageShowActivity.getBinding().imageContent;
                float normalScale = sceneImageShowActivity.normalScale;
                // Resets the zoom to the activity's normal scale with animation, using the view's
                // top-left corner (0, 0) as the focus point.
                imageContent.attacher.setScale(normalScale, 0.0f, 0.0f, true);
                return;
            case 19:
                ActivityUserInfoCollectBinding activityUserInfoCollectBinding = (ActivityUserInfoCollectBinding) this.target;
                int defaultFlag = UserInfoCollectActivity.Companion.getDEFAULT_FLAG();
                Intrinsics.checkNotNullParameter(activityUserInfoCollectBinding, "$this_apply");
                // Scrolls the outer scroll view so that the third user-role list's top edge sits
                // at the top of the viewport.
                activityUserInfoCollectBinding.svUserRoleRoot.smoothScrollTo(0, activityUserInfoCollectBinding.rvUserRoleThird.getTop());
                return;
            case 22:
                // Both plate views are hidden (View.GONE) and no longer take layout space.
                BaseViewBindingActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                int initialIndex = VideoPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                ((ActivityHomeVideoPlayBinding) videoPlayerActivity.getBinding()).ivVideoPlate.setVisibility(View.GONE);
                ((ActivityHomeVideoPlayBinding) videoPlayerActivity.getBinding()).tvVideoPlate.setVisibility(View.GONE);
                return;
            case 26:
                WordPageFragment wordPageFragment = (WordPageFragment) this.target;
                Intrinsics.checkNotNullParameter(wordPageFragment, "this$0");
                // Skips the resize once the fragment's coroutine scope is no longer active or the
                // fragment is not visible, so a late run does not touch stale views.
                if (CoroutineScopeKt.isActive(wordPageFragment) && wordPageFragment.isVisible()) {
                    View view = wordPageFragment.getRefreshHeader();
                    ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
                    if (layoutParams != null) {
                        // The header is stretched to the content view's measured width. The footer
                        // then gets the same LayoutParams object, so both share one width.
                        layoutParams.width = wordPageFragment.getBinding().swipContentView.getMeasuredWidth();
                        View header = wordPageFragment.getRefreshHeader();
                        if (header != null) {
                            header.setLayoutParams(layoutParams);
                        }
                        View footer = wordPageFragment.getLoadMoreFooter();
                        if (footer != null) {
                            footer.setLayoutParams(layoutParams);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 27:
                BaseViewBindingFragment wordsIndexListFragment = (WordsIndexListFragment) this.target;
                Intrinsics.checkNotNullParameter(wordsIndexListFragment, "this$0");
                // The layout manager is null if none has been set on the list, so the scroll is
                // skipped in that case.
                RecyclerView.LayoutManager layoutManager = ((FragmentDictIndexBinding) wordsIndexListFragment.getBinding()).recycleView.getLayoutManager();
                if (layoutManager != null) {
                    // scrollToPosition jumps to the first item without animating.
                    layoutManager.scrollToPosition(0);
                    return;
                }
                return;
        }
    }
}
