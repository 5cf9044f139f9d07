/*
 * Runs one posted UI action chosen by an integer kind, casting the stored target to the type that
 * branch expects. Kinds 0 to 2 repeat one routine for three handwriting dialogs: they tint the
 * step-back and refresh icons with the theme or hint color and then show or hide the start button.
 * The other kinds are short actions on a fragment, activity, binding, JS bridge or executor, such
 * as scrolling, hiding a view, switching a tab or playing a sound. Any kind without a case returns
 * at once.
 */
package welderex.hub;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import cn.telleto.android.digitize.databinding.FragmentExamMultiInputBinding;
import cn.telleto.android.digitize.databinding.FragmentExamSelectionsBinding;
import cn.telleto.android.digitize.databinding.LayoutDialogWordSelfWritePenkitBinding;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandHonorBinding;
import cn.telleto.android.digitize.databinding.LayoutPopupWindowSelfWriteLandPenkitBinding;
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment;
import cn.telleto.android.digitize.module.dictation.ui.DictationHomeInfoFragment;
import cn.telleto.android.digitize.module.dictation.ui.DictationScoreChartFragment;
import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel;
import cn.telleto.android.digitize.module.home.ui.MainPadActivity;
import cn.telleto.android.digitize.module.index.ui.IndexPadHomeFragment;
import cn.telleto.android.digitize.module.lesson.ui.FallibilityGameFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonorLand;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkit;
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkitLand;


import java.util.concurrent.ExecutorService;



/**
 * Runnable that performs one of several posted actions, selected by {@code kind}, on {@code target}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Only 0 to 5, 8, 12, 17, 20, 23, 25 and 26 have a case; any other value reaches the default
     * branch and does nothing.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen kind expects; a target of the wrong type throws
     * ClassCastException when run executes, not when the runnable is built.
     */
    public final Object target;

    /**
     * Takes the target before the kind; neither is checked here, so a wrong pairing shows up only
     * when run executes.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Starts as the theme color and can only be switched to the hint color below, never back,
        // so the refresh icon is greyed whenever the step-back icon was, even if its own test
        // passed.
        int color = R.color.theme_color;
        Object target = this.target;
        switch (kind) {
            case 0:
                DialogWordSelfWriteHonorLand dialogWordSelfWriteHonorLand = (DialogWordSelfWriteHonorLand) target;
                // Tab 0 judges the icons by the animation step and tab 1 by whether the
                // handwriting view can undo; on any other tab the icons keep their current tint.
                // Example: tab 1 with canUndo false turns both icons to the hint color.
                int honorTab = dialogWordSelfWriteHonorLand.getCurrentTab();
                if (honorTab != 0) {
                    if (honorTab == 1) {
                        ImageView stepLastView = dialogWordSelfWriteHonorLand.getBinding().ivStepLast;
                        LayoutPopupWindowSelfWriteLandHonorBinding layoutPopupWindowSelfWriteLandHonorBinding = dialogWordSelfWriteHonorLand.getBinding();
                        if (!layoutPopupWindowSelfWriteLandHonorBinding.hwHandWritingView.canUndo()) {
                            color = R.color.font_color_hint;
                        }
                        stepLastView.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteHonorLand.requireContext(), color));
                        ImageView stepRefreshView = dialogWordSelfWriteHonorLand.getBinding().ivStepRefresh;
                        LayoutPopupWindowSelfWriteLandHonorBinding refreshBinding = dialogWordSelfWriteHonorLand.getBinding();
                        if (!refreshBinding.hwHandWritingView.canUndo()) {
                            color = R.color.font_color_hint;
                        }
                        stepRefreshView.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteHonorLand.requireContext(), color));
                    }
                } else {
                    ImageView stepLastView = dialogWordSelfWriteHonorLand.getBinding().ivStepLast;
                    // A step of 0 or below counts as not started: step 0 greys both icons and
                    // leaves the start button visible, while step 2 keeps the theme color and
                    // hides the start button.
                    if (dialogWordSelfWriteHonorLand.getCurrentAnimStep() <= 0) {
                        color = R.color.font_color_hint;
                    }
                    stepLastView.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteHonorLand.requireContext(), color));
                    ImageView stepRefreshView = dialogWordSelfWriteHonorLand.getBinding().ivStepRefresh;
                    if (dialogWordSelfWriteHonorLand.getCurrentAnimStep() <= 0) {
                        color = R.color.font_color_hint;
                    }
                    stepRefreshView.setColorFilter(ContextCompat.getColor(dialogWordSelfWriteHonorLand.requireContext(), color));
                }
                // The start button is hidden whenever
                // animStep is positive, and it is shown only on tab 0 before any step. On other
                // tabs its visibility is left as it was.
                if (dialogWordSelfWriteHonorLand.getCurrentAnimStep() > 0) {
                    dialogWordSelfWriteHonorLand.getBinding().btnStartWrite.setVisibility(View.GONE);
                    return;
                } else if (dialogWordSelfWriteHonorLand.getCurrentTab() == 0) {
                    dialogWordSelfWriteHonorLand.getBinding().btnStartWrite.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            case 1:
                DialogWordSelfWritePenkit dialogWordSelfWritePenkit = (DialogWordSelfWritePenkit) target;
                // Same tab and step rules as kind 0, applied to this dialog's own binding.
                int penkitTab = dialogWordSelfWritePenkit.getCurrentTab();
                if (penkitTab != 0) {
                    if (penkitTab == 1) {
                        ImageView stepLastView = dialogWordSelfWritePenkit.getBinding().ivStepLast;
                        LayoutDialogWordSelfWritePenkitBinding layoutDialogWordSelfWritePenkitBinding = dialogWordSelfWritePenkit.getBinding();
                        if (!layoutDialogWordSelfWritePenkitBinding.hwHandWritingView.canUndo()) {
                            color = R.color.font_color_hint;
                        }
                        stepLastView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkit.requireContext(), color));
                        ImageView stepRefreshView = dialogWordSelfWritePenkit.getBinding().ivStepRefresh;
                        LayoutDialogWordSelfWritePenkitBinding refreshBinding = dialogWordSelfWritePenkit.getBinding();
                        if (!refreshBinding.hwHandWritingView.canUndo()) {
                            color = R.color.font_color_hint;
                        }
                        stepRefreshView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkit.requireContext(), color));
                    }
                } else {
                    ImageView stepLastView = dialogWordSelfWritePenkit.getBinding().ivStepLast;
                    if (dialogWordSelfWritePenkit.getCurrentAnimStep() <= 0) {
                        color = R.color.font_color_hint;
                    }
                    stepLastView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkit.requireContext(), color));
                    ImageView stepRefreshView = dialogWordSelfWritePenkit.getBinding().ivStepRefresh;
                    if (dialogWordSelfWritePenkit.getCurrentAnimStep() <= 0) {
                        color = R.color.font_color_hint;
                    }
                    stepRefreshView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkit.requireContext(), color));
                }
                // As in kind 0, a positive step hides the start button, tab 0 with no step shows
                // it, and other tabs leave it alone.
                if (dialogWordSelfWritePenkit.getCurrentAnimStep() > 0) {
                    dialogWordSelfWritePenkit.getBinding().btnStartWrite.setVisibility(View.GONE);
                    return;
                } else if (dialogWordSelfWritePenkit.getCurrentTab() == 0) {
                    dialogWordSelfWritePenkit.getBinding().btnStartWrite.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            case 2:
                DialogWordSelfWritePenkitLand dialogWordSelfWritePenkitLand = (DialogWordSelfWritePenkitLand) target;
                // Same rules as kind 0, except that the step is read through getAnimStep.
                int penkitLandTab = dialogWordSelfWritePenkitLand.getCurrentTab();
                if (penkitLandTab != 0) {
                    if (penkitLandTab == 1) {
                        ImageView stepLastView = dialogWordSelfWritePenkitLand.getBinding().ivStepLast;
                        LayoutPopupWindowSelfWriteLandPenkitBinding layoutPopupWindowSelfWriteLandPenkitBinding = dialogWordSelfWritePenkitLand.getBinding();
                        if (!layoutPopupWindowSelfWriteLandPenkitBinding.hwHandWritingView.canUndo()) {
                            color = R.color.font_color_hint;
                        }
                        stepLastView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkitLand.requireContext(), color));
                        ImageView stepRefreshView = dialogWordSelfWritePenkitLand.getBinding().ivStepRefresh;
                        LayoutPopupWindowSelfWriteLandPenkitBinding refreshBinding = dialogWordSelfWritePenkitLand.getBinding();
                        if (!refreshBinding.hwHandWritingView.canUndo()) {
                            color = R.color.font_color_hint;
                        }
                        stepRefreshView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkitLand.requireContext(), color));
                    }
                } else {
                    ImageView stepLastView = dialogWordSelfWritePenkitLand.getBinding().ivStepLast;
                    if (dialogWordSelfWritePenkitLand.getAnimStep() <= 0) {
                        color = R.color.font_color_hint;
                    }
                    stepLastView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkitLand.requireContext(), color));
                    ImageView stepRefreshView = dialogWordSelfWritePenkitLand.getBinding().ivStepRefresh;
                    if (dialogWordSelfWritePenkitLand.getAnimStep() <= 0) {
                        color = R.color.font_color_hint;
                    }
                    stepRefreshView.setColorFilter(ContextCompat.getColor(dialogWordSelfWritePenkitLand.requireContext(), color));
                }
                if (dialogWordSelfWritePenkitLand.getAnimStep() > 0) {
                    dialogWordSelfWritePenkitLand.getBinding().btnStartWrite.setVisibility(View.GONE);
                    return;
                } else if (dialogWordSelfWritePenkitLand.getCurrentTab() == 0) {
                    dialogWordSelfWritePenkitLand.getBinding().btnStartWrite.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            case 3:
                DictationHomeInfoFragment dictationHomeInfoFragment = (DictationHomeInfoFragment) target;
                // Acts only once the parent view model reports that loading has finished: then the
                // pull-to-refresh spinner stops and the chart is redrawn. Before that this run
                // does nothing, and nothing here posts it again.
                if (dictationHomeInfoFragment.getParentViewModel().loadFinished.get()) {
                    dictationHomeInfoFragment.getBinding().srlDictationClientRoot.setRefreshing(false);
                    dictationHomeInfoFragment.getChartFragment().refreshChart();
                }
                return;
            case 4:
                FragmentExamMultiInputBinding fragmentExamMultiInputBinding = (FragmentExamMultiInputBinding) target;
                // Android measures getTop from the view's parent, so this scrolls vertically to
                // the answer view's offset in its parent and keeps the horizontal position at 0.
                fragmentExamMultiInputBinding.svExamInputScroller.smoothScrollTo(0, fragmentExamMultiInputBinding.tvMultiInputAnswer.getTop());
                return;
            case 5:
                FragmentExamSelectionsBinding fragmentExamSelectionsBinding = (FragmentExamSelectionsBinding) target;
                // Same scroll as kind 4, aimed at the option list of the selections layout.
                fragmentExamSelectionsBinding.svExamScroller.smoothScrollTo(0, fragmentExamSelectionsBinding.rvExamSelectionOption.getTop());
                return;
            case 8:
                FallibilityGameFragment fallibilityGameFragment = (FallibilityGameFragment) target;
                // GONE also frees the image's layout space, unlike INVISIBLE.
                fallibilityGameFragment.getBinding().gameImage.setVisibility(View.GONE);
                return;
            case 12:
                FragmentShowSoundFragment fragmentShowSoundFragment = (FragmentShowSoundFragment) target;
                fragmentShowSoundFragment.playWordSound();
                return;
            case 17:
                ((ExecutorService) target).shutdown();
                return;
            case 20:
                IndexPadHomeFragment indexPadHomeFragment = (IndexPadHomeFragment) target;
                // Jumps to the first page; false turns off the smooth-scroll animation.
                indexPadHomeFragment.getBinding().viewPager.setCurrentItem(0, false);
                return;
            case 23:
                MainPadActivity mainPadActivity = (MainPadActivity) target;
                // Selects tab 1 on the bar and then calls the activity's own handler with the same
                // index, so the bar and the activity both move to tab 1.
                mainPadActivity.getBinding().tabMainLeft.setCurrentTab(1);
                mainPadActivity.onTabSelect(1);
                return;
            case 25:
                NativeBookFragment nativeBookFragment = (NativeBookFragment) target;
                // The animation is loaded with the fragment's activity as its context, and the tip
                // is set to GONE in the same run.
                nativeBookFragment.getBinding().layoutContainerControl.pageTip.startAnimation(AnimationUtils.loadAnimation(nativeBookFragment.getActivity(), R.anim.bottom_anim_hide));
                nativeBookFragment.getBinding().layoutContainerControl.pageTip.setVisibility(View.GONE);
                return;
            case 26:
                // Here the target is the JS bridge, not a fragment; when its bookFragment is null
                // the run does nothing.
                NativeBookPageFragment nativeBookPageFragment = ((NativeBookJsBridge) target).bookFragment;
                if (nativeBookPageFragment != null) {
                    nativeBookPageFragment.showTopMagnifier(null, 1004, 0.0f, 0.0f);
                    return;
                }
                return;
            // Kinds without a case, such as 6, 7 and 9, end here.
            default:
                return;
        }
    }
}
