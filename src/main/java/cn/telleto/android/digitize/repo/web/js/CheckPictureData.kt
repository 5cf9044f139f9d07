/*
 * Cuts the data string in place after "base64,", decodes the rest and returns Unit if it forms a
 * bitmap, otherwise null.
 */
package cn.telleto.android.digitize.repo.web.js

import android.graphics.BitmapFactory
import android.util.Base64
import kotlin.jvm.internal.Ref

private fun checkPictureData(imgData: Ref.ObjectRef<String?>): Any? {
    /**
     * @param imgData 图片数据
     */
    val startIndex = imgData.element!!.indexOf("base64,") + "base64,".length
    imgData.element = imgData.element!!.substring(startIndex)
    val buffer = Base64.decode(
        imgData.element, 0
    )
    return if (BitmapFactory.decodeByteArray(
            buffer,
            0,
            buffer.size
        ) != null
    ) Unit else null
}
