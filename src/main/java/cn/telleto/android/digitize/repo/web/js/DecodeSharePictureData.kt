/*
 * Decodes a base64 data URL into a bitmap, returning both the stripped text and the image through
 * the reference holders.
 */
package cn.telleto.android.digitize.repo.web.js

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import kotlin.jvm.internal.Ref

internal fun decodeSharePictureData(imgData: Ref.ObjectRef<String>, bitmap: Ref.ObjectRef<Bitmap>) {
    // Keeps only the text after "base64,", which is 7 characters long.
    imgData.element = imgData.element!!.substring(imgData.element!!.indexOf("base64,") + 7)
    val decode = Base64.decode(imgData.element!!, Base64.DEFAULT)
    bitmap.element = BitmapFactory.decodeByteArray(decode, 0, decode.size)
}
