/*
 * Passes each invoked list of string pairs to the fragment's jsInterface, skipping the call when
 * jsInterface is null.
 */
package cn.telleto.android.digitize.module.dict.ui

import kotlin.Pair

/*
 * 图片下载完成后通知网页
 */
internal class DownloadImageListener(val fragment: WordPageFragment) :
    ((List<Pair<String, String>>) -> Unit?) {
    override fun invoke(urlPair: List<Pair<String, String>>) {
        fragment.jsInterface?.onImageDownloadSuccess(urlPair)
    }
}
