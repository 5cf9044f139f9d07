package cn.telleto.android.digitize.module.daily.adapter

import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import kotlinx.coroutines.CoroutineScope

class DailyQshzWordSoundClick(
    private val adapter: DailyQshzWordsAdapter,
    private val item: DictWord?
) : Function1<AudioImageView, Unit> {

    override fun invoke(audio: AudioImageView) {
        val keyword = adapter.keyword
        // The statistics label is sent only when a keyword is present.
        if(!keyword.isNullOrEmpty()) {

            StatisticBuilder.ioRepo.addLabel2("app_404_" + adapter.keyword)

        }

        val isAuthorize = WelderexAppAuthApi.isAuthorize("5376768", false)
        // The activity must be a CoroutineScope or this cast throws; the last argument is true
        // when the user is not authorized.
        adapter.viewModel.playSound(adapter.activity as CoroutineScope,audio,item?.uwid,!isAuthorize)

    }
}
