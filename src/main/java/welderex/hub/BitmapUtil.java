/*
 * Static helpers that make, snapshot, encode and dispose of Android bitmaps. A QR code is rendered
 * from a ZXing bit matrix, a drawable resource is decoded at half size into PNG bytes, a bitmap is
 * saved as a PNG file, and a view or card is drawn into a new bitmap. Card capture is asynchronous
 * on API 26 and later, so its result arrives only through the BitmapCallback. createQrCode,
 * saveBitmap (IOException only), captureView and captureCardView log their failures under
 * BitmapApiHolder's tag instead of throwing.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import cn.telleto.android.digitize.repo.system.BitmapApiHolder;

import com.google.android.material.card.MaterialCardView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.welderex.log.api.WelderexLogApi;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public abstract class BitmapUtil {
    /**
     * Encodes content as a QR code of the given version, with error correction M and a one-module
     * margin, and copies it into an ARGB_8888 bitmap sized to the matrix, which can differ from
     * width and height. Returns null, after logging, if encoding throws.
     */
    public static Bitmap createQrCode(String content, int width, int height, int version) {
        Intrinsics.checkNotNullParameter(content, "content");
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            HashMap hashMap = new HashMap();
            hashMap.put(EncodeHintType.QR_VERSION, Integer.valueOf(version));
            hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hashMap.put(EncodeHintType.MARGIN, 1);
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hashMap);
            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            int matrixWidth = encode.getWidth();
            int matrixHeight = encode.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                // Row-major layout: module (x, y) goes to index y * matrixWidth + x, so with width
                // 21 the module (3, 2) lands at index 45.
                int rowOffset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    // Set modules become opaque black (0xFF000000) and clear ones opaque white
                    // (-1, that is 0xFFFFFFFF).
                    pixels[rowOffset + x] = encode.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return createBitmap;
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(BitmapApiHolder.tag.getValue(), e);
            return null;
        }
    }

    /**
     * Treats i as a 1-based index into InputTypeConstants.EMPTY_INDICES, so i = 1 picks entry 0.
     * Returns null when context is null or i is past the array's end.
     */
    public static byte[] getResourceImageBytes(Context context, int i) {
        if (context != null) {
            Resources resources = context.getResources();
            int[] resIds = InputTypeConstants.EMPTY_INDICES;
            if (resIds != null && i <= resIds.length) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(resources, resIds[i - 1], options);
                // A sample size of 2 halves each dimension, so a 400x300 resource decodes to
                // 200x150, a quarter of the memory.
                options.inSampleSize = 2;
                options.inJustDecodeBounds = false;
                Bitmap thumbnail = BitmapFactory.decodeResource(resources, resIds[i - 1], options);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 100 has no effect.
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                return byteArrayOutputStream.toByteArray();
            }
        }
        return null;
    }

    /**
     * Null and already-recycled bitmaps are skipped, so calling this twice on one bitmap is
     * harmless.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Overwrites any existing file at imagePath. Null or recycled bitmaps are ignored without a
     * trace.
     */
    public static void saveBitmap(Bitmap bitmap, String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            WelderexLogApi.INSTANCE.exception(BitmapApiHolder.tag.getValue(), e);
        }
    }

    /**
     * Returns null for a null view. A WebView is first measured with UNSPECIFIED specs and laid
     * out at that size, so it takes the size it asks for rather than one set by its parent. Other
     * views use their current measured size. If drawing throws, the bitmap created so far is
     * returned.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view == null) {
            return null;
        }
        try {
            if (view instanceof WebView) {
                ((WebView) view).measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                ((WebView) view).layout(0, 0, ((WebView) view).getMeasuredWidth(), ((WebView) view).getMeasuredHeight());
                ((WebView) view).setDrawingCacheEnabled(true);
                ((WebView) view).buildDrawingCache();
                bitmap = Bitmap.createBitmap(((WebView) view).getMeasuredWidth(), ((WebView) view).getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNull(bitmap);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(bitmap, 0.0f, ((WebView) view).getMeasuredHeight(), new Paint());
                ((WebView) view).draw(canvas);
                ((WebView) view).setDrawingCacheEnabled(false);
            } else {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                // An unmeasured view has width or height 0. createBitmap then throws, the catch
                // below logs it, and null is returned.
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNull(bitmap);
                Canvas canvas2 = new Canvas(bitmap);
                canvas2.drawBitmap(bitmap, 0.0f, view.getMeasuredHeight(), new Paint());
                view.draw(canvas2);
                view.setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(BitmapApiHolder.tag.getValue(), e);
        }
        return bitmap;
    }

    /**
     * Must run after the card is laid out. A zero width or height makes createBitmap throw, which
     * is only logged, so callback never fires.
     */
    public static void captureCardView(Window window, MaterialCardView materialCardView, BitmapCallback callback) {
        if (materialCardView == null || window == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bitmap createBitmap = Bitmap.createBitmap(materialCardView.getWidth(), materialCardView.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                int[] location = new int[2];
                // PixelCopy uses window coordinates. A 200x100 card at (40, 300) gives Rect(40,
                // 300, 240, 400).
                materialCardView.getLocationInWindow(location);
                int left = location[0];
                // The copy finishes asynchronously. PixelCopyCallback is built with the target
                // bitmap and callback and is run via a main-looper Handler.
                PixelCopy.request(window, new Rect(left, location[1], materialCardView.getWidth() + left, location[1] + materialCardView.getHeight()), createBitmap, new PixelCopyCallback(createBitmap, callback), new Handler(Looper.getMainLooper()));
            } else {
                // Before API 26 the card is drawn synchronously, and callback runs before this
                // method returns.
                materialCardView.setDrawingCacheEnabled(true);
                materialCardView.buildDrawingCache();
                Bitmap createBitmap2 = Bitmap.createBitmap(materialCardView.getMeasuredWidth(), materialCardView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                Canvas canvas = new Canvas(createBitmap2);
                canvas.drawBitmap(createBitmap2, 0.0f, materialCardView.getMeasuredHeight(), new Paint());
                materialCardView.draw(canvas);
                materialCardView.setDrawingCacheEnabled(false);
                callback.invoke(createBitmap2);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(BitmapApiHolder.tag.getValue(), e);
        }
    }
}
