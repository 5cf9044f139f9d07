package welderex.hub

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment
import cn.telleto.android.digitize.module.dict.ui.SearchTabFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationLoadingFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.module.index.ui.IndexSecondLevelFragment
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.operation.widget.AppPromotionListActivity
import com.welderex.lib.ai.ui.AiDetailEditActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.components.AudioPlayQueueDialog
import com.welderex.media.components.WelderexAudioPlayerDialog
import com.welderex.media.pojo.AppMediaBinInfo
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.msc.util.FileUtil
import com.iflytek.cloud.msc.util.log.DebugLog
import com.iflytek.msc.MSC
import com.iflytek.msc.MSCSessionInfo
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.random.Random

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "CAST_NEVER_SUCCEEDS",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * One class serves many callback roles. The kind chosen at construction decides the branch taken,
 * and the type target must hold. A method called on a holder whose target has another type fails
 * with ClassCastException.
 */
class TranslationListHolder : SpeechRecognitionCallback, ViewBindCallback, LoadingCallback, ByteReader, Mapper, ShowHideCallback, DayLabelFormatter, ItemClickCallback, InputCallback, VoiceResultCallback, InstanceFactory, FileEncoder, IndexBarCallback, ProgressCallback, TabStateCallback {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Target types match what the kind's callbacks cast to. Kind 11 captures the default
        // locale once, at construction.
        when (kind) {
            5 -> target = ArrayDeque<HeaderParser>(0)
            11 -> target = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
            15 -> target = SharedDefaults.DEFAULT
            18 -> target = ArrayList<Any?>()
            else -> target = MSCSessionInfo()
        }
    }

    /**
     * At least 12 labels are required because formatLabel indexes this array by the day's month.
     */
    constructor(labels: Array<CharSequence?>?) {
        kind = 21
        if (labels == null) {
            throw IllegalArgumentException("Label array cannot be null")
        } else if (labels.size < 12) {
            throw IllegalArgumentException("Label array is too short")
        }
        target = labels
    }

    private fun ignoreBeginningOfSpeech() {}

    private fun ignorePartialResults(text: String?, code: Int?) {}

    private fun ignoreVolumeChanged(volume: Double) {}

    private fun ignoreEndOfSpeech() {}

    private fun ignoreReady() {}

    private fun ignoreStart() {}

    private fun ignoreStop() {}

    private fun ignoreError(errorCode: Int) {}

    /**
     * References are cleared before pooling so a parked parser keeps no data alive. The lock
     * guards the non-thread-safe deque.
     */
    @Synchronized
    fun recycleBuffer(dg: HeaderParser) {
        dg.rawData = null
        dg.header = null
        val holder = target as ArrayDeque<HeaderParser>
        holder.offer(dg)
    }

    override fun onDismissLoading() {
        (target as PayTask).dismissLoading()
    }

    /**
     * Rows are grouped by the id in column 0, with the strings from columns 1 and 2 collected into
     * a set per id. The result is left in target, and the return value is always null.
     */
    override fun apply(input: Any?): Any? {
        val holder = target as HashMap<Long, MutableSet<MetadataEntry>>
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val trackId = cursor.getLong(0)
            var refs = holder[trackId]
            if (refs == null) {
                refs = HashSet()
                holder[trackId] = refs
            }
            refs.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun readUnsignedShort(): Int {
        val first = readByte()
        val second = readByte()
        // Big-endian: the first byte is the high one. For example, bytes 1 and 2 give 258.
        return ((first.toInt() and 255) shl 8) or (second.toInt() and 255)
    }

    override fun onItemClick(index: Int, item: Any?) {
        val info = item as AppMediaBinInfo
        val dialogHolder = target as AudioPlayQueueDialog
        // Only acts inside a WelderexAudioPlayerDialog. Otherwise the click is ignored and the queue
        // stays open. A null items list plays with a null id.
        if (dialogHolder.getParentFragment() is WelderexAudioPlayerDialog) {
            val dialog = dialogHolder.getParentFragment() as WelderexAudioPlayerDialog
            val adapter = dialogHolder.queueAdapter
            val items = adapter.items
            val clickedId = if (items != null) (items[index] as AppMediaBinInfo?)?.id else null
            dialog.playById(clickedId, dialogHolder.queueSource)
            dialogHolder.dismiss()
        }
    }

    override fun onShow() {
        when (kind) {
            // Kind 9 notifies the Aliyun client. Every other kind assumes a Huawei client.
            9 -> (target as com.welderex.asr.dao.aliyun.AliyunAsrClient).notifyFinished()
            else -> (target as com.welderex.asr.dao.huawei.HuaweiAsrClient).notifyFinished()
        }
    }

    override fun onComplete() {
        WelderexInputFragment.finishInput(target as WelderexInputFragment)
    }

    override fun create(container: InstanceContainer?): Any? {
        return target
    }

    /**
     * Reads can return fewer bytes than asked, so this loops until byteCount is reached or the
     * stream ends. A short count is returned when the stream ends after some bytes. Only an empty
     * read at end of stream throws, and byteCount 0 returns 0 without reading.
     */
    override fun readFully(byteCount: Int, buffer: ByteArray?): Int {
        val holderAny = target as InputStream
        var remaining = byteCount
        var offset = 0
        var bytesRead = 0
        while (remaining > 0 && holderAny.read(buffer, offset, remaining).also { bytesRead = it } != -1) {
            offset += bytesRead
            remaining -= bytesRead
        }
        if (offset == 0 && bytesRead == -1) {
            throw EndOfFileException()
        }
        return offset
    }

    override fun onHide() {
        when (kind) {
        }
    }

    /**
     * Copies through a pooled 64 KiB buffer, which goes back to the pool on every path. An
     * IOException returns false and may leave a partly written file.
     */
    override fun writeStreamToFile(data: Any?, file: File, options: EncodeOptions): Boolean {
        val holderPool = data as InputStream
        val poolHolder = target as BufferPool
        val bufferHolder = poolHolder.obtain(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fileOS: OutputStream? = null
        try {
            fileOS = FileOutputStream(file)
            var byteRead: Int
            while ((holderPool.read(bufferHolder).also { byteRead = it }) != -1) {
                fileOS.write(bufferHolder, 0, byteRead)
            }
            fileOS.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Covers the failure path. On success the stream is already closed, and a second close
            // has no effect.
            if (fileOS != null) {
                try {
                    fileOS.close()
                } catch (e: IOException) {
                }
            }
            poolHolder.release(bufferHolder)
        }
        return success
    }

    /**
     * The result is 0..255. End of stream throws instead of returning -1.
     */
    override fun readByte(): Short {
        val value = (target as InputStream).read()
        if (value == -1) {
            throw EndOfFileException()
        }
        return value.toShort()
    }

    override fun hideIndexTip() {
        when (kind) {
            19 -> {
            }
            else -> {
                val fragment = target as ReviewWordsListFragment
                val binding = fragment.binding as FragmentDictIndexBinding
                binding.tvIndexScrollerTip.setVisibility(View.GONE)
            }
        }
    }

    override fun formatLabel(day: CalendarDay?): CharSequence {
        return when (kind) {
            11 -> {
                val dateFormatter = target as SimpleDateFormat
                dateFormatter.format(day!!.date)
            }
            else -> {
                val monthLabels = target as Array<CharSequence>
                val monthLabel = monthLabels[day!!.month]
                val builder = SpannableStringBuilder()
                builder.append(monthLabel).append(" ").append(day.year.toString())
                builder
            }
        }
    }

    override fun onItemBound(view: View?, position: Int, item: Any?) {
        val info = item as AppPromotionInfo
        val navigator = OperationApiHolder.navigator
        val activity = target as AppPromotionListActivity
        navigator.openPromotion(activity, null, info, null)
    }

    override fun onIndexIndicatorUpdate(indicatorInfo: IndexIndicatorInfo, offset: Float, isTouching: Boolean) {
        when (kind) {
            19 -> {
                val fragment = target as IndexSecondLevelFragment
                val ff1 = fragment.jumpRunnable
                val ff2 = fragment.hideIndicatorRunnable
                val handler = fragment.handler
                if (isTouching) {
                    val binding = fragment.binding as FragmentBookIndexBinding
                    binding.tvIndexIndicator.setText(indicatorInfo.label)
                    val binding2 = fragment.binding as FragmentBookIndexBinding
                    binding2.tvIndexIndicator.setVisibility(View.VISIBLE)
                    val binding3 = fragment.binding as FragmentBookIndexBinding
                    val lp = binding3.tvIndexIndicator.getLayoutParams() as RelativeLayout.LayoutParams
                    val binding4 = fragment.binding as FragmentBookIndexBinding
                    val contentTop = binding4.indexBarContent.getTop()
                    val systemRepo = cn.telleto.android.digitize.repo.system.SystemRepo.current
                    val k = DisplayUtils.dp2px(fragment.context, 25f)
                    // Places the indicator 25 dp above the touch offset within the bar.
                    lp.topMargin = contentTop + offset.toInt() - k
                    val binding5 = fragment.binding as FragmentBookIndexBinding
                    binding5.tvIndexIndicator.requestLayout()
                    // Both runnables are removed before being reposted, so only the latest touch
                    // schedules the jump after 200 ms and the hide after 800 ms. pendingIndex is
                    // set first so the jump reads the newest index.
                    handler.removeCallbacks(ff2)
                    handler.postDelayed(ff2, 800L)
                    fragment.pendingIndex = indicatorInfo.index
                    handler.removeCallbacks(ff1)
                    handler.postDelayed(ff1, 200L)
                } else {
                    // On release the list scrolls at once rather than waiting for the delayed
                    // jump.
                    fragment.scrollToIndex(indicatorInfo.index)
                }
            }
            else -> {
                val fragment = target as ReviewWordsListFragment
                val chooseWord = indicatorInfo.letter.toString()
                val binding = fragment.binding as FragmentDictIndexBinding
                binding.tvIndexScrollerTip.setVisibility(View.VISIBLE)
                val binding2 = fragment.binding as FragmentDictIndexBinding
                binding2.tvIndexScrollerTip.setText(chooseWord)
                if ("↑".equals(chooseWord, true)) {
                    fragment.layoutManager?.scrollToPosition(0)
                }
                // "#" scans backwards for the last header. With null data, only index 0 is
                // checked.
                if ("#".equals(chooseWord, true)) {
                    val adapter = fragment.adapter?.data
                    val adapterSize = if (adapter != null) adapter.size else 1
                    for (i in adapterSize - 1 downTo 0) {
                        if (fragment.adapter?.getItem(i) as MultiItemEntity? is WordIndexHeaderInfo) {
                            fragment.layoutManager?.scrollToPositionWithOffset(i, 0)
                            break
                        }
                    }
                } else {
                    val items = fragment.adapter?.data
                    val itemSize = if (items != null) items.size else 0
                    // Other letters scroll to the first matching header. With no match the
                    // position is left unchanged.
                    for (i in 0 until itemSize) {
                        val item = fragment.adapter?.getItem(i) as MultiItemEntity?
                        if (item is WordIndexHeaderInfo) {
                            val name = item.name!!
                            if (name.contains(chooseWord, false)) {
                                fragment.layoutManager?.scrollToPositionWithOffset(i, 0)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBeginningOfSpeech() {
        when (kind) {
            2 -> {
            }
            else -> {
                val fragment = target as DictationLoadingFragment
                WelderexLogApi.info(fragment.logTag, "-->onBeginningOfSpeech()")
                val fragment2 = target as DictationLoadingFragment
                // Speech start restarts silence tracking from zero.
                fragment2.resetSilenceTimer()
                val fragment3 = target as DictationLoadingFragment
                fragment3.silenceStart = 0L
            }
        }
    }

    override fun onEndOfSpeech() {
        when (kind) {
            2 -> {
            }
            else -> {
                val fragment = target as DictationLoadingFragment
                WelderexLogApi.info(fragment.logTag, "-->onEndOfSpeech()")
            }
        }
    }

    override fun onError(errorCode: Int) {
        when (kind) {
            2 -> {
            }
            else -> {
                val fragment = target as DictationLoadingFragment
                WelderexLogApi.info(fragment.logTag, "-->onError(): $errorCode")
            }
        }
    }

    override fun onSpeechPartialResults(text: String?, code: Int?) {
        when (kind) {
            2 -> {
            }
            else -> {
                val fragment = target as DictationLoadingFragment
                DictationLoadingFragment.handleSpeechResult(fragment, text, false)
            }
        }
    }

    /**
     * Kind 2 appends only final, non-null results. Other kinds forward finals with true and
     * partials with false.
     */
    override fun onSpeechRecognizerResult(text: String?, code: Int?) {
        when (kind) {
            2 -> {
                if (text != null) {
                    val holder = target as AiDetailEditActivity
                    holder.viewModel.appendTextContent(text)
                }
            }
            else -> {
                val fragment = target as DictationLoadingFragment
                DictationLoadingFragment.handleSpeechResult(fragment, text, true)
            }
        }
    }

    override fun onSpeechVolumeChanged(volume: Double) {
        when (kind) {
            2 -> {
                val holderVoice = target as AiDetailEditActivity
                val data = FloatArray(30)
                data.fill(0f)
                // Maps volume 10..110 onto 0..1, so 60 gives 0.5. The outer bars sit 0.1 to 0.2
                // below base, and the middle ten jitter within ±0.1 of it. With base 0.5 that
                // gives 0.3 to 0.4 outside and 0.4 to 0.6 in the middle.
                val base = MathUtils.clamp((volume.toFloat() - 10f) / 100f, 0.0f, 1.0f)
                for (index in 0 until 10) {
                    data[index] = MathUtils.clamp(base - Random.Default.nextFloat() * 0.1f - 0.1f, 0.0f, base)
                }
                for (index2 in 10 until 20) {
                    data[index2] = MathUtils.clamp(base + Random.Default.nextFloat() * 0.2f - 0.1f, 0.0f, 1.0f)
                }
                for (index3 in 20 until 30) {
                    data[index3] = MathUtils.clamp(base - Random.Default.nextFloat() * 0.1f - 0.1f, 0.0f, base)
                }
                val fragment = holderVoice.voiceInputFragment
                if (fragment != null) {
                    // Failures while updating the visualizer are swallowed, so a view that is not
                    // ready does not break recognition.
                    runCatching {
                        val visualizer = fragment.visualizerView
                        visualizer.levels = data
                        visualizer.invalidate()
                    }
                }
            }
        }
    }

    override fun clearExamLoading(progress: Int) {
        // Loading is cleared only after progress passes 10. postValue allows the call from a
        // background thread.
        if (progress > 10) {
            val fragment = target as ExamTestSelectionFragment
            val viewModel = fragment.viewModel as cn.telleto.android.digitize.module.exam.vm.ExamSelectionViewModel
            viewModel.showLoading.postValue(false)
        }
    }

    override fun onResult(result: String) {
        val holder = target as WelderexInputFragment
        holder.handleVoiceResult(result)
        WelderexLogApi.uLog("语音输入:$result")
    }

    /**
     * InputStream.skip may return 0 before the end of the stream. One byte is read to tell a stall
     * from the end. The result is the number of bytes actually skipped: asking for 10 from a
     * stream with 4 left returns 4, and a negative request returns 0.
     */
    override fun skip(total: Long): Long {
        val holder = target as InputStream
        var remaining = total
        var remainingCount: Long
        if (remaining < 0L) {
            remainingCount = 0L
        } else {
            remainingCount = remaining
            while (remainingCount > 0L) {
                var skipped = holder.skip(remainingCount)
                if (skipped <= 0L) {
                    if (holder.read() == -1) {
                        break
                    }
                    skipped = 1L
                }
                remainingCount -= skipped
            }
            remainingCount = total - remainingCount
        }
        return remainingCount
    }

    fun removePreference(key: String?) {
        try {
            val preferences = target as SharedPreferences
            val editor = preferences.edit()
            // commit writes synchronously. Any failure is logged rather than thrown.
            editor.remove(key).commit()
        } catch (e1: Exception) {
            DebugLog.LogE("remove data from preference has exception:" + e1.message)
        }
    }

    /**
     * The instance monitor and the shared lock both apply. The shared lock serialises every native
     * session call across instances and login.
     */
    @Synchronized
    @Throws(SpeechError::class, UnsupportedEncodingException::class)
    fun downloadData(context: Context?, qc: SpeechParams?): ByteArray? {
        val synchronizedLock = Companion.lock
        var result: ByteArray? = null
        kotlin.synchronized(synchronizedLock) {
            val params = MscParamBuilder.buildSessionParams(context, qc)
            DebugLog.LogD("[MSPSession downloadData]enter time:" + System.currentTimeMillis())
            MscTimer.mark()
            val reqData = params.toByteArray(charset(qc!!.getParamEncoding()))
            val sessionInfo = target as MSCSessionInfo
            result = MSC.QMSPDownloadData(reqData, sessionInfo)
            MscTimer.mark()
            val sessionInfo2 = target as MSCSessionInfo
            val dataLen = if (result != null) result!!.size else 0
            val msg = StringBuilder().append("[MSPSession downloadData]").append("leavel:").append(sessionInfo2.errorcode).append(",data len = ").append(dataLen).toString()
            DebugLog.LogD(msg)
            val sessionInfo3 = target as MSCSessionInfo
            val errorCode = sessionInfo3.errorcode
            // A nonzero error code or a null payload is reported as SpeechError carrying that
            // code.
            if (errorCode != 0 || result == null) {
                throw SpeechError(errorCode)
            }
        }
        return result
    }

    @Synchronized
    @Throws(SpeechError::class, UnsupportedEncodingException::class)
    fun uploadData(context: Context?, dataName: String?, data: ByteArray?, qc: SpeechParams?): ByteArray? {
        val synchronizedLock = Companion.lock
        var result: ByteArray? = null
        kotlin.synchronized(synchronizedLock) {
            val params = MscParamBuilder.buildSessionParams(context, qc)
            DebugLog.LogD("[MSPSession uploadData]enter time:" + System.currentTimeMillis())
            // The data name uses the parameter encoding while the session parameters use UTF-8.
            // dataName, data and qc must be non-null.
            result = MSC.QMSPUploadData(dataName!!.toByteArray(charset(qc!!.getParamEncoding())), data, data!!.size, params.toByteArray(charset("utf-8")), target as MSCSessionInfo)
            val sessionInfo = target as MSCSessionInfo
            val dataLen = if (result != null) result!!.size else 0
            val msg = StringBuilder().append("[MSPSession uploaddData]").append("leavel:").append(sessionInfo.errorcode).append(",data len = ").append(dataLen).toString()
            DebugLog.LogD(msg)
            val sessionInfo2 = target as MSCSessionInfo
            val errorCode = sessionInfo2.errorcode
            if (errorCode != 0 || result == null) {
                throw SpeechError(errorCode)
            }
        }
        return result
    }

    @Throws(ReedSolomonException::class)
    fun decodeReedSolomon(ecCount: Int, toDecode: IntArray) {
        val galoisField = target as GaloisField
        // Leading zero coefficients are dropped before evaluating, so [0,0,5,7] is handled as
        // [5,7]. An all-zero input becomes the single coefficient [0].
        var decodeSlice = toDecode
        if (toDecode.size == 0) {
            throw IllegalArgumentException()
        }
        val length = toDecode.size
        if (length > 1) {
            val codeWordHolder = toDecode[0]
            if (codeWordHolder == 0) {
                var cwIndex = 1
                while (cwIndex < length && toDecode[cwIndex] == 0) {
                    cwIndex++
                }
                if (cwIndex == length) {
                    decodeSlice = intArrayOf(0)
                } else {
                    val codeWordsOnly = length - cwIndex
                    decodeSlice = IntArray(codeWordsOnly)
                    System.arraycopy(toDecode, cwIndex, decodeSlice, 0, codeWordsOnly)
                }
            }
        }

        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i]. It is
        // stored in reverse, so with ecCount 4, syndrome 0 lands in slot 3.
        val syndromeSlice = IntArray(ecCount)
        var noErrorHolder = true
        var index = 0
        while (index < ecCount) {
            val valueHolder = galoisField.generatorBase
            val b = index + valueHolder
            val alphaTo = galoisField.expTable[b]
            var syndromeHolder: Int = 0
            // Evaluating at 0 leaves only the constant term, which is the last coefficient.
            if (alphaTo == 0) {
                syndromeHolder = decodeSlice[decodeSlice.size - 1]
            } else if (alphaTo == 1) {
                val cwCount = decodeSlice.size
                syndromeHolder = 0
                for (index3 in 0 until cwCount) {
                    val codeWordHolder = decodeSlice[index3]
                    GaloisField.DEFAULT
                    syndromeHolder = syndromeHolder xor codeWordHolder
                }
            } else {
                // Horner's rule: multiply by the point and add the next coefficient.
                syndromeHolder = decodeSlice[0]
                val cwForSyn = decodeSlice.size
                for (index2 in 1 until cwForSyn) {
                    syndromeHolder = galoisField.multiply(alphaTo, syndromeHolder) xor decodeSlice[index2]
                }
            }
            syndromeSlice[ecCount - 1 - index] = syndromeHolder
            if (syndromeHolder != 0) {
                noErrorHolder = false
            }
            index++
        }
        // If every syndrome is zero, no error is detected and toDecode is left unchanged.
        if (!noErrorHolder) {
            val syndromePoly = GaloisPoly(galoisField, syndromeSlice)
            val term = galoisField.buildMonomial(ecCount, 1)
            val error = galoisField.zero
            var sigma: GaloisPoly
            var lastSigma: GaloisPoly
            // The operand with the larger degree goes in rLast, so the first division is well
            // formed.
            if (term.degree() >= syndromePoly.degree()) {
                lastSigma = term
                sigma = syndromePoly
            } else {
                lastSigma = syndromePoly
                sigma = term
            }
            val omega = galoisField.one
            var rLast = lastSigma
            var rLastLast = error
            var message = omega
            // Extended Euclidean algorithm: sigma is the current remainder, message the current t-polynomial
            while (sigma.degree() >= ecCount / 2) {
                if (sigma.isZero()) {
                    throw ReedSolomonException("r_{i-1} was zero")
                }
                var residue = error
                val valueHolder = sigma.coefficient(sigma.degree())
                val q = galoisField.inverse(valueHolder)
                // Polynomial long division: each pass cancels the leading term of rLast, and
                // residue accumulates the quotient.
                while (rLast.degree() >= sigma.degree() && !rLast.isZero()) {
                    val continuation = rLast.degree() - sigma.degree()
                    val termSq = rLast.coefficient(rLast.degree())
                    val quotient = galoisField.multiply(termSq, q)
                    val prodAdv = galoisField.buildMonomial(continuation, quotient)
                    residue = residue.addOrSubtract(prodAdv)
                    val mulByMon = sigma.multiplyByMonomial(continuation, quotient)
                    rLast = rLast.addOrSubtract(mulByMon)
                }
                // The new t is quotient * t(i-1) + t(i-2); subtraction is the same as addition in
                // this field.
                val sigmaHolder = residue.multiply(message).addOrSubtract(rLastLast)
                // The remainder must end up with a smaller degree than the divisor, or the loop
                // could not terminate.
                if (rLast.degree() >= sigma.degree()) {
                    val msg4 = "Division algorithm failed to reduce polynomial?"
                    throw IllegalStateException(msg4)
                }
                // rLastLast briefly holds the new remainder so it can become sigma. It is then
                // reused for the previous t.
                rLastLast = rLast
                rLast = sigma
                sigma = rLastLast
                rLastLast = message
                message = sigmaHolder
            }
            // Both results are scaled by 1/t(0) so the locator has constant term 1. A zero t(0)
            // cannot be inverted.
            val error2 = message.coefficient(0)
            if (error2 == 0) {
                throw ReedSolomonException("sigmaTilde(0) was zero")
            }
            val inverse = galoisField.inverse(error2)
            // Index 0 is the error locator and index 1 the error evaluator, which is the final
            // remainder.
            val loopArray = arrayOf(message.multiplyScalar(inverse), sigma.multiplyScalar(inverse))
            val errorLocation = loopArray[0]
            var error3 = loopArray[1]
            val NicomachusPoly = errorLocation.degree()
            val errorPoly: IntArray
            // A degree-1 locator 1 + c·x has its single error location equal to c, so no search is
            // needed.
            if (NicomachusPoly == 1) {
                errorPoly = intArrayOf(errorLocation.coefficient(1))
            } else {
                errorPoly = IntArray(NicomachusPoly)
                var errorPos = 0
                var inverseTerm = 1
                // Every nonzero field element is tried as a root. The inverse of each root is
                // recorded as an error location, and the search stops once degree-many roots are
                // found.
                while (inverseTerm < galoisField.size && errorPos < NicomachusPoly) {
                    val errorPosHolder = errorLocation.evaluateAt(inverseTerm)
                    if (errorPosHolder == 0) {
                        val inv = galoisField.inverse(inverseTerm)
                        errorPoly[errorPos] = inv
                        errorPos++
                    }
                    inverseTerm++
                }
                // Fewer roots than the locator degree means the errors exceed what ecCount can
                // correct.
                if (errorPos != NicomachusPoly) {
                    throw ReedSolomonException("Error locator degree does not match number of roots")
                }
            }
            // Forney step: each error magnitude is the evaluator at X^-1 divided by the product of
            // (1 + X_j·X^-1) over the other locations.
            val derivativeSlice = IntArray(errorPoly.size)
            for (eryError in 0 until errorPoly.size) {
                val inverse2 = galoisField.inverse(errorPoly[eryError])
                var denominator = 1
                for (i in 0 until errorPoly.size) {
                    if (eryError != i) {
                        val numerator = galoisField.multiply(errorPoly[i], inverse2)
                        // Flipping the lowest bit is adding 1 in this field, so loc is 1 +
                        // X_i/X_j. For example, 6 becomes 7 and 7 becomes 6.
                        val inverseTerm2 = numerator or 1
                        val number = numerator and 1.inv()
                        val loc = if ((numerator and 1) == 0) inverseTerm2 else number
                        denominator = galoisField.multiply(denominator, loc)
                    }
                }
                val evalZInv = error3.evaluateAt(inverse2)
                val denominator2 = galoisField.multiply(evalZInv, galoisField.inverse(denominator))
                derivativeSlice[eryError] = denominator2
                val offset = galoisField.generatorBase
                // With a nonzero generatorBase, the magnitude is scaled by one more factor of
                // X^-1.
                if (offset != 0) {
                    derivativeSlice[eryError] = galoisField.multiply(denominator2, inverse2)
                }
            }
            for (finalError in 0 until errorPoly.size) {
                val lastIndex = toDecode.size - 1
                val errorValue = errorPoly[finalError]
                if (errorValue == 0) {
                    throw IllegalArgumentException()
                }
                // The position is counted back from the end of the untrimmed toDecode. Trimming
                // leading zeros never moves a coefficient relative to the end, so the untrimmed
                // array gives the same position.
                val pIndex = lastIndex - galoisField.logTable[errorValue]
                // A location whose log exceeds the array length falls outside the codeword and
                // cannot be corrected.
                if (pIndex < 0) {
                    val negativePositionErrorMessage = "Bad error location"
                    throw ReedSolomonException(negativePositionErrorMessage)
                }
                // Corrections are applied in place by XOR, which is addition in this field.
                toDecode[pIndex] = toDecode[pIndex] xor derivativeSlice[finalError]
            }
        }
    }

    override fun onSearchTabHidden(visible: Boolean) {
        // Only the hidden transition closes the search tab.
        if (!visible) {
            val fragment = target as SearchTabFragment
            val activityHolder = fragment.getActivity() as FragmentActivity
            val activity = activityHolder as WordSearchActivity
            activity.closeSearchTab()
        }
    }

    companion object {
        @JvmField
        val lock = Any()
        @JvmField
        var instance: TranslationListHolder? = null

        @JvmStatic
        fun getInstance(context: Context?): TranslationListHolder? {
            // Double-checked creation. A null context returns whatever instance exists, possibly
            // null.
            if (instance == null && context != null) {
                synchronized(TranslationListHolder::class.java) {
                    if (instance == null) {
                        val holder = TranslationListHolder(0, false)
                        holder.target = null
                        holder.target = context.getSharedPreferences("com.iflytek.msc", 0)
                        instance = holder
                    }
                    // Runs on each call that saw no instance at the first check, including one
                    // that lost the race.
                    FileUtil.getUserPath(context)
                    MscEnvironment.init(context)
                }
            }
            return instance
        }

        @JvmStatic
        @Throws(SpeechError::class, UnsupportedEncodingException::class)
        fun login(context: Context?, user: String?, password: String?, qc: SpeechParams?) {
            synchronized(Companion.lock) {
                var usr: ByteArray? = null
                var pwd: ByteArray? = null
                val params = MscParamBuilder.buildLoginParams(context, qc)

                // An explicit user is encoded as UTF-8. The default user and the password use the
                // parameter encoding.
                if (!TextUtils.isEmpty(user)) {
                    usr = user!!.toByteArray(charset("utf-8"))
                } else {
                    val usrHolder = MscParamBuilder.getDefaultUser(context)
                    if (!TextUtils.isEmpty(usrHolder)) {
                        usr = usrHolder.toByteArray(charset(qc!!.getParamEncoding()))
                    }
                }

                if (!TextUtils.isEmpty(password)) {
                    pwd = password!!.toByteArray(charset(qc!!.getParamEncoding()))
                }

                try {
                    val loginParam = params!!.toByteArray(charset(qc!!.getParamEncoding()))
                    val ret = MSC.QMSPLogin(usr, pwd, loginParam)
                    DebugLog.LogD("[MSPLogin]ret:$ret")
                    if (ret != 0) {
                        throw SpeechError(ret)
                    }
                } catch (e1: UnsatisfiedLinkError) {
                    DebugLog.LogE(e1)
                    throw SpeechError(20001 + 20)
                }
            }
        }
    }
}
