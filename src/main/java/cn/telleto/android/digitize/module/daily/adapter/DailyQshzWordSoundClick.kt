/*
 * Handles a tap on a word's sound icon. If the adapter's keyword is not empty, it first records a
 * label built from it. It then asks the adapter's view model to play the sound for the item's uwid
 * on the tapped AudioImageView, passing whether an authorization check returned false.
 */
package cn.telleto.android.digitize.module.daily.adapter

import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.framework.api.WelderexAppAuthApi
import welderex.hub.IoRepoHolder
import kotlinx.coroutines.CoroutineScope

class DailyQshzWordSoundClick(
    private val adapter: DailyQshzWordsAdapter,
    private val item: DictWord?
) : Function1<Any?, Unit> {

    /** [view] is the tapped sound icon (ViewHelper.setOnClick passes the clicked view). */
    override fun invoke(view: Any?) {
        // The cast throws if the click comes from any view other than an AudioImageView.
        val audio = view as AudioImageView
        val keyword = adapter.keyword
        if(!keyword.isNullOrEmpty()) {

            IoRepoHolder.getIoRepo().addLabel("app_404_" + adapter.keyword)

        }

        val isAuthorize = WelderexAppAuthApi.isAuthorize("5376768", false)
        // The adapter's activity must also be a CoroutineScope, or this cast throws; a null item
        // passes a null uwid.
        adapter.viewModel.playSound(adapter.activity as CoroutineScope,audio,item?.uwid,!isAuthorize)

    }
}
