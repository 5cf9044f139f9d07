/*
 * Runs a media browser service that owns one MediaSessionCompat and one reused AppMediaPlayer,
 * loads a lesson item when a browser client asks for children with options, and plays it from a
 * downloaded file or from a fetched vod authorization. Transport commands reach sessionCallback
 * from the session itself, from media-button intents in onStartCommand, or from
 * MediaPlayerReceiver broadcasts. Every playback state the session publishes comes from
 * setMediaPlaybackState, which also refreshes the notification icons in background mode. The load
 * step fills the shared mediaInfo, vodInfo, mediaDownloaded and mediaInfoList fields that later
 * state changes consult, and the stop action clears them again. Downloads go through startDownload
 * into the shared AppMediaDownloadManager queue.
 */
package com.welderex.framework.repo.media

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.downloader.DownloaderConfig
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.welderex.framework.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.framework.repo.media.pojo.AppMediaInfo
import com.welderex.framework.repo.network.pojo.AppVodInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.FileHelper
import welderex.hub.PreferenceProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Fields marked lateinit are assigned in onCreate, so none of the callbacks below may run before
 * it; the nullable per-item fields start empty, are filled by onLoadChildren and are cleared by
 * the stop custom action.
 */
class AppMediaService : MediaBrowserServiceCompat() {

    private val logTag by lazy { "AppMediaService" }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole scope; cancelling
     * serviceJob in onDestroy stops every coroutine launched here.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    private var mediaSession: MediaSessionCompat? = null
    /**
     * Built in onCreate on the service's own session token and used only to read the playback
     * state back when the notification icons are refreshed.
     */
    private lateinit var mediaController: MediaControllerCompat

    /**
     * One player serves every item: each load calls initPlayer and setDataSource on the same
     * aliyunVodPlayer instead of creating a new player.
     */
    private var mediaPlayer: AppMediaPlayer? = null
    private lateinit var notificationBuilder: MediaNotificationBuilder
    private lateinit var notificationManager: NotificationManagerCompat
    private lateinit var mediaPlayerReceiver: MediaPlayerReceiver
    private var notification: Notification? = null
    private var audioManager: AudioManager? = null
    /**
     * Sibling items of the current load, indexed by mediaInfo.mediaIndex to decide whether the
     * notification's previous and next buttons are enabled.
     */
    private var mediaInfoList: ArrayList<AppMediaInfo>? = null

    /**
     * Set only when the current item was fetched over the network; setMediaPlaybackState counts a
     * valid vodInfo or mediaDownloaded as having playable media.
     */
    private var vodInfo: AppVodInfo? = null
    /**
     * Stored through PreferenceDelegate with a default of 1.0; written by onSetPlaybackSpeed and
     * reported as the speed of every published playback state.
     */
    private var playbackSpeed: Float by PreferenceDelegate("00676", 1.0F)
    private var mediaInfo: AppMediaInfo? = null
    /**
     * True when the current item plays from a local file; together with vodInfo it decides whether
     * states and the notification are published normally.
     */
    private var mediaDownloaded: Boolean = false
    /**
     * One bundle reused for every started state, so its extra_key_media_info entry is overwritten
     * on each start.
     */
    private val audioPlayerExtras: Bundle by lazy { Bundle() }
    /**
     * The running load; cancelled and replaced at the start of each onLoadChildren so that only
     * the latest request binds the player.
     */
    private var loadJob: Job? = null
    private var isStarted = false

    /**
     * Double-checked locking on AppMediaDownloadManager.instance: the outer check skips the lock
     * once a manager exists, the inner check stops two threads from both creating one, and the
     * service then uses whatever instance is stored there.
     */
    private val downloadManager: AppMediaDownloadManager by lazy {
        val application = AppBaseApplication.application
        if (AppMediaDownloadManager.instance == null) {
            synchronized(AppMediaDownloadManager::class.java) {
                if (AppMediaDownloadManager.instance == null) {
                    AppMediaDownloadManager.instance = AppMediaDownloadManager(application)
                }
            }
        }
        AppMediaDownloadManager.instance!!
    }

    /**
     * Session transport callbacks; MediaPlayerReceiver also calls them directly, so notification
     * buttons and system media controls run the same code.
     */
    private val sessionCallback = object : MediaSessionCompat.Callback() {

        override fun onPlay() {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onPlay()")
            // The player is started only from paused or prepared; in any other state it is left
            // alone, yet PLAYING is still published and audio focus is requested.
            mediaPlayer?.let { player ->
                // 4: paused, 2: prepared
                if (player.currentState == 4 || player.currentState == 2) {
                    player.aliyunVodPlayer.start()
                }
            }
            setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
            requestAudioFocus(this@AppMediaService)
        }

        override fun onPause() {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onPause()")
            // Pauses only from started or prepared, but PAUSED is published in every case.
            mediaPlayer?.let { player ->
                val state = player.currentState
                // 3: started, 2: prepared
                if (state == 3 || state == 2) {
                    player.aliyunVodPlayer.pause()
                }
            }
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onStop() {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onStop()")
            setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
            // Stops and then resets the player without releasing it, so the same player can be
            // bound to the next item; focus is given up afterwards, looking up the AudioManager
            // first if none is held.
            mediaPlayer?.aliyunVodPlayer?.stop()
            mediaPlayer?.aliyunVodPlayer?.reset()
            try {
                audioManager =
                    (audioManager ?: (getSystemService(Context.AUDIO_SERVICE) as AudioManager))
                audioManager?.abandonAudioFocus(audioFocusListener)
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }

        // Only publishes the skipping state; neither this method nor onSkipToNext changes the
        // player or loads another item.
        override fun onSkipToPrevious() {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onSkipToPrevious()")
            setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
        }

        override fun onSkipToNext() {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onSkipToNext()")
            setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onSetPlaybackSpeed()")
            // The speed is saved before being applied, so later published states report it even
            // when the player call is skipped.
            playbackSpeed = speed
            mediaPlayer?.aliyunVodPlayer?.setSpeed(speed)
        }

        override fun onSeekTo(pos: Long) {
            WelderexLogApi.info(getLogTag(), "sessionCallback onSeekTo() pos=$pos")
            mediaPlayer?.let { player ->
                val duration = (player.aliyunVodPlayer.duration / 1000).toInt()
                val seekMode =
                    if (duration <= 300) IPlayer.SeekMode.Accurate else IPlayer.SeekMode.Inaccurate
                // pos is multiplied by 1000 before the player sees it, so callers pass it in the
                // same unit as the divided duration; pos 12 becomes 12000.
                player.aliyunVodPlayer.seekTo(pos * 1000, seekMode)
                // After seeking, a paused or prepared player is started, so a seek also resumes
                // playback.
                val state = player.currentState
                // 4: paused, 2: prepared
                if (state == 4 || state == 2) {
                    player.aliyunVodPlayer.start()
                }
            }
        }

        // Handles three custom actions by name; any other action is ignored.
        override fun onCustomAction(action: String?, extras: Bundle?) {
            WelderexLogApi.dLog("${getLogTag()}->sessionCallback onCustomAction() action=$action")
            when (action) {
                "com.welderex.media.action.download" -> {
                    // API 33 added the typed getParcelable; older versions use the deprecated
                    // untyped call, with the result inferred as AppMediaInfo.
                    val mediaInfo: AppMediaInfo? = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> extras?.getParcelable(
                            "extra_key_media_info", AppMediaInfo::class.java
                        )
                        else -> @Suppress("DEPRECATION") extras?.getParcelable(
                            "extra_key_media_info"
                        )
                    }
                    mediaInfo?.let {
                        // When the requested item is the one already loaded, the cached vodInfo
                        // supplies the play authorization and no request is made.
                        if (it.mediaId == vodInfo?.videometa?.videoId) {
                            startDownload(this@AppMediaService, it, vodInfo!!)
                        } else {
                            // Otherwise the vod info for that item is fetched on IO, and the
                            // download starts back on Main only when the response is valid; an
                            // invalid response is dropped without a message.
                            serviceScope.launch(Dispatchers.Main) {
                                withContext(Dispatchers.IO) {
                                    WelderexAppRequestApi.vodInfo(
                                        it.dtype,
                                        it.grant,
                                        it.kcId,
                                        it.mediaId
                                    )
                                }.apply {
                                    if (isVideoValid()) {
                                        startDownload(this@AppMediaService, it, this@apply)
                                    }
                                }
                            }
                        }
                    }
                }
                "com.welderex.media.action.stop" -> {
                    // Full teardown: stops the player, removes the notification and foreground
                    // status, and clears every per-item field plus the client's current item and
                    // duration, so the next load behaves like a first load and calls
                    // startForeground again.
                    onStop()
                    notificationManager.cancel(2561)
                    // API 24 takes a flag constant; older versions take the deprecated boolean,
                    // where true also removes the notification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    } else {
                        @Suppress("DEPRECATION")
                        stopForeground(true)
                    }
                    mediaInfo = null
                    notification = null
                    vodInfo = null
                    mediaInfoList = null
                    mediaDownloaded = false
                    AppMediaClient.getInstance().currentMediaInfo = null
                    AppMediaClient.getInstance().mediaDuration = null
                }
                "com.welderex.media.action.open" -> {
                    // Publishing STATE_NONE makes setMediaPlaybackState open an activity rather
                    // than change the session state.
                    setMediaPlaybackState(PlaybackStateCompat.STATE_NONE)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The session routes media button events to MediaButtonReceiver and hands transport calls
        // to sessionCallback; the pending intent is marked immutable, which newer Android versions
        // require.
        mediaSession =
            MediaSessionCompat(
                applicationContext,
                "AppMediaSession",
                ComponentName(applicationContext, MediaButtonReceiver::class.java),
                null
            ).apply {
                setCallback(sessionCallback, null)
                setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
                setMediaButtonReceiver(
                    PendingIntent.getBroadcast(this@AppMediaService, 0, Intent(Intent.ACTION_MEDIA_BUTTON).apply {
                        setClass(this@AppMediaService, MediaButtonReceiver::class.java)
                    }, PendingIntent.FLAG_IMMUTABLE)
                )
            }
        // Setting sessionToken is what lets browser clients connect; the controller below is built
        // from the same token.
        sessionToken = mediaSession?.sessionToken
        // The player reports its state changes to mediaButtonListener and loops its source, so an
        // item replays when it reaches the end.
        mediaPlayer = AppMediaPlayer().apply {
            stateListener = mediaButtonListener
            aliyunVodPlayer.isLoop = true
        }
        notificationBuilder = MediaNotificationBuilder(AppBaseApplication.application)
        notificationManager = NotificationManagerCompat.from(AppBaseApplication.application)
        sessionToken?.let {
            mediaController = MediaControllerCompat(this, it)
        }
        // One receiver handles headphone unplug and the notification's button broadcasts; it is
        // registered as not exported, and a failed registration is only logged.
        mediaPlayerReceiver = MediaPlayerReceiver().also {
            try {
                ContextCompat.registerReceiver(
                    this, it, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY).apply {
                        addAction("com.welderex.media.action.previous")
                        addAction("com.welderex.media.action.next")
                        addAction("com.welderex.media.action.play_pause")
                        addAction("com.welderex.media.action.pause")
                        addAction("com.welderex.media.action.stop")
                        addAction("com.welderex.media.action.open")
                    }, ContextCompat.RECEIVER_NOT_EXPORTED
                )
            } catch (e: Exception) {
                WelderexLogApi.exception("MediaPlayerReceiver", e)
            }
        }
        // The as? cast leaves audioManager null if the service is unavailable; the focus calls
        // look it up again when it is null.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * Passes media button intents delivered to the service to the session, which turns them into
     * sessionCallback calls.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Browser-level custom actions are only logged; session-level actions are handled in
     * sessionCallback.onCustomAction.
     */
    override fun onCustomAction(
        action: String, extras: Bundle?, result: MediaBrowserServiceCompat.Result<Bundle>
    ) {
        WelderexLogApi.info(getLogTag(), "onCustomAction() action=$action")
    }

    /**
     * Releases the session, cancels all coroutines, unregisters the receiver inside a try because
     * its registration may have failed, then stops and releases the player and gives up focus.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaSession?.release()
        serviceJob.cancel()
        try {
            unregisterReceiver(mediaPlayerReceiver)
        } catch (e: Exception) {
            WelderexLogApi.exception("MediaPlayerReceiver", e)
        }
        mediaPlayer?.let {
            it.aliyunVodPlayer.stop()
            it.aliyunVodPlayer.release()
        }
        audioManager?.abandonAudioFocus(audioFocusListener)
    }

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? {
        WelderexLogApi.info(getLogTag(), "onGetRoot() clientPackageName=$clientPackageName clientUid=$clientUid")
        // Only clients from this app's own package get a root, whose id is atypeId; any other
        // package gets null and is refused.
        return if (packageName == clientPackageName) {
            MediaBrowserServiceCompat.BrowserRoot(WelderexAppEnvApi.atypeId.toString(), null)
        } else null
    }

    /**
     * Without an options bundle there is no item to load, so this overload only logs.
     */
    override fun onLoadChildren(
        parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaItem>>
    ) {
        WelderexLogApi.info(getLogTag(), "onLoadChildren() parentId=$parentId no options")
    }

    /**
     * Loads the one item described by the options bundle and answers with a single playable
     * MediaItem, or with an empty list when nothing can be played.
     */
    override fun onLoadChildren(
        parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaItem>>, options: Bundle
    ) {
        WelderexLogApi.info(getLogTag(), "onLoadChildren() parentId=$parentId has options")
        // detach lets the result be sent later from the coroutine instead of before this method
        // returns.
        result.detach()
        // Clearing vodInfo and mediaDownloaded first means states published during the load count
        // as having no media, and cancelling the previous job stops an older request from binding
        // the player after a newer one.
        vodInfo = null
        mediaDownloaded = false
        loadJob?.cancel()
        loadJob = serviceScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The item and its sibling list both come from the options; a missing or wrongly
                // typed item skips everything below and answers with an empty list.
                mediaInfo = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> options.getParcelable(
                        "extra_key_media_info", AppMediaInfo::class.java
                    )
                    else -> @Suppress("DEPRECATION") options.getParcelable<Parcelable>(
                        "extra_key_media_info"
                    ) as? AppMediaInfo
                }
                mediaInfoList = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> options.getParcelableArrayList(
                        "extra_key_media_list_info", AppMediaInfo::class.java
                    )
                    else -> @Suppress("DEPRECATION") options.getParcelableArrayList(
                        "extra_key_media_list_info"
                    )
                }
                mediaInfo?.let { info ->
                    mediaDownloaded = downloadManager.isMediaDownloaded(info.mediaId)
                    // A downloaded item is played from its stored file path right away; no vod
                    // request is made and vodInfo stays null.
                    if (mediaDownloaded) {
                        requestAudioFocus(this@AppMediaService)
                        mediaPlayer?.let { player ->
                            // Play the downloaded file
                            val mediaId = info.mediaId!!
                            // The file path is read from a preference whose key includes the media
                            // id.
                            val mediaFilePath: String by PreferenceProperty(1, "1205_$mediaId", "")
                            WelderexLogApi.debug(
                                downloadManager.logTag,
                                "isMediaDownloaded() mediaId=$mediaId mediaFilePath=$mediaFilePath"
                            )
                            val videoUrl = mediaFilePath
                            // Downloaded audio starts by itself; downloaded video waits for an
                            // explicit play.
                            val autoPlay = mediaInfo?.isAudio == true
                            WelderexLogApi.debug(player.logTag, "bindDataSourceWithUrlSource() videoUrl=$videoUrl")
                            val urlSource = UrlSource()
                            urlSource.setUri(videoUrl)
                            // initPlayer, setDataSource, setAutoPlay, beforePrepare and prepare
                            // run in this order for both the local and the authorized source.
                            player.initPlayer(player.aliyunVodPlayer)
                            player.aliyunVodPlayer.setDataSource(urlSource)
                            player.aliyunVodPlayer.setAutoPlay(autoPlay)
                            player.beforePrepare()
                            player.aliyunVodPlayer.prepare()
                        }
                    } else {
                        // Network request for the play authorization; it runs on the IO dispatcher
                        // inside withContext.
                        val loadedVodInfo = WelderexAppRequestApi.vodInfo(
                            info.dtype, info.grant, info.kcId, info.mediaId
                        )
                        // If the load was cancelled while the request was pending, an empty list
                        // still answers the detached result and vodInfo is left alone, so a newer
                        // load keeps its own value.
                        if (!isActive) {
                            result.sendResult(ArrayList())
                            return@withContext
                        }
                        vodInfo = loadedVodInfo
                        // Items flagged as video continue even when the response is invalid; any
                        // other item shows the server message and answers with an empty list.
                        // Example: an audio item with an invalid response stops here, while a
                        // video item goes on to publish metadata.
                        if (vodInfo?.isVideoValid() != true && !info.isVideo) {
                            WelderexAppUiApi.showToast(vodInfo!!.msg)
                            result.sendResult(ArrayList())
                            return@withContext
                        }
                    }
                    // Turning the item into JSON may fail; the failure is logged and an empty
                    // string is stored instead, so the metadata is built in either case.
                    val mediaData = runCatching {
                        WelderexAppJsonApi.moshi.adapter(AppMediaInfo::class.java).nullSafe().toJson(info)
                    }.onFailure {
                        WelderexLogApi.exception("WelderexAppJsonApi", it)
                    }.getOrNull()
                    // The whole item travels in the metadata under extra_key_media_data, while the
                    // media id is kcId rather than mediaId; the same metadata is set on the
                    // session and returned as the single item.
                    val mediaMetadata = MediaMetadataCompat.Builder().apply {
                        putString("extra_key_media_data", mediaData ?: "")
                        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, info.kcId)
                    }.build()
                    val mediaItems = ArrayList<MediaItem>().apply {
                        add(MediaItem(mediaMetadata.description, MediaItem.FLAG_PLAYABLE))
                    }
                    mediaSession?.setMetadata(mediaMetadata)
                    result.sendResult(mediaItems)
                    // The notification is posted only in background play mode. startForeground
                    // runs whenever no notification is cached (first load or after a stop) with
                    // id 2561, and every later update and cancel uses the same id.
                    if (AppMediaClient.getInstance().playMode == AppMediaPlayMode.MEDIA_PLAY_MODE_BACKGROUND) {
                        if (notification == null) {
                            notification = notificationBuilder.buildNotification().also {
                                startForeground(2561, it)
                            }
                        }
                        val builder = notificationBuilder
                        WelderexLogApi.error(getLogTag(), "getPreviousMediaInfo() showPrompts=false")
                        // Neighbours come from mediaInfoList at mediaIndex minus or plus one, with
                        // a missing index taken as 0, and getOrNull turns an out-of-range index
                        // into null. With mediaIndex 0 in a three-item list, previous looks up -1
                        // and is null, while next is item 1.
                        val previousMediaInfo = mediaInfoList?.getOrNull((mediaInfo?.mediaIndex ?: 0) - 1)
                        previousMediaInfo?.let {
                            WelderexLogApi.debug(getLogTag(), "getPreviousMediaInfo() mediaInfo=$it")
                        }
                        WelderexLogApi.error(getLogTag(), "getNextMediaInfo() showPrompts=false")
                        val nextMediaInfo = mediaInfoList?.getOrNull((mediaInfo?.mediaIndex ?: 0) + 1)
                        nextMediaInfo?.let {
                            WelderexLogApi.debug(getLogTag(), "onSkipNextVideo() mediaInfo=$it")
                        }
                        // The old notification is cancelled and buildNotification is called again
                        // before the remote views are refilled; the result is posted under the
                        // same id at the end.
                        builder.getNotificationManager()?.cancel(2561)
                        builder.buildNotification()
                        val coverPath = AppMediaClient.getCoverFilePath(info)
                        // The cover is shared through FileProvider on API 24 and later, with the
                        // package name plus .provider as authority, and as a plain file URI before
                        // that; a missing file or any exception leaves mediaUri null, and the
                        // default cover drawable is shown.
                        builder.mediaUri = try {
                            if (coverPath != null && FileHelper.isFileExists(coverPath)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val context = AppBaseApplication.application
                                    FileProvider.getUriForFile(
                                        context, context.packageName + ".provider", File(coverPath)
                                    )
                                } else {
                                    Uri.fromFile(File(coverPath))
                                }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                        // Collapsed notification view
                        builder.collapseContentView.setTextViewText(R.id.tv_lesson_title, info.title)
                        builder.collapseContentView.setTextViewText(R.id.tv_lesson_sub_title, info.subTitle)
                        val coverUri = builder.mediaUri
                        if (coverUri != null) {
                            builder.collapseContentView.setImageViewUri(R.id.iv_author, coverUri)
                        } else {
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_author, R.drawable.base_img_media_cover
                            )
                        }
                        // Both the collapsed and expanded views show enabled or disabled previous
                        // and next icons depending on whether a neighbour was found.
                        if (previousMediaInfo != null) {
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_previous, R.drawable.base_ic_media_notify_play_preview
                            )
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_previous, R.drawable.base_ic_media_notify_play_preview
                            )
                        } else {
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_previous, R.drawable.base_ic_media_notify_play_preview_disable
                            )
                        }
                        if (nextMediaInfo != null) {
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_next, R.drawable.base_ic_media_notify_play_next
                            )
                        } else {
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_next, R.drawable.base_ic_media_notify_play_next_disable
                            )
                        }
                        // Expanded notification view
                        builder.expandContentView.setTextViewText(R.id.tv_lesson_title_expand, info.title)
                        builder.expandContentView.setTextViewText(R.id.tv_lesson_sub_title_expand, info.subTitle)
                        val expandCoverUri = builder.mediaUri
                        if (expandCoverUri != null) {
                            builder.expandContentView.setImageViewUri(R.id.iv_author_expand, expandCoverUri)
                        } else {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_author_expand, R.drawable.base_img_media_cover
                            )
                        }
                        if (previousMediaInfo != null) {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_media_previous_expand, R.drawable.base_ic_media_notify_play_preview
                            )
                        } else {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_media_previous_expand, R.drawable.base_ic_media_notify_play_preview_disable
                            )
                        }
                        if (nextMediaInfo != null) {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_media_next_expand, R.drawable.base_ic_media_notify_play_next
                            )
                        } else {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_media_next_expand, R.drawable.base_ic_media_notify_play_next_disable
                            )
                        }
                        // Video items get a disabled play icon in both views; audio items get the
                        // normal play icon.
                        if (info.isVideo) {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_media_play_expand, R.drawable.base_ic_media_notify_play_disable
                            )
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_play, R.drawable.base_ic_media_notify_play_disable
                            )
                        } else {
                            builder.expandContentView.setImageViewResource(
                                R.id.iv_media_play_expand, R.drawable.base_ic_media_notify_play
                            )
                            builder.collapseContentView.setImageViewResource(
                                R.id.iv_media_play, R.drawable.base_ic_media_notify_play
                            )
                        }
                        builder.getNotificationManager()?.notify(2561, builder.notification)
                        // Cleared after each post so that the next CONNECTING state in
                        // setMediaPlaybackState switches this notification to the pause icon once.
                        builder.mediaPlaying = false
                    }
                } ?: result.sendResult(ArrayList())
            }
            // Runs on Main after the IO block; vodInfo is set only by a network load of an item
            // that is not downloaded, so downloaded items skip this step.
            vodInfo?.let { vod ->
                if (!downloadManager.isMediaDownloaded(mediaInfo?.mediaId)) {
                    val videoId = vod.videometa?.videoId
                    val playauth = vod.playauth
                    // A valid response also needs a non-empty video id and play authorization;
                    // otherwise STATE_ERROR is published with the response's state as the error
                    // code and its message as the error text.
                    if (vod.isVideoValid() && !videoId.isNullOrEmpty() && !playauth.isNullOrEmpty()) {
                        requestAudioFocus(this@AppMediaService)
                        val activity = AppBaseApplication.application.currentActivity
                        // The foreground activity is checked for the play page action to decide
                        // autoplay below.
                        val isMediaPlayPage = activity?.intent?.action == "action.dict.lesson.media.play"
                        WelderexLogApi.iLog(
                            "onLoadChildren() currentActivity=${activity?.javaClass?.simpleName} isMediaPlayPage=$isMediaPlayPage"
                        )
                        // Autoplay examples: a video opened while the play page is in front waits
                        // for an explicit play, a video loaded from any other screen starts by
                        // itself, and audio starts by itself in both cases.
                        mediaPlayer?.let { player ->
                            val region = vod.region
                            // On the play page only audio starts by itself
                            val autoPlay = !isMediaPlayPage || mediaInfo?.isAudio == true
                            WelderexLogApi.debug(
                                player.logTag,
                                "bindDataSourceWithAuthSource() aliyunVodPlayer=${player.aliyunVodPlayer}"
                            )
                            player.initPlayer(player.aliyunVodPlayer)
                            val vidAuth = VidAuth()
                            vidAuth.setVid(videoId)
                            vidAuth.setPlayAuth(playauth)
                            vidAuth.setRegion(region)
                            player.aliyunVodPlayer.setDataSource(vidAuth)
                            player.aliyunVodPlayer.setAutoPlay(autoPlay)
                            player.beforePrepare()
                            player.aliyunVodPlayer.prepare()
                        }
                    } else {
                        setMediaPlaybackState(PlaybackStateCompat.STATE_ERROR, null, null, vod.state, vod.msg)
                    }
                }
            }
        }
    }

    /** Publishes [state] (a PlaybackStateCompat state) for the player's own reports (loading, errors). */
    @JvmOverloads
    fun updatePlaybackState(state: Int, position: Long? = null, errorCode: Int? = null, errorMessage: String? = null) =
        setMediaPlaybackState(state, position, null, errorCode, errorMessage)

    /**
     * Builds and posts the session's playback state, then refreshes the notification icons in
     * background mode. With playable media, meaning a valid vodInfo or a downloaded file, the
     * requested state is kept and mapped to an allowed action; without it only the skip states
     * pass through and every other state becomes PAUSED. STATE_NONE with playable media opens an
     * activity and returns without posting a state.
     */
    private fun setMediaPlaybackState(
        state: Int,
        position: Long? = null,
        extras: Bundle? = null,
        errorCode: Int? = null,
        errorMessage: String? = null
    ) {
        WelderexLogApi.info(getLogTag(), "setMediaPlaybackState() state=$state")
        var updatedState = state
        // Each state allows at most one action: PAUSED and ERROR allow pause, PLAYING and
        // CONNECTING allow play, and other states allow none.
        var updatedActions = PlaybackStateCompat.ACTION_PAUSE
        val pos: Long
        val playSpeed: Float
        val updateTime: Long
        if (vodInfo?.isVideoValid() == true || mediaDownloaded) {
            when (updatedState) {
                PlaybackStateCompat.STATE_NONE -> {
                    WelderexLogApi.uLog("openMediaPlayPage() kcId=${mediaInfo?.kcId}")
                    // The target activity is chosen in order, first match wins: the lesson media
                    // play page when the item has a non-empty kcId, then the current activity's
                    // class when it is not finishing, then the package's launch intent. Each uses
                    // FLAG_ACTIVITY_NEW_TASK because it is started from the application context.
                    mediaInfo?.kcId?.let { kcId ->
                        if (kcId.isNotEmpty()) {
                            // Open the lesson media play page
                            AppBaseApplication.application.startActivity(Intent().apply {
                                setPackage(AppBaseApplication.application.packageName)
                                action = "action.dict.lesson.media.play"
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // Marks that the page was opened from the media notification.
                                putExtra("extra_from_media_notify", true)
                            })
                            return
                        }
                    }
                    // Bring the app to the foreground
                    AppBaseApplication.application.currentActivity?.let { activity ->
                        if (!activity.isFinishing) {
                            AppBaseApplication.application.startActivity(
                                Intent(
                                    AppBaseApplication.application, activity::class.java
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                })
                            return
                        }
                    }
                    // Open the app cold
                    AppBaseApplication.application.packageManager
                        ?.getLaunchIntentForPackage(AppBaseApplication.application.packageName)
                        ?.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppBaseApplication.application.startActivity(this)
                            return
                        }
                    // Returns even when no launch intent exists, so STATE_NONE with playable media
                    // never reaches the session.
                    return
                }
                PlaybackStateCompat.STATE_PAUSED -> updatedActions = PlaybackStateCompat.ACTION_PAUSE
                PlaybackStateCompat.STATE_PLAYING -> updatedActions = PlaybackStateCompat.ACTION_PLAY
                PlaybackStateCompat.STATE_ERROR -> updatedActions = PlaybackStateCompat.ACTION_PAUSE
                PlaybackStateCompat.STATE_CONNECTING -> updatedActions = PlaybackStateCompat.ACTION_PLAY
                else -> updatedActions = 0L
            }
            pos = position ?: 0L
            playSpeed = playbackSpeed
            updateTime = SystemClock.elapsedRealtime()
        } else when (updatedState) {
            PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> {
                pos = position ?: 0L
                playSpeed = playbackSpeed
                updateTime = SystemClock.elapsedRealtime()
                updatedActions = 0L
            }
            PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> {
                pos = position ?: 0L
                playSpeed = playbackSpeed
                updateTime = SystemClock.elapsedRealtime()
                updatedActions = 0L
            }
            else -> {
                pos = position ?: 0L
                playSpeed = playbackSpeed
                updateTime = SystemClock.elapsedRealtime()
                updatedState = PlaybackStateCompat.STATE_PAUSED
                updatedActions = PlaybackStateCompat.ACTION_PAUSE
            }
        }
        // The buffered position is 0 and no queue item is active; the error code defaults to 0,
        // and the message is kept only when a code was given.
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(updatedState, pos, playSpeed, updateTime)
                .setBufferedPosition(0L)
                .setActions(updatedActions)
                .setErrorMessage(errorCode ?: 0, if (errorCode != null) errorMessage else null)
                .setActiveQueueItemId(-1L)
                .setExtras(extras)
                .build()
        )
        // Without playable media the notification with the shared id is cancelled and no icons are
        // touched.
        if (vodInfo?.isVideoValid() != true && !mediaDownloaded) {
            notificationManager.cancel(2561)
            return
        }
        if (AppMediaClient.getInstance().playMode == AppMediaPlayMode.MEDIA_PLAY_MODE_BACKGROUND) {
            try {
                // The state is read back through the controller rather than taken from the local
                // variables; a failure here is logged and leaves the icons unchanged.
                val playbackState = mediaController.playbackState
                WelderexLogApi.info(getLogTag(), "updateNotification() state=${playbackState?.state}")
                when (playbackState?.state) {
                    PlaybackStateCompat.STATE_CONNECTING -> {
                        playbackState.extras?.getLong("extra_key_media_during")
                        // CONNECTING switches to the pause icon only once per posted notification,
                        // guarded by mediaPlaying, which onLoadChildren clears after each post.
                        if (!notificationBuilder.mediaPlaying) {
                            notificationBuilder.showPauseIcon()
                            notificationBuilder.mediaPlaying = true
                        }
                    }
                    PlaybackStateCompat.STATE_PLAYING -> notificationBuilder.showPauseIcon()
                    PlaybackStateCompat.STATE_PAUSED -> notificationBuilder.showPlayIcon()
                    PlaybackStateCompat.STATE_ERROR -> notificationBuilder.showPlayIcon()
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }
    }

    /**
     * Receives the player's integer states; only started and paused are turned into session
     * states, and every other value is only logged.
     */
    private val mediaButtonListener = Dispatcher { msg ->
        WelderexLogApi.info(getLogTag(), "mediaButtonListener msg=$msg")
        when (msg) {
            // 3: started
            3 -> {
                // Set on every start, so the extras describe the item loaded at that moment, or
                // hold null before any load.
                audioPlayerExtras.putParcelable("extra_key_media_info", mediaInfo)
                setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING, extras = audioPlayerExtras)
            }
            // 4: paused
            4 -> setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }
    }

    /**
     * Only logs focus changes; losing focus does not pause the player here, and codes not listed
     * are logged as AUDIOFOCUS_GAIN.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        val message = when (focusChange) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> "AUDIOFOCUS_REQUEST_GRANTED"
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> "AUDIOFOCUS_REQUEST_FAILED"
            AudioManager.AUDIOFOCUS_LOSS -> "AUDIOFOCUS_LOSS"
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> "AUDIOFOCUS_LOSS_TRANSIENT"
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"
            else -> "AUDIOFOCUS_GAIN"
        }
        WelderexLogApi.eLog(message)
    }

    /**
     * Turns the notification and noisy-audio broadcasts into sessionCallback calls, so they
     * publish state the same way as session commands.
     */
    inner class MediaPlayerReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            WelderexLogApi.error("MediaPlayerReceiver", "onReceive() action=$action")
            when (action) {
                // Headphone unplug pauses playback.
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> sessionCallback.onPause()
                "com.welderex.media.action.previous" -> sessionCallback.onSkipToPrevious()
                "com.welderex.media.action.next" -> sessionCallback.onSkipToNext()
                "com.welderex.media.action.play_pause" -> {
                    // The toggle is ignored while a video item's play page is in front; otherwise
                    // a started player is paused and a player in any other state is told to play.
                    if (!isMediaPlayPage()) {
                        // 3: started
                        if (mediaPlayer?.currentState == 3) {
                            sessionCallback.onPause()
                        } else {
                            sessionCallback.onPlay()
                        }
                    }
                }
                "com.welderex.media.action.pause" -> sessionCallback.onPause()
                "com.welderex.media.action.open" -> sessionCallback.onCustomAction("com.welderex.media.action.open", null)
                "com.welderex.media.action.stop" -> sessionCallback.onCustomAction("com.welderex.media.action.stop", null)
            }
        }
    }

    /**
     * True only when the current item is a video and the foreground activity was opened with the
     * play page action; with no item or an audio item it returns false.
     */
    private fun isMediaPlayPage(): Boolean {
        mediaInfo?.let { info ->
            if (info.isVideo) {
                if (AppBaseApplication.application.currentActivity?.intent?.action == "action.dict.lesson.media.play") {
                    return true
                }
            }
        }
        return false
    }

    @JvmName("logTagText")
    private fun getLogTag() = logTag

    /**
     * Asks for transient focus on the music stream through the deprecated stream-based call,
     * looking up the AudioManager first if none is held. The request's result is not checked, and
     * an exception is only logged.
     */
    fun requestAudioFocus(service: AppMediaService) {
        try {
            audioManager = (audioManager ?: (service.getSystemService(Context.AUDIO_SERVICE) as AudioManager))
            @Suppress("DEPRECATION")
            audioManager?.requestAudioFocus(
                audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(service.getLogTag(), e)
        }
    }

    companion object {
        /**
         * Built from atypeId and exposed to Java callers as a static field.
         */
        @JvmField
        val mediaNamespace = "media_${WelderexAppEnvApi.atypeId}"

        /**
         * Queues a download for info using vodInfo's play authorization. It does nothing when info
         * is null, its mediaId is null or empty, or that mediaId is already in the manager's
         * queue, so repeated requests for one item start a single download.
         */
        fun startDownload(service: AppMediaService, info: AppMediaInfo?, vodInfo: AppVodInfo) {
            if (info == null) {
                return
            }
            val manager = service.downloadManager
            val mediaId = info.mediaId
            WelderexLogApi.nLog("${manager.logTag}->addDownloadTask() mediaId=$mediaId")
            if (mediaId.isNullOrEmpty()) {
                return
            }
            if (manager.downloadQueue.containsKey(mediaId)) {
                WelderexLogApi.debug(manager.logTag, "addDownloadTask() mediaId=$mediaId is in the download queue")
                return
            }
            // Each callback of the new downloader is forwarded to the manager together with info,
            // so the manager can tie events to the item; processing progress is ignored.
            val downloader = AliDownloaderFactory.create(manager.context)
            downloader.setSaveDir(manager.saveDir)
            downloader.setOnPreparedListener { mediaInfo ->
                manager.onDownloadPrepared(downloader, info, mediaInfo)
            }
            downloader.setOnProgressListener(object : AliMediaDownloader.OnProgressListener {
                override fun onDownloadingProgress(percent: Int) {
                    manager.onDownloadProgress(info, percent)
                }

                override fun onProcessingProgress(percent: Int) = Unit
            })
            downloader.setOnErrorListener { errorInfo ->
                manager.onDownloadError(downloader, info, errorInfo)
            }
            downloader.setOnCompletionListener {
                manager.onDownloadCompletion(downloader, info)
            }
            val config = DownloaderConfig()
            // As the field names say, the connect timeout is in seconds and the network timeout in
            // milliseconds: 3 and 5000.
            config.mConnectTimeoutS = 3
            config.mNetworkTimeoutMs = 5000L
            downloader.setDownloaderConfig(config)
            // The downloader enters the queue before prepare, so a second request for the same
            // mediaId during preparation is turned away by the check above.
            manager.downloadQueue[mediaId] = downloader
            val vidAuth = VidAuth()
            // The media id serves as the video id, with play authorization and region taken from
            // vodInfo; after prepare, the prepared listener hands control to the manager.
            vidAuth.setVid(mediaId)
            vidAuth.setPlayAuth(vodInfo.playauth)
            vidAuth.setRegion(vodInfo.region)
            downloader.prepare(vidAuth)
        }
    }
}
