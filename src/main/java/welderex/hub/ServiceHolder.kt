package welderex.hub

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationResultCheckFragment
import cn.telleto.android.digitize.module.index.ui.IndexFirstLevelFragment
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.asr.dao.recorder.AudioRecorder
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.framework.repo.media.AppMediaService
import com.welderex.lib.ocr.OcrRecognitionActivity
import com.welderex.lib.ocr.PhotoOcrCallback
import com.welderex.lib.ocr.PhotoTranslationActivity
import com.welderex.lib.ocr.callback.OcrInitCallback
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.components.WelderexVideoPlayerFragment
import com.welderex.policy.listener.OnWelderexPolicyAuthListener
import com.mobile.auth.gatewayauth.PreLoginResultListener
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.LinkedHashSet
import java.util.LinkedList

/**
 * Multi-purpose callback holder; [kind] selects how [target] is interpreted.
 */
class ServiceHolder(var target: Any?, val kind: Int) : BitmapCallback, DateFormatter, OnWelderexPolicyAuthListener,
    ItemViewCallback, StreamRewinder, ShowHideCallback, DigestUpdater, BitmapProvider, ValueProvider, ThumbnailLookup,
    InvalidateCallback, OcrInitCallback, PreLoginResultListener, IndexBarListener, RouteHandler, StopCallback {

    // Single-int constructor — initializes the target based on kind at construction time.
    constructor(kind: Int) : this(null, kind) {
        // Kinds 20, 25, 27 and 29 get dedicated targets, and 27 leaves target null. Every other
        // kind gets the shared ListenerAdapter, so a kind that is meant to have no target must be
        // listed here explicitly.
        when (kind) {
            20 -> target = IntervalLimiter(500L)
            25 -> target = LinkedHashSet<Any>()
            27 -> {}
            // Eight bytes hold exactly one Long, which is what updateDigest writes into it.
            29 -> target = ByteBuffer.allocate(8)
            else -> {
                target = ListenerAdapter(arrayOf(MlHelper.SHARED_INSTANCE, configOptions), 11)
            }
        }
    }

    // Seven labels, looked up by 1-based index in format()
    constructor(text: Array<CharSequence>?) : this(null, 3) {
        if (text == null) throw IllegalArgumentException("Cannot be null")
        // format() indexes 1..7, so any other length would make some index fail or never be
        // reachable.
        if (text.size != 7) throw IllegalArgumentException("Array must contain exactly 7 elements")
        target = text
    }

    override fun showTranslatedBitmap(text: Bitmap) {
        val c = target as PhotoTranslationActivity
        with(c) {
            getBinding().photoEditorView.setImageBitmap(text)
            getViewModel().getCameraMode().postValue(false)
            getViewModel().getLoading().postValue(true)
            ocrBitmap = text
            ocr.run(text, PhotoOcrCallback(c))
        }
    }

    // Wraps the stream so it can be rewound to its start
    constructor(stream: InputStream, pool: ByteArrayPool) : this(null, 19) {
        // reuse() resets to this mark. Reading more than 5 * 1024 * 1024 = 5,242,880 bytes past it
        // invalidates the mark, and reset can then no longer return to the start.
        target = RecyclableBufferedInputStream(stream, pool).apply { mark(5 * 1024 * 1024) }
    }

    /**
     * Kind 10 holds no stream; every other kind assumes the target is the buffered stream.
     */
    override fun release() {
        when (kind) {
            10 -> {}
            else -> (target as RecyclableBufferedInputStream).s()
        }
    }

    override fun onItemView(e: Int, view: View) {
        when (kind) {
            5 -> {
                val f = target as SelectableAdapter
                f.selectedIndex = e
                f.notifyDataSetChanged()
            }
            else -> {
                val c: DictationResultCheckFragment = target as DictationResultCheckFragment
                (c.getAdapter().items?.get(e) as DictationDetailInfo?)?.apply {
                    if (!isHead && isShow) isSelect = !isSelect
                    c.getAdapter().notifyItemChanged(e)
                }
            }
        }
    }

    /**
     * o must be a Long, or the cast throws. The Long is hashed after bs, as its 8 big-endian
     * bytes.
     */
    override fun updateDigest(bs: ByteArray, o: Any?, digest: MessageDigest) {
        val c = o as Long
        digest.update(bs)
        // The shared buffer is rewritten on every call, so concurrent callers must not interleave
        // the position reset and putLong.
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0)
            // Without the position reset first, the second putLong on this 8-byte buffer would
            // overflow.
            digest.update((target as ByteBuffer).putLong(c).array())
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: RouteInfo) {
        (target as LinkedHashSet<RouteInfo>).remove(route)
    }

    fun notifyPreviewFailed() {
        // mPreviewing is read under mLock, so it cannot change between the check and the message
        // being sent.
        synchronized((target as PreviewController).mLock) {
            val c = target as PreviewController
            if (c.mPreviewing) c.mHandler.obtainMessage(ZxingIds.zxing_preview_failed).sendToTarget()
        }
    }

    private fun cleanup() {
    }

    private fun pause() {
    }

    /**
     * Kind 10 returns its target as is; other kinds rewind the stream to the constructor's mark
     * before handing it back.
     */
    override fun reuse(): Any? {
        return when (kind) {
            10 -> target
            else -> {
                val c = target as RecyclableBufferedInputStream
                c.reset()
                c
            }
        }
    }

    /**
     * Finds kind-1 thumbnails of the image whose id is the last URI segment. For example, a URI
     * ending in /42 matches image_id = '42'. Only the _data column is returned.
     */
    override fun queryThumbnail(uri: Uri): Cursor? {
        val c = target as ContentResolver
        val whereArgs = arrayOf(uri.getLastPathSegment())
        return c.query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_PROJECTION,
            "kind = 1 AND image_id = ?",
            whereArgs,
            null
        )
    }

    override fun getBitmap(): Bitmap {
        return target as Bitmap
    }

    override fun format(i: Int): CharSequence? {
        val c = target as Array<CharSequence>
        // i is 1-based: 1 gives the first label and 7 the last, while 0 or 8 throw.
        return c[i - 1]
    }

    override fun onShow() {
        (target as AudioRecorder).handleCallback()
    }

    override fun onHide() {
    }

    override fun onStop() {
    }

    override fun invalidateText() {
        (target as TextView).postInvalidate()
    }

    override fun dispatchRoute(p: RouteEntry, list: LinkedList<Any?>) {
        // Disabled entries are dropped here and never reach the wrapped handler.
        if (!p.enabled) return
        val c = target as RouteHandler
        c.dispatchRoute(p, list)
    }

    override fun get(): Any? {
        val c = (target as ContextHolder).context as Context
        val repository: RepositoryFactory = RepositoryFactory(14)
        val router = RouterFactory(14)
        // A new ContextService is built on each call; nothing is cached.
        return ContextService(c, repository, 4, router)
    }

    override fun onSuccess() {
        val c = target as OcrRecognitionActivity
        c.getBinding().resultText.setText("加载模型成功")
        Log.i(c.getLogTag(), "onSuccess: 初始化成功")
    }

    override fun onRejectProtocol(): Boolean {
        // Always true, whatever the caller offers.
        return true
    }

    override fun onAgreeProtocol(z: Boolean) {
        val c = target as BaseActivity
        val statusUtils = WelderexLogApi
        statusUtils.dLog("${c.getLogTag()}->initWelderexGuestMode() current is not guest mode.")

        // The detail screen opens on the guide page via the extra_page extra.
        val intent = Intent(c.currentActivity, AppDetailActivity::class.java).apply {
            putExtra("extra_page", "guide_page")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        c.startActivity(intent)
    }

    override fun onFail(e: Throwable) {
        val c = target as OcrRecognitionActivity
        c.getBinding().resultText.setText("加载模型失败: $e")
        Log.e(c.getLogTag(), "onFail: 初始化失败", e)
    }

    override fun onTokenFailed(s: String?, s1: String?) {
        WelderexLogApi.eLog("${AccountRepoHost.getTag()}->accelerateLoginPage->onTokenFailed() data0=$s data1=$s1")
        val preferences = target as PreferenceDelegate
        AccountRepoHost.onPreLoginResult(preferences, false)
    }

    override fun onTokenSuccess(s: String?) {
        // Any failure while reporting success is logged rather than thrown back to the login SDK.
        try {
            WelderexLogApi.nLog("${AccountRepoHost.getTag()}->accelerateLoginPage->onTokenSuccess()")
            val preferences = target as PreferenceDelegate
            AccountRepoHost.onPreLoginResult(preferences, true)
        } catch (e: Exception) {
            WelderexLogApi.exception(AccountRepoHost.getTag(), e)
        }
    }

    override fun hideScrollerTip() {
        // Kind 18 has no scroller tip to hide.
        when (kind) {
            18 -> {}
            else -> {
                val c = target as SceneImageListFragment
                c.getBinding().tvIndexScrollerTip.visibility = View.GONE
            }
        }
    }

    override fun showIndexIndicator(indexIndicatorInfo: IndexIndicatorInfo, f: Float, z: Boolean) {
        when (kind) {
            // Kind 18 drives IndexFirstLevelFragment. While z is true the floating indicator
            // follows the touch; otherwise the indexed item is selected.
            18 -> {
                val c = target as IndexFirstLevelFragment
                val invalidateIndicatorRunnable = c.refreshRunnable
                val scrollTipRunnable = c.scrollRunnable
                val handler = c.handler
                if (z) {
                    c.getBinding().apply {
                        tvIndexIndicator.setText(indexIndicatorInfo.text)
                        tvIndexIndicator.visibility = View.VISIBLE
                        val params = tvIndexIndicator.layoutParams as RelativeLayout.LayoutParams
                        // Place the indicator level with the touch point on the index bar
                        params.topMargin =
                            indexBarContent.top + f.toInt() - DensityUtils.dpToPx(c.context, 25f)
                        tvIndexIndicator.requestLayout()
                        // Removing before posting keeps one pending run per runnable, so fast
                        // moves restart the 800 ms and 200 ms delays instead of stacking them.
                        handler.removeCallbacks(scrollTipRunnable)
                        handler.postDelayed(scrollTipRunnable, 800)
                        c.spanMode = indexIndicatorInfo.index
                        handler.removeCallbacks(invalidateIndicatorRunnable)
                        handler.postDelayed(invalidateIndicatorRunnable, 200)
                    }
                } else {
                    c.selectItem(indexIndicatorInfo.index)
                }
            }
            else -> {
                val c = target as SceneImageListFragment
                // Falls back to fallbackText; when both are null, nothing is shown or scrolled.
                val s = indexIndicatorInfo.text ?: indexIndicatorInfo.fallbackText ?: return
                c.getBinding().apply {
                    tvIndexScrollerTip.visibility = View.VISIBLE
                    tvIndexScrollerTip.text = s
                    // The code_slash entry scrolls to the last item of view type 101
                    if (c.getString(R.string.code_slash).equals(s, ignoreCase = true)) {
                        // Scans backwards so the last row of type 101 wins. Null items are
                        // skipped, and with no match the list stays put.
                        for (i in c.getAdapter().data.size - 1 downTo 0) {
                            val `object`: MultiItemEntity? =
                                c.getAdapter().getItem(i) as MultiItemEntity?
                            if (`object` == null) continue
                            if (c.getAdapter().getItemViewType(i) == 101) {
                                c.getLayoutManager().scrollToPositionWithOffset(i, 0)
                                return
                            }
                        }
                        return
                    }
                    val dataSize = c.getAdapter().data.size
                    // The first header whose text matches, ignoring case, wins. Blank header texts
                    // never match.
                    for (index in 0 until dataSize) {
                        val `object`: MultiItemEntity? =
                            c.getAdapter().getItem(index) as MultiItemEntity?
                        if (`object` == null) continue
                        if (`object` is WordDiscriminationHeaderInfo) {
                            val headInfo = `object`
                            if (headInfo.getHeadText() != null && !headInfo.getHeadText().isBlank() &&
                                headInfo.getHeadText().equals(s, ignoreCase = true)
                            ) {
                                c.getLayoutManager()
                                    .scrollToPositionWithOffset(index, 0)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    fun applySortOrder(i: Int) {
        val c = target as CollectionWordsPadFragment
        // Choices 0..5 map to fixed sort codes, and anything else maps to 10016.
        val sort = when (i) {
            0 -> 10012
            1 -> 10013
            2 -> 10010
            3 -> 10011
            4 -> 10014
            5 -> 10015
            else -> 10016
        }
        c.sortType.setValue(sort, CollectionWordsPadFragment.properties[0])
        WelderexLogApi.uLog("生词页选择排序方式:${c.getSortType2()}")
        // Favorite type 5 falls back to sort type 10016 for choices 4 and up
        if (c.favoriteType == 5 && i >= 4) {
            c.sortType.setValue(10016, CollectionWordsPadFragment.properties[0])
        }
        // notify the word list to refresh
        c.wordFragment?.loadWords(c.getSortType2(), c.favoriteType)
        // The pending dialog is dismissed only after the reload has been requested.
        c.pendingRequest?.dismiss()
    }

    // UI component update for media playback
    fun updatePlayback() {
        // Kind 2 refreshes the media session; other kinds refresh the video player's controls.
        when (kind) {
            2 -> {
                val service = target as AppMediaService
                // Nothing is published while the media play page itself is showing.
                if (!AppMediaService.isMediaPlayPage(service)) {
                    val player = service.mediaPlayer
                    service.audioPlayerExtras.value.putLong(
                        "extra_key_media_during",
                        if (player != null) (player.getAliyunVodPlayer().getDuration() / 1000).toInt().toLong() else 0L
                    )
                    AppMediaService.updatePlaybackState(
                        service,
                        3,
                        null,
                        service.audioPlayerExtras.value,
                        24
                    )
                }
            }
            else -> {
                val player = target as WelderexVideoPlayerFragment
                (player.viewBinding!! as VideoPlayerBinding).tvProgress.setText(
                    player.getString(
                        MediaStrings.video_progress,
                        "00:00",
                        (player.viewBinding!! as VideoPlayerBinding).videoView.getVideoDuration()
                    )
                )
                (player.viewBinding!! as VideoPlayerBinding).progressBar.setMax(
                    (player.viewBinding!! as VideoPlayerBinding).videoView.getDuration()
                )
                (player.viewBinding!! as VideoPlayerBinding).ivPlay.setImageResource(
                    if (player.isPlaying) MediaDrawables.media_ic_video_pause else MediaDrawables.media_ic_video_play
                )
            }
        }
    }

    companion object {
        @JvmField
        val DATA_PROJECTION = arrayOf("_data")

        @JvmField
        val configOptions = ConfigOptions()
    }
}
