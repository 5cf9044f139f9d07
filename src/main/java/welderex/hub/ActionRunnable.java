/*
 * Runs one of several small UI or threading tasks chosen by kind, so one Runnable class can be
 * posted for many unrelated targets. The constructor stores both values, and run switches on kind,
 * casts target to the type that branch expects and acts on it once. Each kind must be paired with
 * a target of the matching type.
 */
package welderex.hub;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.LayoutDialogWordDetailSettingBinding;
import cn.telleto.android.digitize.databinding.LayoutViewEnglishWordShowBinding;
import cn.telleto.android.digitize.module.collection.ui.CollectionCategoryEditFragment;
import cn.telleto.android.digitize.module.set.ui.ClipBoardWebActivity;
import cn.telleto.android.digitize.widgets.dialog.BottomMenuDialog;
import cn.telleto.android.digitize.widgets.dialog.DialogWordClickForEng;
import cn.telleto.android.digitize.widgets.dialog.DialogWordDetailSetting;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welderex.asr.dao.huawei.HuaweiSpeechRecognizer;
import com.welderex.framework.api.WelderexAppKeyboardApi;
import com.welderex.framework.base.AppDispatcherActivity;
import com.welderex.framework.repo.web.js.AppBaseJsInterface;
import com.welderex.framework.ui.view.CouponBannerView;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.web.view.WelderexWebView;
import com.welderex.widget.AppAudioImageView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class ActionRunnable implements Runnable {
  /**
   * Selects the branch in run; it is set at construction and never changes.
   */
  public final int kind;

  /**
   * Cast inside run to whatever type the chosen branch needs, such as a view, dialog, latch or
   * activity.
   */
  public final Object target;

  public ActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 6: {
        AppAudioImageView $element = (AppAudioImageView) target;
        int[] iArr = $element.frameResIds;
        // Shows the first frame resource; an empty frameResIds array would throw
        // ArrayIndexOutOfBoundsException here.
        $element.setImageResource(iArr[0]);
        return;
      }
      case 7: {
        AppBaseJsInterface $element = (AppBaseJsInterface) target;
        WelderexWebView it = $element.webView;
        // With no web view attached the call is skipped and nothing else happens.
        if (it != null) {
            it.callJsMethod("clickBackButton");
        }
        return;
      }
      case 9: {
        CouponBannerView $element = (CouponBannerView) target;
        UiExtensionsKtKt.setVisible($element, false);
        return;
      }
      case 10: {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        // Lowers the latch count by one; a thread waiting on it resumes once the count reaches
        // zero.
        countDownLatch.countDown();
        return;
      }
      case 11: {
        FrameLayout $element = (FrameLayout) target;
        $element.removeAllViews();
        $element.setVisibility(View.GONE);
        return;
      }
      case 12: {
        BottomMenuDialog $element = (BottomMenuDialog) target;
        BottomSheetBehavior<?> bottomSheetBehavior = $element.getBehavior();
        // Without a behavior the peek height cannot be set, so the branch ends early.
        if (bottomSheetBehavior == null) {
            return;
        }
        View view = $element.getContainer();
        // A peek height equal to the container's height lets the collapsed sheet show the whole
        // container; a container not yet laid out reports 0.
        bottomSheetBehavior.setPeekHeight(view.getHeight());
        return;
      }
      case 17: {
        ClipBoardWebActivity $element = (ClipBoardWebActivity) target;
        $element.getBinding().etPasteBoardInputarea.requestFocus();
        // Putting the selection at the text length places the cursor after the last character, so
        // for "abc" it lands at index 3 and typing appends.
        $element.getBinding().etPasteBoardInputarea.setSelection($element.getBinding().etPasteBoardInputarea.getText().length());
        WelderexAppKeyboardApi.Companion.showKeyboard($element.getBinding().etPasteBoardInputarea);
        return;
      }
      case 18: {
        CollectionCategoryEditFragment $element = (CollectionCategoryEditFragment) target;
        WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
        String r = $element.getLogTag();
        StringBuilder sb = new StringBuilder();
        sb.append("setTitle width = ");
        sb.append($element.getBinding().includeToolbarLayout.toolBar.getMeasuredWidth());
        /*
            setTextSize定义字体大小
         */
        welderexLogApi.info(r, sb.toString());
        // Measured width is in pixels: 640 or less takes the smaller sizes of 15 for the title and
        // 13 for the right buttons, so 640 gives 15 while 641 falls through to 17 and 15.
        if ($element.getBinding().includeToolbarLayout.toolBar.getMeasuredWidth() <= 640) {
            $element.getBinding().includeToolbarLayout.tvToolbarTitle.setTextSize(15.0f);
            $element.getBinding().includeToolbarLayout.tvToolbarRight1.setTextSize(13.0f);
            $element.getBinding().includeToolbarLayout.tvToolbarRight2.setTextSize(13.0f);
            return;
        }
        $element.getBinding().includeToolbarLayout.tvToolbarTitle.setTextSize(17.0f);
        $element.getBinding().includeToolbarLayout.tvToolbarRight1.setTextSize(15.0f);
        $element.getBinding().includeToolbarLayout.tvToolbarRight2.setTextSize(15.0f);
        return;
      }
      case 24: {
        HuaweiSpeechRecognizer $element = (HuaweiSpeechRecognizer) target;
        SpeechRecognizerListener speechRecognizerListener = $element.recognizerListener;
        if (speechRecognizerListener != null) {
            speechRecognizerListener.onError(5);
        }
        return;
      }
      case 27: {
        DialogWordClickForEng $element = (DialogWordClickForEng) target;
        ViewDataBinding viewDataBinding = $element.getBinding();
        ViewGroup.LayoutParams layoutParams = ((LayoutViewEnglishWordShowBinding) viewDataBinding).recycleView.getLayoutParams();
        WelderexLogApi welderexLogApi2 = WelderexLogApi.INSTANCE;
        String p = $element.getLogTag();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("height = ");
        sb2.append(layoutParams.height);
        sb2.append(' ');
        ViewDataBinding viewDataBinding2 = $element.getBinding();
        sb2.append(((LayoutViewEnglishWordShowBinding) viewDataBinding2).recycleView.getHeight());
        welderexLogApi2.info(p, sb2.toString());
        // Cap the list at 480dp; let it wrap its content while it stays below that
        int a = StatusBarHelper.dpToPx($element.requireContext(), 480.0f);
        // An explicit height above the limit is clamped directly; WRAP_CONTENT and MATCH_PARENT
        // are negative constants, so they never pass this test and reach the measured-height check
        // instead.
        if (layoutParams.height > a) {
            layoutParams.height = a;
        } else {
            ViewDataBinding viewDataBinding3 = $element.getBinding();
            // Here the drawn height decides: with the limit at 960 px on a density of 2.0, a list
            // 800 px tall keeps WRAP_CONTENT, while one 1200 px tall is fixed at 960.
            if (((LayoutViewEnglishWordShowBinding) viewDataBinding3).recycleView.getHeight() <= a) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = a;
            }
        }
        // The params are set back because changing the height field alone does not request a new
        // layout.
        ViewDataBinding viewDataBinding4 = $element.getBinding();
        ((LayoutViewEnglishWordShowBinding) viewDataBinding4).recycleView.setLayoutParams(layoutParams);
        return;
      }
      default: {
        // Every kind not matched above lands here, so its target must be a DialogWordDetailSetting
        // or the cast throws ClassCastException.
        DialogWordDetailSetting $element = (DialogWordDetailSetting) target;
        ViewDataBinding viewDataBinding5 = $element.getBinding();
        ((LayoutDialogWordDetailSettingBinding) viewDataBinding5).scrollView.scrollTo(0, 0);
        return;
      }
    }
  }
}
