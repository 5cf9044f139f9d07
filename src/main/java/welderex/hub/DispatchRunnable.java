/*
 * Performs one of several small UI actions on a stored target, with the action chosen by the
 * integer kind given at construction. run() casts the target for that kind, then advances an
 * animation frame or pager page, hides a popup, finishes an activity, updates a clock label, steps
 * a countdown, clears dialog padding or re-enables a view. Kind 5 keeps itself going by reposting
 * this same instance on the progress layout's handler every 100 ms until its step count is
 * reached. Kind 0 and any kind without a case do nothing.
 */
package welderex.hub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.telleto.android.digitize.databinding.FragmentNativeBookBinding;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

import com.alipay.sdk.app.PayResultActivity;
import com.contrarywind.view.WheelView;
import com.welderex.framework.ui.view.AppBannerPromotionView;
import com.welderex.framework.ui.view.AppFloatingMediaPlayView;
import com.welderex.framework.ui.view.AppPopupView;
import com.welderex.framework.ui.view.AppProgressLayout;
import com.welderex.widget.AppAudioImageView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.connect.common.AssistActivity;
import com.tencent.open.TDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Runnable whose action is picked by kind; target must be of the type that kind casts it to,
 * or the cast throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the action in run(). It is fixed at construction, and 0 means no action.
     */
    public final int kind;
    /**
     * The object the chosen action works on. It is never null-checked before the cast.
     */
    public final Object target;

    @Override
    public final void run() {
        CountdownState countdownState;
        // Kind 0 skips the switch entirely, which has the same effect as an unmatched kind.
        if (this.kind != 0) {
            Object parameters = this.target;
            switch (this.kind) {
                case 1: {
                    AppAudioImageView audioView = (AppAudioImageView) parameters;
                    // The index is read before it is incremented, so the current frame is shown
                    // and the stored value moves on. For example, an index of 4 shows frames[1]
                    // and stores 5.
                    int frame = audioView.frameIndex;
                    audioView.frameIndex = frame + 1;
                    audioView.setImageResource(audioView.frames[frame % 3]);
                    break;
                }
                case 2: {
                    AppBannerPromotionView bannerView = (AppBannerPromotionView) parameters;
                    PagerAdapter adapter = bannerView.getAdapter();
                    // With no adapter the count is taken as 1, so next always wraps to 0 and the
                    // modulo below has a nonzero divisor.
                    int count = adapter == null ? 1 : adapter.getCount();
                    int next = bannerView.getCurrentItem() + 1;
                    // Wraps to the first page. For example, with 3 pages and current item 2, next
                    // is 3 and is reset to 0.
                    if (next >= count) {
                        next = 0;
                    }
                    bannerView.setCurrentItem(next % count);
                    break;
                }
                case 3:
                    ((AppFloatingMediaPlayView) parameters).setMenuState(2);
                    break;
                case 4:
                    UiExtensionsKtKt.setVisible((AppPopupView) parameters, false);
                    break;
                case 5: {
                    AppProgressLayout progressLayout = (AppProgressLayout) parameters;
                    // Nothing happens once the layout is no longer running, so the repost chain
                    // ends there.
                    if (progressLayout.running) {
                        // At stepCount the step resets to 0, the layout redraws and stops, and
                        // nothing is reposted. Otherwise it redraws, advances the step and posts
                        // again. With stepCount 10 and step 0, that gives about ten more 100 ms
                        // rounds.
                        if (progressLayout.step >= progressLayout.stepCount) {
                            progressLayout.step = 0;
                            progressLayout.postInvalidate();
                            progressLayout.stop();
                        } else {
                            progressLayout.postInvalidate();
                            ++progressLayout.step;
                            // Reposting this same instance keeps kind 5 and the same target, so
                            // the loop continues until the branch above stops it.
                            progressLayout.handler.postDelayed(this, 100L);
                        }
                    }
                    break;
                }
                case 6:
                    EvaluatorControl.logInfo("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                    ((AssistActivity) parameters).finish();
                    break;
                case 7: {
                    AudioImageView imageView = (AudioImageView) parameters;
                    // This is the same three-frame cycle as kind 1, but it goes through accessors
                    // instead of fields.
                    int frame = imageView.getIndex();
                    imageView.setIndex(frame + 1);
                    imageView.setImageResource(imageView.getDrawables()[frame % 3]);
                    break;
                }
                case 12: {
                    countdownState = (CountdownState) parameters;
                    TextView countdownText = countdownState.label;
                    // Shows the number and plays the animation, then decrements. This run does not
                    // repost itself, so each number needs its own run. For example, remaining 3
                    // shows 3, 2 and 1 over three runs, and the fourth run hides the label and
                    // navigates.
                    int remaining = countdownState.remaining;
                    if (remaining > 0) {
                        countdownText.setText(String.valueOf(remaining));
                        countdownText.startAnimation(countdownState.animation);
                        --countdownState.remaining;
                    } else {
                        countdownText.setVisibility(View.GONE);
                        Fragment fragment = countdownState.fragment;
                        // Navigates only if the fragment exists and is still visible when the
                        // countdown ends.
                        if (fragment != null && fragment.isVisible()) {
                            NavigationUtilsKt.navigateSafelyWith(NavHostFragment.findNavController(fragment), R.id.action_dictationCountDownFragment_to_dictationPlayFragment, null);
                        }
                    }

                    break;
                }
                case 14: {
                    FragmentNativeBookBinding binding = ((NativeBookFragment) parameters).getBinding();
                    TextView textClock = binding.layoutLlHeader.textClock;
                    long now = System.currentTimeMillis();
                    // Formats the current time as 24-hour hours and minutes, for example 14:05. A
                    // new formatter is built on each run.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    String time = format.format(new Date(now));
                    textClock.setText(time);
                    break;
                }
                case 15:
                    ((PayResultActivity) parameters).finish();
                    break;
                case 17: {
                    Window window = ((TDialog) parameters).getWindow();
                    // Each level is null-checked. The decor view is cast to ViewGroup to reach its
                    // first child, whose padding is then set to zero on all sides.
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            View firstChild = ((ViewGroup) decorView).getChildAt(0);
                            if (firstChild != null) {
                                firstChild.setPadding(0, 0, 0, 0);
                            }
                        }
                    }

                    break;
                }
                case 19: {
                    WheelView wheelView = (WheelView) parameters;
                    wheelView.f.b(wheelView.getCurrentItem());
                    break;
                }
                case 21:
                    // Any exception from dismiss is caught and logged under the DialogUtils tag,
                    // so it does not escape run().
                    try {
                        ((Dialog) parameters).dismiss();
                    } catch (Exception e) {
                        EvaluatorControl.logError("openSDK_LOG.DialogUtils", "dismiss dialog exception", e);
                    }

                    break;
                case 28:
                    ((View) parameters).setEnabled(true);
                    break;
                default:
                    // Any other kind does nothing.
                    break;
            }
        }

        return;
    }

    /**
     * Arguments come as target then kind. Neither is validated here, so a mismatched pair only
     * fails when run() casts.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
