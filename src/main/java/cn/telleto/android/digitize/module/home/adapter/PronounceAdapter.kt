/*
 * Lists the pronunciations of one dictionary word, one row each, showing the pinyin in a bundled
 * typeface beside a red play icon. With no clickListener, a row click asks the view model to play
 * that reading under soundKey. With a listener, the row carries its pronounce as its tag and the
 * listener handles the click.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.PronounceItemLayoutBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView
import cn.telleto.android.digitize.widgets.view.KeywordClickListener
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.SingletonProvider

class PronounceAdapter(val viewModel: BaseViewModel) : BaseViewBindingAdapter<DictWord.DictPronounce, PronounceItemLayoutBinding>(PronounceItemLayoutBinding::inflate) {
    private val appTypeDtype by lazy {
        WelderexAppEnvApi.gtypeId
    }
    /**
     * Loaded on the first bind and then shared by every row.
     */
    private val wysFont by lazy {
        SingletonProvider.get()
        ResourceBuilder.loadTypeface("font_21136/hei.ttf")
    }

    var clickListener: KeywordClickListener? = null

    override fun convert(holder: VBBaseViewHolder<PronounceItemLayoutBinding>, item: DictWord.DictPronounce?) {
        val binding = holder.binding as PronounceItemLayoutBinding
        binding.symbol.visibility = View.VISIBLE
        binding.symbol.setTypeface(wysFont)
        binding.playSound.visibility = View.VISIBLE
        binding.playSound.setColorFilter(ContextCompat.getColor(mContext, R.color.play_sound_red))
        holder.setText(R.id.symbol, item?.pinyin)
        // The branch is chosen when the row binds. If a listener is set later, the inner check
        // makes clicks on already-bound rows do nothing until those rows are rebound.
        if (null == clickListener) {
            holder.itemView.setOnClickListener {
                if (null == clickListener) {
                    // mContext must be a BaseActivity or this cast throws. The item's name and
                    // lang select the audio, the row's own play icon is passed along, and nothing
                    // is done when playback ends.
                    viewModel.playSound(
                        mContext as BaseActivity,
                        (holder.binding as PronounceItemLayoutBinding).playSound,
                        soundKey,
                        item?.name,
                        item?.lang,
                        true,
                        onPlayEnd = {}
                    )
                }
            }
        } else {
            // The tag is how the shared listener learns which pronounce was clicked.
            holder.itemView.tag = item
            holder.itemView.setOnClickListener(clickListener)
        }
    }

    /**
     * Read when a row is clicked rather than when it binds, so a new value applies to the next
     * click on any row.
     */
    var soundKey: String? = null

    /** The word whose sounds these rows play: the same key as [soundKey]. */
    var uwid: String?
        get() = soundKey
        set(value) { soundKey = value }

    fun collectSoundViews(): ArrayList<View> {
        val arrayList: ArrayList<View> = ArrayList<View>()
        val start = 0
        val endIndex = itemCount
        // Loops from 0 through itemCount inclusive. Positions with no laid-out view give null and
        // are skipped, and so are play icons that are not AudioImageView.
        for (i in start..endIndex) {
            getViewByPosition(i, R.id.play_sound)?.let {
                if (it is AudioImageView) {
                    arrayList.add(it)
                }
            }
        }

        return arrayList
    }
}
