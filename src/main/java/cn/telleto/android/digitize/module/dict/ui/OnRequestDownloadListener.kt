/*
 * Fetches the bytes at the address passed to invoke on the IO dispatcher and saves them with the
 * current gtype and the url fixed at construction; invoke returns without waiting.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.repo.network.RequestApiHolder
import welderex.hub.AppDbHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * 在IO线程下载资源数据并保存
 */
internal class OnRequestDownloadListener(val fragment: WordPageFragment, val url: String) :
    ((String) -> Unit?) {
    override fun invoke(it: String) {
        fragment.launch(Dispatchers.IO) {
            val gtype = fragment.searchViewModel.gtype.toString()
            AppDbHelper.saveResourceData(
                gtype,
                url,
                RequestApiHolder.api.downloadFileBytes(it)
            )
        }
    }
}
