/*
 * Handles clicks on the exam result share screen, with behaviour fixed by the action code given at
 * construction. Action 0 finishes the activity with its shared-element transition, and any other
 * value prepares a share image and shows the share dialog. Preparation runs only while the
 * activity's shareRequested flag is false. It builds a share URL and renders it as a QR code into
 * the result layout, then captures the share content view to a bitmap and saves it as
 * share_picture.png in the storage directory. Finally it hides the other result views and shows
 * the captured image, sized to the screen's shape.
 */
package welderex.hub;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity;
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder;
import cn.telleto.android.digitize.repo.share.ShareApiHolder;
import cn.telleto.android.digitize.repo.system.BitmapApiHolder;

import com.welderex.log.api.WelderexLogApi;

public final class ShareResultClickListener implements View.OnClickListener {
    public final int action;

    public final ExamResultShareActivity activity;

    public ShareResultClickListener(ExamResultShareActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ExamResultShareActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = ExamResultShareActivity.defaultFlag;
                activity.supportFinishAfterTransition();
                return;
            }
            default: {
                int i = ExamResultShareActivity.defaultFlag;
                // The flag is set in the finally block, so capture and file writing run at most
                // once even when an attempt throws.
                if (!activity.shareRequested) {
                    try {
                        kotlin.Lazy<String> shareApi = ShareApiHolder.tag;
                        String uuid = ShareSchemeUtil.buildShareUrl(0L, "", "3", activity.getDefaultChannel());
                        kotlin.Lazy<String> fileStorageApi = FileStorageApiHolder.tag;
                        String imagePath = FileUtils.getStorageDir() + "share_picture.png";
                        FileUtils.prepareFile(imagePath);
                        kotlin.Lazy<String> bitmapApi = BitmapApiHolder.tag;

                        Bitmap userQR = BitmapUtil.createQrCode(uuid, 140, 140, 5);
                        activity.previewBitmap = userQR;
                        // The QR view is filled and made visible before captureView, so the QR
                        // appears inside the captured bitmap.
                        activity.getBinding().layoutClReviewShareRoot.ivReviewQR.setImageBitmap(userQR);
                        activity.getBinding().layoutClReviewShareRoot.llReviewResultQr.setVisibility(View.VISIBLE);

                        Bitmap viewBitmap = BitmapUtil.captureView(activity.getBinding().cvShareContent);
                        activity.originalBitmap = viewBitmap;

                        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
                        String logTag = activity.getLogTag();
                        Bitmap bitmap = activity.shareBitmap;
                        // Width and height are logged as null when the activity's shareBitmap is
                        // unset.
                        Integer width = bitmap != null ? bitmap.getWidth() : null;
                        bitmap = activity.shareBitmap;
                        Integer height = bitmap != null ? bitmap.getHeight() : null;
                        logApi.error(logTag, "share image width : " + width + " height: " + height);

                        // Saved before the layout changes below, so the file holds the content
                        // exactly as captured.
                        BitmapUtil.saveBitmap(viewBitmap, imagePath);

                        // After capture, the title, picture, subtitle and card views are hidden so
                        // the preview image takes their place.
                        activity.getBinding().layoutClReviewShareRoot.tvResultTitle.setVisibility(View.GONE);
                        activity.getBinding().layoutClReviewShareRoot.imageView.setVisibility(View.GONE);
                        activity.getBinding().layoutClReviewShareRoot.tvResultSubtitle.setVisibility(View.GONE);
                        activity.getBinding().layoutClReviewShareRoot.linearLayout.setVisibility(View.GONE);
                        activity.getBinding().layoutClReviewShareRoot.cardView2.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = activity.getBinding().layoutClReviewShareRoot.ivReviewShareImage.getLayoutParams();
                        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                        // On a landscape-shaped screen such as 2400x1080, the width becomes 1600;
                        // the height becomes 720 when the configuration orientation is landscape,
                        // otherwise the screen width. A portrait-shaped 1080x2400 screen gets
                        // 1080x1600.
                        if (screenHeight < screenWidth) {
                            layoutParams.width = screenWidth * 2 / 3;
                            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                layoutParams.height = screenHeight * 2 / 3;
                            } else {
                                layoutParams.height = screenWidth;
                            }
                            activity.getBinding().layoutClReviewShareRoot.ivReviewShareImage.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.width = screenWidth;
                            layoutParams.height = screenHeight * 2 / 3;
                            activity.getBinding().layoutClReviewShareRoot.ivReviewShareImage.setLayoutParams(layoutParams);
                        }
                        activity.getBinding().layoutClReviewShareRoot.ivReviewShareImage.setVisibility(View.VISIBLE);
                        activity.getBinding().layoutClReviewShareRoot.ivReviewShareImage.setImageBitmap(viewBitmap);
                        // Recorded only if every step above succeeded; after an exception
                        // imagePath keeps its earlier value.
                        activity.imagePath = imagePath;
                    } catch (Exception e) {
                        WelderexLogApi.INSTANCE.exception(activity.getLogTag(), e);
                    } finally {
                        activity.shareRequested = true;
                    }
                }

                // Both branches show the same dialog, so it opens whether or not an image path was
                // stored.
                if (activity.imagePath == null) {
                    Dialog dialog = activity.getShareDialog();
                    dialog.show();
                } else {
                    Dialog dialog = activity.getShareDialog();
                    dialog.show();
                }
                return;
            }
        }
    }
}
