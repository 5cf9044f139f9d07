/*
 * Downloads the bytes at imgUrl and runs a bitmap decode over them only when they are non-null and
 * non-empty; nothing is returned.
 */
package cn.telleto.android.digitize.repo.web.js

import android.graphics.BitmapFactory
import cn.telleto.android.digitize.repo.network.RequestApiHolder

private fun loadPictureBytes(imgUrl: String) {
    // 下载图片内容，然后测试是否是有效图片数据
    val bytes = RequestApiHolder.getApi().downloadFileBytes(imgUrl)
    if (bytes != null && bytes.isNotEmpty()) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
