/*
 * Passes img and shareImagePath to the request API's downloadFile and returns its nullable result
 * unchanged.
 */
package cn.telleto.android.digitize.repo.web.js

import cn.telleto.android.digitize.repo.network.RequestApiHolder

internal fun downloadShareImage(img: String, shareImagePath: String): String? {
    return RequestApiHolder.getApi().downloadFile(img, shareImagePath)
}
