/*
 * Builds a share URL for the channel and draws it as a 140x140 QR code on the
 * ExamResultShareActivity share card. It then captures the card view and hands the capture to a
 * ShareToChannelCallback holding the activity and channel. An exception in any step is only
 * logged.
 */
package cn.telleto.android.digitize.module.lesson.ui;

import android.view.View;

import cn.telleto.android.digitize.databinding.ActivityReviewResultBinding;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.BitmapUtil;
import welderex.hub.ShareSchemeUtil;

/**
 * 生成分享二维码并截取分享卡片，截图结果交给 shareToChannel 的回调处理。
 */
public final class ExamResultShareQrHelper {

    public final ExamResultShareActivity activity;

    public ExamResultShareQrHelper(ExamResultShareActivity activity) {
        this.activity = activity;
    }

    /** 生成二维码并截图，截图后按 channel 分享；失败只记录日志。 */
    public final void shareToChannel(String channel) {
        ExamResultShareActivity that = this.activity;
        try {
            String url = ShareSchemeUtil.buildShareUrl(0L, "", channel, that.getDefaultChannel());
            that.previewBitmap = BitmapUtil.createQrCode(url, 140, 140, 5);
            that.getBinding().layoutClReviewShareRoot.ivReviewQR.setImageBitmap(that.previewBitmap);
            that.getBinding().layoutClReviewShareRoot.llReviewResultQr.setVisibility(View.VISIBLE);
            // The QR row is set visible and given its bitmap before the capture starts, so the
            // code appears in the captured card; the bitmap also stays referenced from the
            // activity's previewBitmap.
            BitmapUtil.captureCardView(that.getWindow(), that.getBinding().cvShareContent,
                    new ShareToChannelCallback(that, channel));
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(that.getLogTag(), e);
        }
    }
}
