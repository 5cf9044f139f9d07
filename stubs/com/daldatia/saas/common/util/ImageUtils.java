// Stand-in for the ad SDK's com.daldatia.saas.common.util.ImageUtils: the image helpers the project's
// code calls (decode bytes, put a bitmap / drawable into an ImageView).
package com.daldatia.saas.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageUtils {

    public static Bitmap byteArrayToBitmap(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static Drawable byteArrayToDrawable(byte[] data) {
        Bitmap bitmap = byteArrayToBitmap(data);
        return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    public static void applyBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public static void applyDrawable(BitmapDrawable drawable, ImageView imageView) {
        imageView.setImageDrawable(drawable);
    }
}
