package cn.telleto.android.digitize.module.base

import android.content.Context
import android.text.TextUtils
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.dict.DictApi
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.widgets.AudioImageView
import cn.telleto.android.digitize.widgets.SoundClickableSpan
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import com.google.gson.Gson
import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.pay.api.WelderexAppPayApi
import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AudioPlaybackListener
import welderex.hub.TrialLimits
import welderex.hub.UrlBuilder
import welderex.hub.UwidGtypeFilter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视图模型基类: 词库数据读取、发音播放、免费次数与购买
 */
open class BaseViewModel : ViewModel() {

    /** The app's dictionary type (gtype) the view models read and query with. */
    val gtype: Int
        get() = WelderexAppEnvApi.gtypeId

    /** Log tag of the view model (the base's TAG). */
    fun getTag(): String = TAG

    /**
     * The pay channel codes (ctype) on offer for the purchase pages: Alipay, WeChat Pay and the
     * QR-code payment. Null (the default) leaves that channel out of the channel lists.
     */
    var aliPayCtype: String? = null
    var weiXinPayCtype: String? = null
    var qrPayCtype: String? = null

    companion object {
        val TAG: String by lazy(BaseViewModelTag)

        /**
         * Plays the first pronunciation of the word through a shared view model; used by adapters
         * that hold no view model of their own.
         */
        fun playSound(scope: CoroutineScope?, audioView: AudioImageView?, uwid: String?, needAuth: Boolean = true) {
            sharedModel.playSound(scope, audioView, uwid, needAuth)
        }

        /** The word of [uwid], looked up through [viewModel] (or the shared model when none is given). */
        @JvmStatic
        fun getDictWordByUwid(viewModel: BaseViewModel?, uwid: String?): DictWord? =
            (viewModel ?: sharedModel).getDictWordByUwid(uwid)

        private val sharedModel by lazy { BaseViewModel() }

        /**
         * Plays the pronunciation the iterator is at and lights the matching speaker icon; when it
         * ends, PlayNextSoundCallback moves on to the next one.
         */
        @JvmStatic
        fun playNextSound(
            iterator: Iterator<DictWord.DictPronounce>,
            model: BaseViewModel,
            activity: BaseActivity,
            audioViews: List<AudioImageView>,
            index: Ref.IntRef,
            uwid: String
        ) {
            if (!iterator.hasNext()) return
            val pron = iterator.next()
            val audioView = audioViews.getOrNull(index.element)
            index.element++
            model.playSound(
                activity, audioView, uwid, pron.name, pron.lang, true,
                PlayNextSoundCallback(pron, iterator, model, activity, audioViews, index, uwid)
            )
        }
    }

    @get:JvmName("gsonValue")
    val gson: Gson by lazy(BaseViewModelGson)

    fun getGson(): Gson = gson

    @get:JvmName("audioPlayerValue")
    val audioPlayer: AppAudioPlayer by lazy { BaseViewModelAudioPlayer() as AppAudioPlayer }

    fun getAudioPlayer(): AppAudioPlayer = audioPlayer

    /**
     * Milliseconds the current buffered audio may take; 0 when none is playing.
     */
    var audioTimeout: Long = 0
        private set

    fun setAudioTimeout(timeout: Long) {
        audioTimeout = timeout
    }

    // ---------------------------------------------------------------- lexicon data

    /**
     * 通过 uwid 读取词条 (当前 gtype 的 .dict 词库)
     */
    fun getDictWordByUwid(uwid: String?): DictWord? =
        getDictWordByUwid(uwid, WelderexAppEnvApi.gtypeId)

    fun getDictWordByUwid(uwid: String?, gtype: Int): DictWord? {
        if (uwid.isNullOrEmpty()) return null
        return getCikuDataByUwid(DictWord::class.java, uwid, ".dict", gtype)
    }

    /**
     * 通过词语查词: the first uwid the suggestion lexicon lists for the key.
     */
    fun getDictWordByKey(key: String?): DictWord? {
        if (key.isNullOrEmpty()) return null
        val uwid = getUwidListByKey(key, ".sugg")?.firstOrNull() ?: return null
        return getDictWordByUwid(uwid)
    }

    fun getKeyByUwid(uwid: String?): String? = getDictWordByUwid(uwid)?.key

    /**
     * A sentence entry is kept in the .sentence lexicon of the gtype, else in its dictionary.
     */
    open fun getSentenceByUwid(uwid: String?, gtype: String?): DictWord? {
        if (uwid.isNullOrEmpty()) return null
        val dtype = gtype ?: WelderexAppEnvApi.gtypeId.toString()
        return DictApi.parseLexiconValue(
            DictWord::class.java, gson, uwid, ResourceBuilder.getDictWithBuiltIn(dtype, ".sentence", true)
        ) as DictWord?
    }

    fun getCikuDataByKey(key: String?, cikuType: String): String? =
        getCikuDataByKey(String::class.java, key, cikuType, WelderexAppEnvApi.gtypeId)

    fun getCikuDataByKey(key: String?, cikuType: String, dtype: Int): String? =
        getCikuDataByKey(String::class.java, key, cikuType, dtype)

    fun <T> getCikuDataByKey(type: Class<T>, key: String?, cikuType: String): T? =
        getCikuDataByKey(type, key, cikuType, WelderexAppEnvApi.gtypeId)

    @Suppress("UNCHECKED_CAST")
    fun <T> getCikuDataByKey(type: Class<T>, key: String?, cikuType: String, dtype: Int): T? {
        if (key.isNullOrEmpty()) return null
        val dict = ResourceBuilder.getDictWithBuiltIn(dtype.toString(), cikuType, true)
        return DictApi.parseLexiconValue(type, gson, key, dict) as T?
    }

    fun getCikuDataByUwid(uwid: String?, cikuType: String): String? =
        getCikuDataByKey(String::class.java, uwid, cikuType, WelderexAppEnvApi.gtypeId)

    fun getCikuDataByUwid(uwid: String?, cikuType: String, dtype: String?): String? =
        getCikuDataByKey(String::class.java, uwid, cikuType, dtype?.toIntOrNull() ?: WelderexAppEnvApi.gtypeId)

    fun <T> getCikuDataByUwid(type: Class<T>, uwid: String?, cikuType: String): T? =
        getCikuDataByKey(type, uwid, cikuType, WelderexAppEnvApi.gtypeId)

    fun <T> getCikuDataByUwid(type: Class<T>, uwid: String?, cikuType: String, dtype: Int): T? =
        getCikuDataByKey(type, uwid, cikuType, dtype)

    fun <T> getCikuDataByUwid(type: Class<T>, uwid: String?, cikuType: String, dtype: String?): T? =
        getCikuDataByKey(type, uwid, cikuType, dtype?.toIntOrNull() ?: WelderexAppEnvApi.gtypeId)

    /** The model's event channel its page observes (HomeMainSplitableFragment hides the word page on an event). */
    val liveData = MutableLiveData<Any?>()

    /** An authorization the app holds beyond the user's own orders (none is given: the orders decide). */
    var appAuthentication: AppAuthentication? = null

    fun interface AppAuthentication {
        fun isAuthorize(): Boolean
    }

    /** The word's definition in [defStyle] (see DictWord.getDefine), cut to [maxLen] characters. */
    fun getWordDef(word: DictWord?, defStyle: Int, maxLen: Int): CharSequence? =
        word?.getDefine(defStyle)?.let { cutText(it, maxLen) }

    /** The word's definition at the brief [level] (see DictWord.getDefine), without its part-of-speech tag. */
    fun getWordDefWithoutPos(word: DictWord?, level: Int): String? {
        word ?: return null
        val def = word.getDefine(level)?.toString() ?: return null
        val pos = word.pos
        return (if (!pos.isNullOrEmpty() && def.startsWith("$pos ")) def.substring(pos.length + 1) else def).trim()
    }

    /** The word's phonetic line (its symbol, else its pinyin), cut to [maxLen] characters. */
    fun getWordSymbol(word: DictWord?, maxLen: Int): CharSequence? {
        word ?: return null
        val symbol = word.symbol.takeUnless { it.isNullOrEmpty() } ?: word.pinyin.takeUnless { it.isNullOrEmpty() } ?: word.defaultPinyin
        return symbol?.let { cutText(it, maxLen) }
    }

    private fun cutText(text: CharSequence, maxLen: Int): CharSequence =
        if (maxLen > 0 && text.length > maxLen) TextUtils.concat(text.subSequence(0, maxLen), "…") else text

    /** Stops the sound playSound / playSoundByList started. */
    fun stopAudioListPlay() {
        getAudioPlayer().stopPlayer2()
    }

    /** Records that the user added the column of [dtype] (at [modifyTime]). */
    fun saveUserAddColumn(dtype: String, modifyTime: Long) {
        DBStudyBookApi.saveProductState(dtype, modifyTime)
    }

    fun getCikuBytesByKey(key: String?, cikuType: String): ByteArray? {
        if (key.isNullOrEmpty()) return null
        return ResourceBuilder.getDictWithBuiltIn(WelderexAppEnvApi.gtypeId.toString(), cikuType, true)?.getData(key)
    }

    /**
     * The uwids a key lists in the .sugg or .index lexicon, in lexicon order.
     */
    fun getUwidListByKey(key: String?, cikuType: String): List<String>? {
        if (key.isNullOrEmpty()) return null
        val dtype = WelderexAppEnvApi.gtypeId.toString()
        return if (cikuType == ".index") {
            DictApi.readIndexList(key, cikuType, dtype, true)
        } else {
            DictApi.parseValueList(key, ResourceBuilder.getDictWithBuiltIn(dtype, cikuType, true))
        }
    }

    /**
     * Whether the uwid belongs to the current gtype's dictionary.
     */
    fun checkUwidWithGtype(uwid: String?): Boolean {
        if (uwid.isNullOrEmpty()) return false
        return UwidGtypeFilter.matches(uwid, WelderexAppEnvApi.gtypeId.toString())
    }

    fun filterUwidsByCurrentGtype(uwids: List<String>?): List<String> =
        uwids?.filter { checkUwidWithGtype(it) } ?: emptyList()

    // ---------------------------------------------------------------- free use and purchase

    /**
     * A function is free for an authorized user; otherwise it stays free while today's count of
     * mcId for key is under its daily limit. When the limit is reached the purchase dialog shows
     * and false is returned.
     */
    @JvmOverloads
    fun canFreeUse(context: Context?, mcId: Int, key: String?, count: Int? = null): Boolean {
        if (WelderexAppAuthApi.isAuthorize("5376768", false)) return true
        if (TrialLimits.isUnderDailyLimit(mcId, key, count)) return true
        val dialog = showPurchaseDialog(context, mcId)
        dialog?.cancelCallback = CanFreeUseDismissA(dialog)
        return false
    }

    /**
     * Shows the purchase dialog for the limit type over the context's activity, or gives back the
     * one this view model still shows there (one prompt per refusal); null when the context is no
     * activity.
     */
    @Suppress("DEPRECATION")
    fun showPurchaseDialog(context: Context?, limitType: Int): DialogPurchase? {
        val activity = context as? FragmentActivity ?: return null
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return null
        purchaseDialog?.takeIf { !it.isRemoving && it.fragmentManager === activity.supportFragmentManager }?.let { return it }
        val dialog = DialogPurchase.createPurchaseDialog(null, null, limitType)
        dialog.show(activity.supportFragmentManager, "DialogPurchase")
        purchaseDialog = dialog
        return dialog
    }

    /** The purchase dialog this view model showed last, while it stands. */
    private var purchaseDialog: DialogPurchase? = null

    /**
     * Starts the payment of a grant. The result goes to the callback; on success the purchased
     * dialog shows unless the pay page showed it already.
     */
    fun startPay(
        activity: FragmentActivity?,
        grant: String?,
        purchaseSuccessCallBack: ((AppPurchaseResultInfo) -> Unit)? = null
    ) {
        startPay(activity, null, null, grant, null, purchaseSuccessCallBack)
    }

    fun startPay(
        activity: FragmentActivity?,
        quantity: String?,
        ctype: String?,
        grant: String?,
        upcouponCert: String?,
        purchaseSuccessCallBack: ((AppPurchaseResultInfo) -> Unit)?
    ) {
        activity ?: return
        if (grant.isNullOrEmpty()) {
            WelderexLogApi.wLog("startPay() failed grant is empty!")
            return
        }
        if (BaseActivity.isWelderexGuestMode()) {
            WelderexLogApi.wLog("startPay() failed isWelderexGuestMode true.")
            (activity as? BaseActivity)?.showUserPolicyDialog()
            return
        }
        WelderexAppPayApi.startPay(
            activity, grant, quantity, ctype, upcouponCert,
            StartPayDirectlyCallback(purchaseSuccessCallBack, activity, grant, null)
        )
    }

    // ---------------------------------------------------------------- sound

    /**
     * Plays a pronunciation of the word. Without a name the word's first pronunciation is used,
     * or all of them one after another with playAll. The file comes from the local cache, the
     * built-in lexicon or the audio server; playing it counts as one use of function 104 when
     * needAuth is set.
     */
    @JvmOverloads
    fun playSound(
        scope: CoroutineScope?,
        audioView: AudioImageView?,
        uwid: String?,
        name: String? = null,
        lang: String? = null,
        needAuth: Boolean = true,
        onPlayEnd: ((String) -> Unit)? = null,
        playAll: Boolean = false
    ) {
        val playScope = scope ?: viewModelScope
        if (name.isNullOrEmpty()) {
            playScope.launch {
                val pronList = withContext(Dispatchers.IO) { getDictWordByUwid(uwid)?.pron }
                if (pronList.isNullOrEmpty()) return@launch
                if (playAll && pronList.size > 1) {
                    val channel = Channel<DictWord.DictPronounce>(Channel.UNLIMITED)
                    val playedPos = Ref.IntRef()
                    channel.send(pronList[0])
                    playPronunciations(pronList, channel, playScope, audioView, uwid, needAuth, playedPos)
                } else {
                    val first = pronList[0]
                    if (!first.name.isNullOrEmpty()) {
                        playSound(playScope, audioView, uwid, first.name, first.lang, needAuth, onPlayEnd)
                    }
                }
            }
            return
        }
        val listener = object : AudioPlaybackListener {
            override fun onAudioStart() = onAudioStart(audioView)
            override fun onAudioStop() = onAudioStop(audioView)
            override fun onAudioPause() = onAudioStop(audioView)
            override fun onAudioError() = onAudioError(audioView)
            override fun onAudioEnd() {
                onAudioEnd(audioView)
                onPlayEnd?.invoke(name)
            }
        }
        val audioUrl = if (name.startsWith("http")) name else UrlBuilder.buildAudioUrl(lang, name)
        val filePath = WelderexAppFileApi.getFileStoragePath("audio/") +
                name.substring(name.lastIndexOf("/") + 1)
        playScope.launch {
            playSoundWithFallback(this, filePath, listener, name, audioUrl)
            if (needAuth && !uwid.isNullOrEmpty()) {
                UserAuthApiHolder.api.incrementDailyCount(104, uwid + (lang ?: ""))
            }
        }
    }

    fun playSound(scope: CoroutineScope?, audioView: AudioImageView?, uwid: String?, needAuth: Boolean) {
        playSound(scope, audioView, uwid, null, null, needAuth)
    }

    /** Plays the given pronunciations of the word one after another (the speaker icon lit meanwhile). */
    fun playSound(activity: BaseActivity?, audioView: AudioImageView?, uwid: String?, prons: List<DictWord.DictPronounce>?) {
        activity ?: return
        if (prons.isNullOrEmpty() || uwid.isNullOrEmpty()) return
        playNextSound(prons.iterator(), this, activity, listOfNotNull(audioView), Ref.IntRef(), uwid)
    }

    /**
     * Plays the recording [name] (an example sentence's, say), the [span]'s frames running while it
     * plays; the file comes as playSound's do (cache, lexicon, audio server).
     */
    fun playSoundInSpanByName(scope: CoroutineScope?, span: SoundClickableSpan?, name: String?) {
        if (name.isNullOrEmpty()) return
        val listener: AudioPlaybackListener = span ?: object : AudioPlaybackListener {
            override fun onAudioStart() {}
            override fun onAudioStop() {}
            override fun onAudioPause() {}
            override fun onAudioError() {}
            override fun onAudioEnd() {}
        }
        val audioUrl = if (name.startsWith("http")) name else UrlBuilder.buildAudioUrl(null, name)
        val filePath = WelderexAppFileApi.getFileStoragePath("audio/") + name.substring(name.lastIndexOf("/") + 1)
        val playScope = scope ?: viewModelScope
        playScope.launch { playSoundWithFallback(this, filePath, listener, name, audioUrl) }
    }

    /** The same for the recording [name] of the word [uwid], played in the page's scope. */
    fun playSoundInSpanByName(activity: BaseActivity, span: SoundClickableSpan?, name: String, uwid: String) {
        playSoundInSpanByName(activity as? CoroutineScope, span, name)
    }

    /**
     * Plays the pronunciations one after another, lighting the speaker icon of each in turn.
     */
    fun playSoundByList(activity: BaseActivity, pronounces: List<DictWord.DictPronounce>?, uwid: String?) {
        if (pronounces.isNullOrEmpty() || uwid.isNullOrEmpty()) return
        playNextSound(pronounces.iterator(), this, activity, emptyList(), Ref.IntRef(), uwid)
    }

    fun playNextPronInChannel(
        playedPos: Ref.IntRef,
        pronList: List<DictWord.DictPronounce>?,
        pronChannel: Channel<DictWord.DictPronounce>
    ) {
        pronList ?: return
        viewModelScope.launch { playNextPronInChannelFromList(playedPos, pronList, pronChannel) }
    }

    /**
     * Plays a recorded file; while it plays, liveData gets the play position.
     */
    fun playRecordSound(scope: CoroutineScope?, audioFilePath: String?, audioView: AudioImageView?, liveData: MutableLiveData<*>) {
        if (audioFilePath.isNullOrEmpty()) return
        val playing = Ref.BooleanRef()
        getAudioPlayer().setAudioCallback(RecordSoundCallback(playing, audioView, scope ?: viewModelScope, liveData, this))
        getAudioPlayer().playAudio2(3, audioFilePath)
    }

    fun playRecordSound(context: Context?, audioFilePath: String?, audioView: AudioImageView?, liveData: MutableLiveData<*>) {
        playRecordSound(context as? CoroutineScope, audioFilePath, audioView, liveData)
    }

}
