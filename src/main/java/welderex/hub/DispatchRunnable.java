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
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.telleto.android.digitize.databinding.FragmentNativeBookBinding;
import cn.telleto.android.digitize.module.dictation.ui.DictationCountDownFragment;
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
 * or the cast throws ClassCastException. Kind 0 never returns, so it belongs on a thread of its
 * own.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        AutoFocusHandler autoFocusHandler;
        CountdownState countdownState;
        if (this.kind != 0) {
            Object parameters = this.target;
            switch (this.kind) {
                case 1: {
                    AppAudioImageView audioView = (AppAudioImageView) parameters;
                    // Cycles through the first three frames; frames needs at least three entries.
                    int frame = audioView.frameIndex;
                    audioView.frameIndex = frame + 1;
                    audioView.setImageResource(audioView.frames[frame % 3]);
                    break;
                }
                case 2: {
                    AppBannerPromotionView bannerView = (AppBannerPromotionView) parameters;
                    PagerAdapter adapter = bannerView.getAdapter();
                    // A missing adapter counts as one page, so the modulo below never divides by
                    // zero in that case.
                    int count = adapter == null ? 1 : adapter.getCount();
                    int next = bannerView.getCurrentItem() + 1;
                    // Wraps past the last page: with 5 pages and page 4 showing, next is 5 and
                    // becomes 0.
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
                    ViewVisibility.setVisible((AppPopupView) parameters, false);
                    break;
                case 5: {
                    AppProgressLayout progressLayout = (AppProgressLayout) parameters;
                    // Redraws and advances one step every 100 ms while running; at stepCount it
                    // resets to 0 and stops. With stepCount 10 that is about one second. If
                    // running is false, the repost chain ends here.
                    if (progressLayout.running) {
                        if (progressLayout.step >= progressLayout.stepCount) {
                            progressLayout.step = 0;
                            progressLayout.postInvalidate();
                            progressLayout.stop();
                        } else {
                            progressLayout.postInvalidate();
                            ++progressLayout.step;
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
                    int frame = imageView.getIndex();
                    imageView.setIndex(frame + 1);
                    imageView.setImageResource(imageView.getDrawables()[frame % 3]);
                    break;
                }
                case 8:
                    autoFocusHandler = (AutoFocusHandler) parameters;
                    // busy is cleared before retry() is called.
                    autoFocusHandler.host.busy = false;
                    autoFocusHandler.host.retry();
                    break;
                case 9: {
                    OverlayState overlayState = (OverlayState) parameters;
                    overlayState.host.container.removeView(overlayState.view);
                    overlayState.shown = false;
                    overlayState.animating = false;
                    overlayState.getClass();
                    break;
                }
                case 10: {
                    PreviewTask previewTask = (PreviewTask) parameters;
                    CameraHolder cameraHolder = ((ScrollState) (previewTask.source)).listener;
                    ServiceHolder serviceHolder = (ServiceHolder) (previewTask.callback);
                    Camera camera = cameraHolder.camera;
                    // A one-shot callback is set only while a camera is open and previewing; it
                    // hands the next frame to serviceHolder.
                    if (camera != null && cameraHolder.previewing) {
                        PreviewCallbackAdapter previewCallback = cameraHolder.previewCallback;
                        previewCallback.callback = serviceHolder;
                        camera.setOneShotPreviewCallback(previewCallback);
                    }

                    break;
                }
                case 11:
                    CameraPreview.a((CameraPreview) ((ServiceHolder) parameters).preview);
                    break;
                case 12: {
                    countdownState = (CountdownState) parameters;
                    TextView countdownText = (TextView) countdownState.label;
                    int remaining = countdownState.remaining;
                    // Each run shows one number and counts down by one; the run after 1 is shown
                    // hides the label (8 is View.GONE) and moves on.
                    if (remaining > 0) {
                        countdownText.setText(String.valueOf(remaining));
                        countdownText.startAnimation((Animation) countdownState.animation);
                        --countdownState.remaining;
                    } else {
                        countdownText.setVisibility(8);
                        Fragment fragment = (DictationCountDownFragment) countdownState.fragment;
                        // Navigates only while the fragment is still visible.
                        if (fragment != null && fragment.isVisible()) {
                            SafeNavigation.navigate(NavHostFragment.Companion.findNavController(fragment), R.id.action_dictationCountDownFragment_to_dictationPlayFragment, null, 14);
                        }
                    }

                    break;
                }
                case 13: {
                    ImageActivity imageActivity = ((CropHolder) parameters).activity;
                    float clipWidth = imageActivity.o.width();
                    Matrix imageMatrix = imageActivity.e.getImageMatrix();
                    // Matrix.getValues fills nine values; index 0 is the x scale and indices 2 and
                    // 5 are the x and y translation.
                    float[] values = new float[9];
                    imageMatrix.getValues(values);
                    float translateX = values[2];
                    float translateY = values[5];
                    float scale = values[0];
                    // The clip width is scaled to 640 output pixels: a 320 px wide clip gives
                    // outputScale 2.
                    float outputScale = 640f / clipWidth;
                    // Maps the clip's corner from view to bitmap coordinates and clamps it at 0.
                    // Example: clip left 100, translateX 20, scale 2 gives bitmap x 40.
                    int left = (int) ((imageActivity.o.left - translateX) / scale);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) ((imageActivity.o.top - translateY) / scale);
                    if (top < 0) {
                        top = 0;
                    }
                    Matrix cropMatrix = new Matrix();
                    cropMatrix.set(imageMatrix);
                    cropMatrix.postScale(outputScale, outputScale);
                    // The source square is 650 view pixels in bitmap units, cut short by whatever
                    // bitmap remains past left or top.
                    int cropSize = (int) (650f / scale);
                    int cropWidth = Math.min(imageActivity.q.getWidth() - left, cropSize);
                    int cropHeight = Math.min(imageActivity.q.getHeight() - top, cropSize);
                    try {
                        Bitmap scaled = Bitmap.createBitmap(imageActivity.q, left, top, cropWidth, cropHeight, cropMatrix, true);
                        // Keeps exactly 640 by 640; a scaled bitmap smaller than that throws
                        // IllegalArgumentException, which the catch below turns into the error
                        // path.
                        Bitmap cropped = Bitmap.createBitmap(scaled, 0, 0, 640, 640);
                        scaled.recycle();
                        imageActivity.c(cropped);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        imageActivity.d("图片读取失败，请检查该图片是否有效", 1);
                        imageActivity.b(-5, null, "图片读取失败，请检查该图片是否有效", e.getMessage());
                        imageActivity.f();
                    }

                    break;
                }
                case 14: {
                    FragmentNativeBookBinding binding = (FragmentNativeBookBinding) ((NativeBookFragment) parameters).getBinding();
                    TextView textClock = binding.layoutLlHeader.textClock;
                    long now = System.currentTimeMillis();
                    // Hours and minutes, 24-hour, in the device's default locale.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    String time = format.format(new Date(now));
                    textClock.setText(time);
                    break;
                }
                case 15:
                    ((PayResultActivity) parameters).finish();
                    break;
                case 16: {
                    CallbackDispatcher dispatcher = (CallbackDispatcher) parameters;
                    dispatcher.target.dispatch(dispatcher);
                    break;
                }
                case 17: {
                    // Each level can be absent, so every step is null-checked before the first
                    // child's padding is cleared.
                    Window window = ((TDialog) parameters).getWindow();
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
                case 18:
                    // Drains the queue one task at a time; the queue lock is held only while
                    // taking the next task, never while it runs, and a null task ends this run.
                    while (true) {
                        SerialTaskQueue queue = (SerialTaskQueue) parameters;
                        Task task;
                        synchronized (queue) {
                            task = queue.nextTask();
                        }

                        if (task == null) {
                            break;
                        }

                        TaskTag tag = task.tag;
                        // Read once per task so the "starting" and "finished" or "failed" lines
                        // come as a pair; startNanos stays -1 when it is not logged and is then
                        // never read.
                        boolean loggable = SerialTaskQueue.logger.isLoggable(Level.FINE);
                        long startNanos;
                        if (loggable) {
                            startNanos = System.nanoTime();
                            TraceLog.log(task, tag, "starting");
                        } else {
                            startNanos = -1L;
                        }

                        try {
                            // If a task throws, this same runnable is resubmitted so the remaining
                            // tasks still run, and the throwable then leaves run(), skipping the
                            // "finished" line.
                            SerialTaskQueue.runTask(queue, task);
                        } catch (Throwable e) {
                            try {
                                // keep draining the queue on another thread before rethrowing
                                ((ThreadPoolExecutor) queue.runner.executor).execute(this);
                                throw e;
                            } finally {
                                if (loggable) {
                                    TraceLog.log(task, tag, KtIntrinsics.stringPlus(TraceLog.formatDuration(System.nanoTime() - startNanos), "failed a run in "));
                                }
                            }
                        }

                        if (loggable) {
                            TraceLog.log(task, tag, KtIntrinsics.stringPlus(TraceLog.formatDuration(System.nanoTime() - startNanos), "finished run in "));
                        }
                    }

                    break;
                case 19: {
                    WheelView wheelView = (WheelView) parameters;
                    wheelView.f.b(wheelView.getCurrentItem());
                    break;
                }
                case 20: {
                    ReferenceCleaner cleaner = (ReferenceCleaner) parameters;
                    ((ResultRegistry) (cleaner.registry)).observe(new ResultCallback3(cleaner));
                    break;
                }
                case 21:
                    // dismiss() can throw, for example once the window is gone; the failure is
                    // only logged.
                    try {
                        ((Dialog) parameters).dismiss();
                    } catch (Exception e) {
                        EvaluatorControl.logError("openSDK_LOG.DialogUtils", "dismiss dialog exception", e);
                    }

                    break;
                case 22: {
                    com.tencent.connect.auth.a_2 authDialog = (com.tencent.connect.auth.a_2) ((ModeWebViewClient) parameters).dialog;
                    WebView webView = authDialog.j;
                    if (webView != null) {
                        webView.loadUrl(authDialog.o);
                    }

                    break;
                }
                case 23: {
                    // Posted by kind 24 with the runnable wrapping the view, so the view is
                    // target.target.
                    AnimatedView animatedView = (AnimatedView) ((DispatchRunnable) parameters).target;
                    animatedView.clearAnimation();
                    animatedView.finishAnimation();
                    break;
                }
                case 24:
                    try {
                        // Blocks the calling thread for 300 ms, then posts the cleanup to the
                        // view's thread; animating is cleared right away, before that cleanup
                        // runs.
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    ((AnimatedView) parameters).post(new DispatchRunnable(this, 23));
                    ((AnimatedView) parameters).animating = false;
                    break;
                case 25:
                    try {
                        // Failures are logged and not rethrown.
                        RetryHelper.retry((RetryHelper) parameters);
                    } catch (Exception e) {
                        FileLogger.logThrowable(e);
                    }

                    break;
                case 26: {
                    EvaluatorControl.logVerbose("AsynLoadImg", "saveFileRunnable:");
                    ImageSaveJob job = (ImageSaveJob) parameters;
                    String fileName = StringFormat.concat("share_qq_", JsonUtils2.toFileName((String) job.url), ".jpg");
                    Handler handler = (ShareImageHandler) job.handler;
                    // The same cacheDir + fileName path is used when saving below, so message.obj
                    // names the file actually written.
                    String filePath = ImageSaveJob.cacheDir + "" + fileName;
                    File file = new File(filePath);
                    // Exactly one message is always sent: arg1 0 with the file path in obj, or
                    // arg1 1 when download or save failed.
                    Message message = handler.obtainMessage();
                    // An existing file is reused without downloading again.
                    if (file.exists()) {
                        message.arg1 = 0;
                        message.obj = filePath;
                        EvaluatorControl.logVerbose("AsynLoadImg", "file exists: time:" + (System.currentTimeMillis() - job.startTime));
                    } else {
                        String url = (String) job.url;
                        EvaluatorControl.logVerbose("AsynLoadImg", "getbitmap:" + url);
                        Bitmap bitmap = null;
                        try {
                            URLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            InputStream inputStream = connection.getInputStream();
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            EvaluatorControl.logVerbose("AsynLoadImg", "image download finished." + url);
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            EvaluatorControl.logVerbose("AsynLoadImg", "getbitmap bmp fail---");
                        } catch (IOException e) {
                            e.printStackTrace();
                            EvaluatorControl.logVerbose("AsynLoadImg", "getbitmap bmp fail---");
                        }

                        if (bitmap != null) {
                            String dir = ImageSaveJob.cacheDir;
                            BufferedOutputStream out = null;
                            boolean saved = false;
                            try {
                                File dirFile = new File(dir);
                                if (!dirFile.exists()) {
                                    // mkdir creates only the last directory level.
                                    dirFile.mkdir();
                                }

                                String savePath = dir + fileName;
                                EvaluatorControl.logVerbose("AsynLoadImg", "saveFile:" + fileName);
                                File saveFile = new File(savePath);
                                out = new BufferedOutputStream(new FileOutputStream(saveFile));
                                // JPEG at quality 80.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                                out.flush();
                                saved = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                                EvaluatorControl.logError("AsynLoadImg", "saveFile bmp fail---", e);
                            } finally {
                                if (out != null) {
                                    try {
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            if (saved) {
                                message.arg1 = 0;
                                message.obj = filePath;
                            } else {
                                message.arg1 = 1;
                            }
                        } else {
                            EvaluatorControl.logVerbose("AsynLoadImg", "saveFileRunnable:get bmp fail---");
                            message.arg1 = 1;
                        }

                        EvaluatorControl.logVerbose("AsynLoadImg", "file not exists: download time:" + (System.currentTimeMillis() - job.startTime));
                    }

                    handler.sendMessage(message);
                    break;
                }
                case 27:
                    ((ActivityCloser) parameters).activity.finish();
                    break;
                case 28:
                    ((View) parameters).setEnabled(true);
                    break;
                default: {
                    OcrOptionsBuilder builder = (OcrOptionsBuilder) parameters;
                    try {
                        HashMap params = builder.buildParams();
                        if (params != null) {
                            EvaluatorControl.logDebug("openSDK_LOG.ReportManager", "-->doReportVia, params: " + params.toString());
                            Context context = AppContext.context;
                            int configuredRetryCount = LogUtils.of(context == null ? null : context, null).getInt("Common_HttpRetryCount");
                            // A configured count of 0 falls back to 2 attempts.
                            int maxAttempts = configuredRetryCount == 0 ? 2 : configuredRetryCount;
                            long startTime = SystemClock.elapsedRealtime();
                            int attempts = 0;
                            int resultCode = 0;
                            long requestLength = 0L;
                            long responseLength = 0L;
                            boolean uploadSuccess = false;
                            // Each pass is one upload attempt. A non-200 status ends the loop at
                            // once without retrying; a reply with ret 0 or any response length
                            // counts as success.
                            while (true) {
                                attempts++;
                                long attemptRequestLength = 0L;
                                long attemptResponseLength = 0L;
                                try {
                                    UploadResponse response = ReportHttpClient.getInstance().post("https://appsupport.qq.com/cgi-bin/appstage/mstats_batch_report", params);
                                    EvaluatorControl.logInfo("openSDK_LOG.ReportManager", "-->reportVia: statusCode " + response.statusCode());
                                    JSONObject json = JsonUtils2.parseJson(response.body());
                                    long sentLength = response.requestLength();
                                    long receivedLength = response.responseLength();
                                    if (response.statusCode() != 200) {
                                        resultCode = response.statusCode();
                                        requestLength = sentLength;
                                        responseLength = receivedLength;
                                        break;
                                    }

                                    int ret;
                                    try {
                                        ret = json.getInt("ret");
                                    } catch (JSONException e) {
                                        // A reply with no readable "ret" counts as -4 and, with no
                                        // response length, is retried.
                                        ret = -4;
                                    }

                                    if (ret == 0 || receivedLength != 0L) {
                                        uploadSuccess = true;
                                        requestLength = sentLength;
                                        responseLength = receivedLength;
                                        break;
                                    }

                                    attemptRequestLength = sentLength;
                                    attemptResponseLength = receivedLength;
                                } catch (SocketTimeoutException e) {
                                    // After a timeout the reported duration is measured from this
                                    // point, not from the first attempt.
                                    startTime = SystemClock.elapsedRealtime();
                                    resultCode = -8;
                                } catch (JSONException e) {
                                    resultCode = -4;
                                } catch (IOException e) {
                                    resultCode = NetErrors.codeFor(e);
                                } catch (Exception e) {
                                    resultCode = -6;
                                    // any other failure stops the retries
                                    attempts = maxAttempts;
                                }

                                // When attempts run out, the lengths reported are those of the
                                // last attempt, 0 if it threw.
                                if (attempts >= maxAttempts) {
                                    requestLength = attemptRequestLength;
                                    responseLength = attemptResponseLength;
                                    break;
                                }
                            }

                            OcrOptionsBuilder.reportTrace("mapp_apptrace_sdk", startTime, requestLength, responseLength, resultCode, null);
                            ((List) builder.pendingReports).clear();
                            EvaluatorControl.logInfo("openSDK_LOG.ReportManager", "-->doReportVia, uploadSuccess: " + uploadSuccess + " resultCode: " + resultCode);
                        }
                    } catch (Throwable e) {
                        // Catches every Throwable so a failed report never escapes this runnable.
                        EvaluatorControl.logError("openSDK_LOG.ReportManager", "-->doReportVia, exception in serial executor.", e);
                    }
                    break;
                }
            }
        } else {
            ReferenceCleaner cleaner = (ReferenceCleaner) (this.target);
            cleaner.getClass();
            // Blocks on the reference queue and cleans each reference as it is enqueued; an
            // interrupt only restores the thread's flag, and the outer loop starts waiting again.
            while (true) {
                try {
                    while (true) {
                        cleaner.cleanUp((ResourceWeakReference) ((ReferenceQueue) cleaner.queue).remove());
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        return;
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
