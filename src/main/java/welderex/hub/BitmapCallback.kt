package welderex.hub

import android.graphics.Bitmap

/** Receives a captured bitmap (BitmapUtil.captureCardView hands the card picture to it). */
fun interface BitmapCallback {
    fun invoke(bitmap: Bitmap?)
}
