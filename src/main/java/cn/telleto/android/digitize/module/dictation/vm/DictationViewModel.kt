package cn.telleto.android.digitize.module.dictation.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ChinesePinyinEntity
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.widgets.AudioImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welderex.hub.Event
import java.util.concurrent.atomic.AtomicLong

/** The same view model under the name the dictation pieces of this package extend. */
typealias DictationPlayViewModel = DictationViewModel

/**
 * 听写 (DictationPlayActivity and its pages: loading, count-down, play, auto-play, result check,
 * score): the task being dictated, the words in play order, the answers, the time taken, and the
 * saving / upload of the result.
 *
 * The activity fills [dictationId], [taskFrom], [groupId] and either [taskInfo] (a task of the
 * local tables) or [dictationList] (a ready list, e.g. the wrong words).
 */
class DictationViewModel : BaseViewModel() {

    companion object {
        /** Control modes of the play page: 30561 the next word comes by itself, 30562 by hand. */
        const val CONTROL_AUTO = 30561
        const val CONTROL_MANUAL = 30562
    }

    // ---- the task
    var dictationId: String? = null
    var taskFrom: String? = null
    var groupId: String? = null
    var dictationList: ArrayList<DictationDetailInfo>? = null
    var taskInfo: DictationTaskInfo? = null

    /** The task id (the dictation id); null for a ready list. */
    val taskId: String?
        get() = dictationId?.takeIf { it.isNotEmpty() }

    val currentTaskInfo: DictationTaskInfo?
        get() = taskInfo

    val taskTitle = ObservableField<String>()

    /** Upload mode of the result ("1": not uploaded, "3": class homework), and its group. */
    val mode: String?
        get() = taskFrom
    val extra: String?
        get() = groupId

    /** Whether the result may be uploaded (a task of the server). */
    val canUpload: Boolean
        get() = !taskId.isNullOrEmpty()

    /** The dictionary whose resources hold the word sounds. */
    val productId: Int = 5011

    /** Set while the result page replaces the play pages (result mode). */
    var resultPending = true

    // ---- playing
    /** The words of the task in play order. */
    val playList: ArrayList<DictationDetailInfo> = ArrayList()
    val allWords: List<DictationDetailInfo>?
        get() = playList
    /** The words of the auto-play page (set when it is opened from the result page). */
    var autoPlayDetails: ArrayList<DictationDetailInfo>? = null
    val dataList: ArrayList<DictationDetailInfo>
        get() = autoPlayDetails ?: playList

    /** The ready list of a new round (the result page's "again" buttons), the same as [dictationList]. */
    var dictationDetails: ArrayList<DictationDetailInfo>?
        get() = dictationList
        set(value) { dictationList = value }

    /** The words answered so far (score 1 right, 0 wrong), each once. */
    val resultList: ArrayList<DictationDetailInfo> = ArrayList()
    val answerRecords: ArrayList<DictationDetailInfo>
        get() = resultList

    val currentIndex = ObservableInt(-1)
    var currentWord: DictationDetailInfo? = null
    var currentDictation: DictationDetailInfo?
        get() = currentWord
        set(value) { currentWord = value }
    val currentWordLiveData = MutableLiveData<DictationDetailInfo?>()

    /** Set when the pupil looked at the answer of the current word (it then counts as wrong). */
    var answerPeeked = false

    val controlMode = ObservableInt(CONTROL_MANUAL)
    var intervalSeconds = 0

    /** Seconds on the current word and on the whole dictation. */
    val currentDuring = ObservableInt(0)
    val totalDuring = ObservableInt(0)
    val elapsed = AtomicLong(0)

    val finishEvent = MutableLiveData<Event<Boolean>>()
    /** The auto-play page's "go on with the next word" event (false) under its other name. */
    val finishedEvent: MutableLiveData<Event<Boolean>>
        get() = finishEvent

    /** The auto-play page's play / pause state (true playing). */
    val playStateEvent = MutableLiveData<Event<Boolean>>()

    var playJob: Job? = null
    var loadJob: Job? = null
    var job: Job? = null
    /** The saving of the result (loadDictationResults): the upload waits for the counts and time it sets. */
    private var saveJob: Job? = null
    var voiceJob: Job? = null
    var audioFlow: Flow<ByteArray>? = null

    /** The word shown on the auto-play / detail page, with its position. */
    val currentInfo = MutableLiveData<Pair<DictationDetailInfo?, Int>>()
    val wordDetail = MutableLiveData<Pair<DictationDetailInfo?, MutableList<ChinesePinyinEntity>>>()

    // ---- loading page (microphone test)
    val speechState = MutableLiveData<Event<Boolean>>()
    val loadingLiveData = MutableLiveData<Event<Boolean>>()
    val downloadProgress = ObservableInt(0)

    // ---- results
    /** The words of the task for the check page, with their lesson heads. */
    val detailList: MutableList<DictationDetailInfo> = ArrayList()
    val resultRecords: MutableList<DictationDetailInfo>
        get() = detailList
    val detailLiveData = MutableLiveData<Event<List<DictationDetailInfo>>>()
    val dictationResults = MutableLiveData<Event<List<DictationDetailInfo>>>()
    val dictationResult = MutableLiveData<DictationCheckResult>()

    /** The words of the result check page. */
    class DictationCheckResult(val data: List<DictationDetailInfo>)

    /**
     * Builds [playList] from the task (or the ready list), before its first word (the play page's
     * first playNext shows it); [wrongOnly] keeps only the words not yet written right.
     */
    fun initPlayList(wrongOnly: Boolean) {
        val words = dictationList ?: taskInfo?.body ?: emptyList()
        playList.clear()
        playList.addAll(if (wrongOnly) words.filter { it.score != 1 } else words)
        resultList.clear()
        answerPeeked = false
        currentDuring.set(0)
        totalDuring.set(0)
        elapsed.set(0)
        taskTitle.set(taskInfo?.title)
        currentIndex.set(-1)
        currentWord = null
    }

    /** Plays the sound of [info] [times] times on [audioView]; [callback] gets whether it played. */
    fun playVoice(info: DictationDetailInfo, audioView: AudioImageView?, times: Int, callback: (Boolean) -> Unit) {
        playJob?.cancel()
        playJob = viewModelScope.launch(Dispatchers.IO) {
            playDictationAudioList(this, 0L, info, mutableListOf(), times, audioView) { played ->
                viewModelScope.launch(Dispatchers.Main) { callback(played) }
            }
        }
    }

    /** The microphone test is over: its state is cleared. */
    fun resetState() {
        speechState.postValue(Event(false))
    }

    /** The words of the task grouped by lesson, for the result check page. */
    fun loadDictationResult() {
        detailList.clear()
        detailList.addAll(resultList.ifEmpty { dictationList ?: taskInfo?.body ?: emptyList() })
        convertDetailListByGroup()
        dictationResult.postValue(DictationCheckResult(detailList.toList()))
    }

    /** Saves the result (score of each word, time) and posts the answered words. */
    fun loadDictationResults() {
        elapsed.set(totalDuring.get().toLong())
        if (detailLiveData.value == null) {
            detailList.clear()
            detailList.addAll(resultList.ifEmpty { playList })
            convertDetailListByGroup()
        }
        saveJob = viewModelScope.launch(Dispatchers.IO) {
            saveDictationResult {
                dictationResults.postValue(Event(detailList.filter { !it.isHead }))
            }
        }
    }

    /**
     * Uploads the result of a server task: [callback] gets whether the server took it,
     * [loadingCallback] shows / hides the waiting dialog.
     */
    fun uploadScores(callback: (Boolean) -> Unit, loadingCallback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            saveJob?.join()
            uploadDictationWorkData(
                { loading -> viewModelScope.launch(Dispatchers.Main) { loadingCallback(loading) } },
                { ok -> viewModelScope.launch(Dispatchers.Main) { callback(ok) } }
            )
        }
    }

    /** Plays [info] once on the check page, then marks it checked. */
    fun checkWordVoice(info: DictationDetailInfo) {
        voiceJob?.cancel()
        voiceJob = viewModelScope.launch(Dispatchers.IO) {
            playDictationAudioList(this, 0L, info, mutableListOf(), 1) { }
            info.isChecked = true
        }
    }

    /** Shows [info] on the word detail page (its characters with pinyin and strokes). */
    fun loadCurrentInfo(info: DictationDetailInfo?, callback: (MutableList<ChinesePinyinEntity>) -> Unit) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            recreateCurrentInfoData(info) { list ->
                wordDetail.postValue(info to list)
                callback(list)
            }
        }
    }
}
