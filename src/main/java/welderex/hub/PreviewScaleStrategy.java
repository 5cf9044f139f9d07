/*
 * Ranks camera preview sizes against a desired display size and places the chosen preview within
 * that area. The mode picks the rule: 0 scales to cover and crops, 1 scales to fit inside, and any
 * other value compares sizes unscaled. getScore gives higher numbers to better candidates, and 0
 * to sizes without a positive width and height. scalePreview returns the rectangle the scaled
 * preview occupies, centred on the desired area.
 */
package welderex.hub;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

public final class PreviewScaleStrategy extends PreviewScalingStrategy {
    public final int mode;

    public PreviewScaleStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getScore(Size size, Size desired) {
        switch (this.mode) {
            case 0:
                if (size.width > 0 && size.height > 0) {
                    Size cropped = size.scaleCrop(desired);
                    // Upscaling, a ratio above 1, is penalised by raising its inverse to the power
                    // 1.1. For example, 1280x720 cropped for 640x480 becomes 853x480, which gives
                    // a ratio of 0.667, a cropRatio of 1.333 + 1 and a score of about 0.12.
                    float scaleScore = (cropped.width * 1.0f) / size.width;
                    if (scaleScore > 1.0f) {
                        scaleScore = (float) Math.pow(1.0f / scaleScore, 1.1d);
                    }
                    float croppedWidth = cropped.width * 1.0f;
                    int desiredWidth = desired.width;
                    float cropRatio = (croppedWidth / desiredWidth) + ((cropped.height * 1.0f) / desired.height);
                    return (1.0f / cropRatio) / cropRatio * scaleScore;
                }
                return 0.0f;
            case 1:
                if (size.width > 0 && size.height > 0) {
                    Size fitted = size.scaleFit(desired);
                    float fittedWidth = fitted.width;
                    float widthRatio = (fittedWidth * 1.0f) / size.width;
                    float fitScaleScore = widthRatio > 1.0f ? (float) Math.pow(1.0f / widthRatio, 1.1d) : widthRatio;
                    float targetWidth = desired.width;
                    float widthFit = (targetWidth * 1.0f) / fittedWidth;
                    // fitRatio is 1 for an exact fit and grows as the fitted image leaves more of
                    // the area empty. For example, 1280x720 fits into 640x480 as 640x360, which
                    // gives 1.333 and a score near 0.21.
                    float fitRatio = widthFit * ((desired.height * 1.0f) / fitted.height);
                    return (1.0f / fitRatio) / fitRatio / fitRatio * fitScaleScore;
                }
                return 0.0f;
            default:
                if (size.width > 0 && size.height > 0) {
                    float widthScale = (size.width * 1.0f) / desired.width;
                    float heightScale = (size.height * 1.0f) / desired.height;
                    if (widthScale < 1.0f) {
                        widthScale = 1.0f / widthScale;
                    }
                    if (heightScale < 1.0f) {
                        heightScale = 1.0f / heightScale;
                    }
                    float sizeScore = 1.0f / widthScale / heightScale;
                    // Aspect mismatch is cubed while size difference counts only once. For
                    // example, 1280x720 against 640x480 gives a sizeScore of 1/(2*1.5), an aspect
                    // of 1.333 and a score of about 0.14.
                    float aspectRatio = ((size.width * 1.0f) / size.height) / ((desired.width * 1.0f) / desired.height);
                    if (aspectRatio < 1.0f) {
                        aspectRatio = 1.0f / aspectRatio;
                    }
                    return 1.0f / aspectRatio / aspectRatio / aspectRatio * sizeScore;
                }
                return 0.0f;
        }
    }

    @Override
    public final Rect scalePreview(Size size, Size desired) {
        switch (this.mode) {
            case 0:
                Size cropped = size.scaleCrop(desired);
                Log.i("om", "Preview: " + size + "; Scaled: " + cropped + "; Want: " + desired);
                // Halving the overflow centres the crop, which leaves left and top negative;
                // 853x480 over 640x480 yields Rect(-106, 0, 747, 480).
                int cropOffsetX = (cropped.width - desired.width) / 2;
                int cropOffsetY = (cropped.height - desired.height) / 2;
                return new Rect(-cropOffsetX, -cropOffsetY, cropped.width - cropOffsetX, cropped.height - cropOffsetY);
            case 1:
                Size fitted = size.scaleFit(desired);
                Log.i("om", "Preview: " + size + "; Scaled: " + fitted + "; Want: " + desired);
                // The fitted size is smaller here, so the offsets are negative and the rect is
                // inset; 640x360 in 640x480 gives Rect(0, 60, 640, 420).
                int fitOffsetX = (fitted.width - desired.width) / 2;
                int fitOffsetY = (fitted.height - desired.height) / 2;
                return new Rect(-fitOffsetX, -fitOffsetY, fitted.width - fitOffsetX, fitted.height - fitOffsetY);
            default:
                // The rect always matches the desired area and ignores the preview's own aspect
                // ratio.
                return new Rect(0, 0, desired.width, desired.height);
        }
    }
}
