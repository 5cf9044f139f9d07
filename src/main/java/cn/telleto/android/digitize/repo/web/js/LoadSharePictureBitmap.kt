/*
 * Downloads an image's bytes through the shared request api and decodes them into the caller's
 * bitmap holder.
 */
package cn.telleto.android.digitize.repo.web.js

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import kotlin.jvm.internal.Ref

internal fun loadSharePictureBitmap(imgUrl: String, bitmap: Ref.ObjectRef<Bitmap>) {
    val decodeByte = RequestApiHolder.api.downloadFileBytes(imgUrl)
    // A null or empty download leaves the holder untouched, so the caller keeps whatever it held
    // before.
    if (decodeByte == null || decodeByte.isEmpty()) {
        return
    }
    bitmap.element = BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
}
