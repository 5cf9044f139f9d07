/*
 * Binds one example-sentence row. The sentence, converted with text2Html, is followed by a
 * three-frame sound icon, and both are made tappable. Both click spans get the same sound callback
 * and the same holder for one SoundClickableSpan, and that callback plays the entity's first
 * pronunciation file through the view model. A row whose word and pron are both empty keeps only
 * its data binding.
 */
package cn.telleto.android.digitize.module.exam.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutExamExampleSingleBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ExamExampleEntity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.CustomTypefaceSpan
import cn.telleto.android.digitize.widgets.SoundClickableSpan
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.BindingAdapterBase
import welderex.hub.CallbackDispatcher
import welderex.hub.ExampleClickSpan
import welderex.hub.FrameSequence
import welderex.hub.IndexedTouchListener
import welderex.hub.SingletonProvider
import kotlin.jvm.internal.Ref

/**
 * 例句
 */
class ExamExampleListAdapter(private val activity: BaseActivity, private val viewModel: BaseViewModel) : BindingAdapterBase(activity, R.layout.layout_exam_example_single) {

    override fun bind(dataBinding: ViewDataBinding?, entity: Any?, holder: RecyclerView.ViewHolder?) {
        (dataBinding as LayoutExamExampleSingleBinding).apply {
            val exampleBean = entity as ExamExampleEntity
            data = exampleBean
            // A row with no sentence but with audio still continues and gets the sound icon.
            if (exampleBean.word.isNullOrEmpty() && exampleBean.pron.isNullOrEmpty()) return
            tvExampleSetence.run {
                val sentence = exampleBean.word ?: ""
                val uwid = exampleBean.uwid ?: ""
                val audios = exampleBean.pron ?: emptyList()
                val itemText = SpannableStringBuilder()
                // 播放读音
                val soundCallback = { soundSpan: SoundClickableSpan?, isWord: Boolean ->
                    if (audios.isNotEmpty()) {
                        viewModel.playSoundInSpanByName(activity, soundSpan, audios[0], uwid)
                    }
                }

                // These three drawables are the animation frames that FrameSequence cycles for the
                // sound icon.
                val soundArr = intArrayOf(R.drawable.ic_sound_read1,R.drawable.ic_sound_read2,R.drawable.ic_sound_read3)
                val icon = CallbackDispatcher(this, 15)
                // holds the sound span shared by both click spans
                val soundSpanRef = Ref.ObjectRef<SoundClickableSpan>()
                soundSpanRef.element = SoundClickableSpan(FrameSequence(soundArr, icon))
                val definitionSpan = CustomTypefaceSpan("define", getExamFont(), 14f, ContextCompat.getColor(this@ExamExampleListAdapter.context, R.color.read_search_def))
                // The span built with 2 goes on the icon (index 0), and the span built with 3 goes
                // on the sentence (index 1).
                val clickableSpan = mutableListOf<Any>().apply {
                    add(ExampleClickSpan(soundCallback, soundSpanRef, 2))
                    add(ExampleClickSpan(soundCallback, soundSpanRef, 3))
                }

                //示例句
                if (sentence.isNotEmpty()) {
                    itemText.run {
                        // The span starts at the builder's current length, so it covers only the
                        // sentence just appended.
                        val startIndex = length
                        append(WelderexAppStringApi.text2Html(sentence))
                        setSpan(clickableSpan[1], startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                // The holder is always filled above, so the icon is always appended. For a
                // 10-character sentence, a separator space sits at index 10, and both the sound
                // span and the click span cover indices 11 to 14, the three spaces.
                soundSpanRef.element?.let { soundSpan ->
                    itemText.run {
                        append(" ")
                        val spanList=mutableListOf(soundSpan,clickableSpan.first())
                        var start = length
                        append("   ")
                        for (i in 0 until spanList.size) setSpan(spanList[i], start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                text = itemText
                // ClickableSpan taps only fire when the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
                setOnTouchListener(IndexedTouchListener(1))
            }
        }
    }

    /**
     * The typeface is loaded from this asset path through systemRepo on every bind.
     */
    private fun getExamFont(): Typeface? {
        val systemRepo = SingletonProvider.systemRepo()
        BaseApplication.instance
        return systemRepo.loadTypeface("font_21136/hei.ttf")
    }
}
