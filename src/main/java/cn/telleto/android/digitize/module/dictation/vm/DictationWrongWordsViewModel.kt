package cn.telleto.android.digitize.module.dictation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.widgets.AudioImageView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppAccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import welderex.hub.AppContextHolder
import welderex.hub.WrongWordHeaderItem
import welderex.hub.WrongWordListItem

/**
 * 错词表 / 全词表 (DictationWrongWordsActivity): the dictation tasks with their wrong (or all) words,
 * one collapsible header per task followed by the row of its words, the two choosing modes of the
 * screen (choosing words to dictate again, choosing lists to delete) and the word sounds.
 *
 * The layout's binding (vm) and WrongWordsClickListener read the fields under their own names; they
 * are the same objects as the screen's names.
 */
class DictationWrongWordsViewModel : BaseViewModel() {

    // ---- read by the layout's binding
    @JvmField
    val loadingStatus = BooleanObservableField(true)

    /** Number of rows checked in either choosing mode. */
    @JvmField
    val selectCount = IntObservableField(0)

    /** Choosing words to dictate again. */
    @JvmField
    val isPrepareRestart = BooleanObservableField(false)

    /** Choosing lists to delete. */
    @JvmField
    val isSelection = BooleanObservableField(false)

    @JvmField
    val wrongWordsData = MutableLiveData<MutableList<MultiItemEntity>>()

    @JvmField
    val toolbarConfig = MutableLiveData<BaseToolbarConfig>()

    // ---- the same, under the screen's names
    val isInSelectMode: BooleanObservableField
        get() = isPrepareRestart
    val isInDeletingMode: BooleanObservableField
        get() = isSelection
    val selectNum: IntObservableField
        get() = selectCount
    val mainListLive: MutableLiveData<MutableList<MultiItemEntity>>
        get() = wrongWordsData
    val toolbarLive: MutableLiveData<BaseToolbarConfig>
        get() = toolbarConfig

    /**
     * The rows the adapter shows, in its order (headers and their word rows): the screen hands this
     * list to the adapter, so positions of both agree.
     */
    @JvmField
    val items: ArrayList<MultiItemEntity> = ArrayList()
    val mainList: ArrayList<MultiItemEntity>
        get() = items

    // ---- the same, under WrongWordsClickListener's names
    @JvmField
    val selectMode: BooleanObservableField = isPrepareRestart
    @JvmField
    val editMode: BooleanObservableField = isSelection
    @JvmField
    val selectedCount: IntObservableField = selectCount

    /** Rows that can be checked (one per task). */
    @JvmField
    var totalCount = 0

    /** Position of the row whose sound played last (its speaker is reset when another plays). */
    var previousSelectPosition = 0

    /** Rows checked so far in the current choosing mode. */
    val checkedHistoryList = ArrayList<MultiItemEntity>()

    /** Every word of the listed tasks, in list order (the word detail dialog pages through them). */
    val wrongWords = ArrayList<DictationDetailInfo>()

    /** The words of the current load (cleared when a load starts). */
    val detailList = ArrayList<DictationDetailInfo>()

    /** The current sound playback. */
    var collectFlow: Flow<ByteArray>? = null
    private var playJob: Job? = null
    private var playingView: AudioImageView? = null

    /** The signed-in user the sounds are stored under. */
    val userId: String
        get() = WelderexAppAccountApi.currentLoginUserUid

    /** Loads the lists again: 34930 the wrong words of each task, any other type every word. */
    fun refreshData(listType: Int) {
        loadingStatus.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadWrongSetWordsDatas(listType)
        }
    }

    /** Shows [tasks]: a header per task with its word row under it (posted on the main thread). */
    suspend fun postWrongWords(tasks: List<DictationTaskInfo>) {
        val rows = ArrayList<MultiItemEntity>()
        val words = ArrayList<DictationDetailInfo>()
        for (task in tasks) {
            val body = task.body ?: continue
            val header = WrongWordHeaderItem(task)
            header.addSubItem(WrongWordListItem(task))
            rows.add(header)
            words.addAll(body)
        }
        withContext(Dispatchers.Main) {
            items.clear()
            items.addAll(rows)
            wrongWords.clear()
            wrongWords.addAll(words)
            totalCount = rows.size
            checkedHistoryList.clear()
            selectCount.set(0)
            loadingStatus.set(false)
            wrongWordsData.value = items
        }
    }

    /** A string of the app's resources (the screen's toolbar texts). */
    fun getString(resId: Int): String = AppContextHolder.getContext().getString(resId)

    /** The words of the checked rows, to dictate again. */
    fun getSelectedWords(): ArrayList<DictationDetailInfo> {
        val selected = ArrayList<DictationDetailInfo>()
        for (item in items) {
            if (item is WrongWordListItem && item.checked) {
                item.taskInfo.body?.let { selected.addAll(it) }
            }
        }
        return selected
    }

    /**
     * Takes the checked rows (and their task headers) out of the list and gives back their words,
     * whose scores the screen then marks as no longer wrong.
     */
    fun deleteSelected(): List<DictationDetailInfo> {
        val words = ArrayList<DictationDetailInfo>()
        val removed = ArrayList<MultiItemEntity>()
        for ((index, item) in items.withIndex()) {
            if (item is WrongWordListItem && item.checked) {
                item.taskInfo.body?.let { words.addAll(it) }
                removed.add(item)
                items.getOrNull(index - 1)?.takeIf { it is WrongWordHeaderItem }?.let { removed.add(it) }
            }
        }
        items.removeAll(removed)
        selectCount.set(0)
        return words
    }

    /** Plays the sound [audio] once on [view]; [onEnd] runs when it is over. */
    fun playAudio(audio: String?, view: AudioImageView?, onEnd: () -> Unit) {
        val info = DictationDetailInfo()
        info.audio_url = audio
        play(info, view) { onEnd() }
    }

    /** Plays the word [item] tapped in a row, lighting [iv] while it sounds. */
    fun playAudioAndChangeHorn(item: DictationDetailInfo, iv: AudioImageView?) {
        play(item, iv) { }
    }

    /** Stops the sound still playing when another speaker is tapped (a different one than [iv]). */
    fun stopPreAudioPlay(adapter: Any?, iv: AudioImageView?) {
        if (playingView !== iv) {
            playJob?.cancel()
            playingView?.stopSoundAnimation()
        }
    }

    private fun play(info: DictationDetailInfo, view: AudioImageView?, done: (Boolean) -> Unit) {
        playJob?.cancel()
        playingView = view
        playJob = viewModelScope.launch(Dispatchers.IO) {
            playDictationAudioList(this, info, mutableListOf(), 1, view) { played ->
                viewModelScope.launch(Dispatchers.Main) { done(played) }
            }
        }
    }
}
