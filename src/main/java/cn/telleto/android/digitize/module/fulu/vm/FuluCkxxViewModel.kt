/*
 * Prepares the data and styled text for the reference-information appendix screen. reloadCkxxDatas
 * reads a bundled JSON asset on the IO dispatcher. It flattens each category into a header row
 * followed by its matching child rows, then posts both the rows and the category keys to LiveData.
 * The two binding methods build a SpannableStringBuilder through appendSoundSpans and install it
 * on a TextView; the completion callback passed to appendSoundSpans starts playback. The filter
 * must be set before reloadCkxxDatas runs, because its value is read only once, when the coroutine
 * starts.
 */
package cn.telleto.android.digitize.module.fulu.vm

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.FuluCkxxCategoryInfo
import cn.telleto.android.digitize.pojo.FuluCkxxInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.CustomTypefaceSpan
import cn.telleto.android.digitize.widgets.SoundClickableSpan
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.ApiInitializer
import welderex.hub.ClickableLinkSpan
import welderex.hub.FileUtils
import welderex.hub.FrameSequence
import welderex.hub.SpanClickTouchListener
import welderex.hub.TextTouchListener
import welderex.hub.ViewFrameCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuluCkxxViewModel : BaseViewModel() {

    val toolbarConfig = MutableLiveData(BaseToolbarConfig())

    /**
     * Flattened rows: each viewType 0 header is followed directly by the child entries that passed
     * the filter.
     */
    val infoList = MutableLiveData<List<FuluCkxxInfo>>()

    /**
     * Keys of the categories that kept at least one child, in the same order as their header rows
     * in infoList.
     */
    val categoryKeys = MutableLiveData<List<String>>()

    /**
     * The liveData block runs once it gets an active observer, and it emits the title array as a
     * List.
     */
    val titleList = liveData {
        val list = ApiInitializer.getContext().resources.getStringArray(R.array.ckxx_titles)
        emit(list.toList())
    }

    val loading = MutableLiveData(false)
    /**
     * Null or empty means no filtering; reloadCkxxDatas reads this value when its coroutine
     * starts.
     */
    val filter = MutableLiveData<String?>()

    //初始化声音Span
    private fun appendSoundSpans(
        context: Context,
        spanBuilder: SpannableStringBuilder,
        tvContent: TextView,
        filter: String,
        icons: IntArray,
        completed: (spanAudio: SoundClickableSpan?, fromText: Boolean) -> Unit
    ) {
        val typeface = ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        val reg201 =
            CustomTypefaceSpan("define", typeface, 14f, ContextCompat.getColor(context, R.color.read_search_def))
        // A shared holder for the sound span, which is passed to both clickable spans so that they
        // refer to the same instance.
        val spanAudio = Ref.ObjectRef<SoundClickableSpan?>()
        val frameSequence = FrameSequence(icons, ViewFrameCallback(tvContent, 1))
        spanAudio.element = SoundClickableSpan(frameSequence)
        // The placeholder span gets 0 and the text span gets 1. Both share the same completed
        // callback and holder.
        val controll = ClickableLinkSpan(completed, spanAudio, 0)
        val wd = ClickableLinkSpan(completed, spanAudio, 1)
        // With an empty filter, no text or text span is appended, so only the placeholder is
        // added.
        if (filter.isNotEmpty()) {
            var start: Int = spanBuilder.length
            spanBuilder.append(WelderexAppStringApi.text2Html(filter))
            // The span covers exactly the text just appended. For example, a builder of length 5
            // plus 8 converted characters gives a span from 5 to 13.
            spanBuilder.setSpan(
                wd, start, spanBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spanAudio.element?.let {
            val spans = arrayOf(it, controll)
            //发音图标和点击处理共用同一段占位空白
            val start = spanBuilder.length
            // The three spaces are the only characters under the sound span and the placeholder
            // click span, so both cover start to start+3.
            spanBuilder.append("   ")
            spans.forEach { span ->
                spanBuilder.setSpan(
                    span, start, spanBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

    /*
    * 加载附录json数据并按关键字过滤
    * */
    fun reloadCkxxDatas() {
        viewModelScope.launch(Dispatchers.IO) {
            // Read once at launch, so a filter change needs another call to take effect.
            val filter = filter.value
            val json = FileUtils.readAssetText(ApiInitializer.getContext(), "json/fulu_ckxx.json")
            val listType = object : TypeToken<List<FuluCkxxCategoryInfo>>() {}.type
            val result: List<FuluCkxxCategoryInfo> = gson.fromJson(json, listType)
            val categoryKeys = mutableListOf<String>()
            val listResult = mutableListOf<FuluCkxxInfo>()
            result.forEach { org ->
                val categoryInfo = FuluCkxxInfo()
                categoryInfo.viewType = 0
                // Set from the unfiltered list size, not from the number of matching children.
                categoryInfo.childCount = org.list.size
                categoryInfo.name = org.key
                val childs = mutableListOf<FuluCkxxInfo>()
                if (filter.isNullOrEmpty()){
                    childs.addAll(org.list)
                }else{
                    // A child matches when its word, its chn, or any variant def contains the
                    // keyword, ignoring case. Null fields never match. For example, the filter
                    // "ab" matches the word "Abc".
                    val list = org.list.filter {
                        it.word?.contains(filter, true) == true
                                || it.chn?.contains(filter, true) == true
                                || it.variant?.filter { item ->
                            item.def?.contains(filter, true) == true
                        }.isNullOrEmpty().not()
                    }
                    childs.addAll(list)
                }
                // A category with no matching child is dropped together with its header, which
                // keeps the header rows and categoryKeys in step.
                if (childs.isNotEmpty()) {
                    listResult.add(categoryInfo)
                    listResult.addAll(childs)
                    categoryKeys.add(org.key)
                }
            }
            // postValue is used because this runs on the IO dispatcher. The keys are posted before
            // the rows.
            this@FuluCkxxViewModel.categoryKeys.postValue(categoryKeys)
            infoList.postValue(listResult)
        }
    }

    /*
    * 绑定释义列表并追加发音图标
    * */
    fun wordDefAppendAnimateSound(context: Context, textView: AppCompatTextView, list: MutableList<FuluCkxxInfo.VariantInfo>) {
        val retList = mutableListOf<SoundClickableSpan>()
        val spanBuilder = SpannableStringBuilder()
        // Every definition list opens with an italic "adj" and two non-breaking spaces, ahead of
        // the first definition.
        spanBuilder.append(WelderexAppStringApi.text2Html("<i>adj</i>&nbsp;&nbsp;"))
        list.forEach { data ->
            var strListVariant = data.def?.replace("<ci>", "<font color='#343434'>")
            strListVariant = strListVariant?.replace("</ci>", " </font>")
            appendSoundSpans(
                context,
                spanBuilder,
                textView,
                strListVariant.orEmpty(),
                icons = intArrayOf(
                    R.drawable.ic_sound_read1,
                    R.drawable.ic_sound_read2,
                    R.drawable.ic_sound_read3
                )
            ) { spanAudio, _ ->
                spanAudio?.let { sound ->
                    retList.add(sound)
                }
                // An entry with no pron never starts playback from its spans.
                data.pron?.let { symbol ->
                    playSoundInSpanByName(viewModelScope, spanAudio, symbol)
                }
            }
        }
        textView.text = spanBuilder
        // LinkMovementMethod is what lets the ClickableSpan instances in the text receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setOnTouchListener(TextTouchListener(2))
    }

    /*
    * 绑定音标并追加发音图标
    * */
    fun wordSymbolAppendAnimateSound(
        context: Context,
        textView: AppCompatTextView,
        symbol: String?,
        pronounce: DictWord.DictPronounce?
    ) {
        val retList = mutableListOf<SoundClickableSpan>()
        val spanBuilder = SpannableStringBuilder()
        appendSoundSpans(
            context,
            spanBuilder,
            textView,
            symbol.orEmpty(),
            icons = intArrayOf(
                R.drawable.ic_sound_read1,
                R.drawable.ic_sound_read2,
                R.drawable.ic_sound_read3
            )
        ) { spanAudio, _ ->
            spanAudio?.let { sound ->
                retList.add(sound)
            }
            // The pronunciation's name is what gets played. A null pronounce leaves the icon with
            // no playback.
            pronounce?.let { symbol ->
                playSoundInSpanByName(viewModelScope, spanAudio, symbol.name)
            }
        }
        textView.text = spanBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setOnTouchListener(SpanClickTouchListener())
    }

}
