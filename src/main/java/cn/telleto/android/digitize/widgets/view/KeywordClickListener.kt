package cn.telleto.android.digitize.widgets.view

import android.view.View
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView

/**
 * A tap on a pronunciation row of an English word: the row's tag holds the pronunciation, which
 * is played for [word] with the row's speaker animating.
 */
class KeywordClickListener(
    private val showView: EnglishWordShowView,
    private val word: DictWord
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pronounce = v?.tag as? DictWord.DictPronounce ?: return
        val audioView = v.findViewById<View>(R.id.play_sound) as? AudioImageView
        showView.viewModel?.playSound(
            showView.coroutineScope, audioView, word.uwid,
            pronounce.name, pronounce.lang, true, null
        )
    }
}
