/*
 * Runs one dictation session: it steps through the activity-shared DictationViewModel's play list
 * word by word, scores each word it leaves, and moves that word to the end of resultList. Moving
 * to a word posts currentWordLiveData. The observer then restarts the per-word timer and plays the
 * word's voice, and the playback callback re-arms the auto-advance timer, so in interval modes the
 * words advance by themselves. Control mode decides how the session moves on: manual buttons,
 * fixed intervals of 5 to 40 seconds, or spoken commands handled in speechListener. Passing the
 * last word posts finishEvent, which shows the pop window and hands off through a second observer.
 * Each coroutine job is cancelled before it is restarted, and recognition and playback are stopped
 * when the view is destroyed.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.AudioManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentDictationPlayBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setThrottledClick
import cn.telleto.android.digitize.widgets.popwindow.CommonPopWindow
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ObserverDispatcher
import welderex.hub.DefaultViewModel
import welderex.hub.DialogFactory
import welderex.hub.DictationPlayFragmentHolder
import welderex.hub.Event
import welderex.hub.ViewProgressListener
import welderex.hub.requestPermissionWithCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DictationPlayFragment : BaseVmDbFragment<DefaultViewModel, FragmentDictationPlayBinding>() {

    /**
     * Activity-scoped, so the word list, indexes, scores, timers and control mode read here are
     * the ones the host activity holds.
     */
    val parentViewModel by lazy {
        getActivityViewModel(DictationViewModel::class.java)
    }

    /**
     * The label arrays are read by position: initViews and loadFragmentData read index 1 of the
     * play, repeat and control arrays and index 0 of the control array.
     */
    val playModeNames by lazy {
        resources.getStringArray(R.array.play_modes)
    }
    val controlModeNames by lazy {
        resources.getStringArray(R.array.control_modes)
    }
    val repeatModeNames by lazy {
        resources.getStringArray(R.array.repeat_modes)
    }
    /**
     * Command lists are matched by exact equality against the trimmed recognized text, so an entry
     * must equal a whole spoken phrase.
     */
    val playingNextCommands by lazy {
        resources.getStringArray(R.array.playing_next_commands).toList()
    }
    val playingPrevCommands by lazy {
        resources.getStringArray(R.array.playing_prev_commands).toList()
    }
    val playingReplayCommands by lazy {
        resources.getStringArray(R.array.playing_replay_commands).toList()
    }
    val playingDirtyCommands by lazy {
        resources.getStringArray(R.array.playing_dirty_commands).toList()
    }
    val playingVupCommands by lazy {
        resources.getStringArray(R.array.playing_VUP_commands).toList()
    }
    val playingVdownCommands by lazy {
        resources.getStringArray(R.array.playing_VDOWN_commands).toList()
    }
    /**
     * Created in initViews and shown when finishEvent fires; it stays null until initViews runs.
     */
    var popWindow: CommonPopWindow? = null

    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_dictation_play
    }

    override fun initViews() {
        viewDataBinding.apply {
            vm = parentViewModel
            click = DictationPlayFragmentHolder(this@DictationPlayFragment)
            //设置标题
            val config = BaseToolbarConfig()
            // With no task id the title is the restart text; otherwise it is the current task's
            // title, falling back to taskTitle when no task info is loaded.
            if (parentViewModel.taskId.isNullOrEmpty()) {
                config.title.set(getString(R.string.dictation_btn_restart))
            } else {
                config.title.set(
                        parentViewModel.currentTaskInfo?.title ?: parentViewModel.taskTitle.get()
                )
            }
            config.backClickListener = View.OnClickListener { showExitConfirmDialog() }
            toolbarConfig = config
            //设置动画
            ivDictationPlaySound.setDrawableArr(intArrayOf(
                    R.drawable.ic_sound_dictation_horn1, R.drawable.ic_sound_dictation_horn2, R.drawable.ic_sound_dictation_horn3
            ))
            // Scratching the answer mask counts as peeking: any progress report from the eraser
            // sets answerPeeked, so the next playNext scores the current word 0.
            stvDictationPlayAnswer.maxPercent = 20
            stvDictationPlayAnswer.setEraserSize(80f)
            stvDictationPlayAnswer.maskColor = 0xFFDDDDDD.toInt()
            stvDictationPlayAnswer.eraseStatusListener = object : ViewProgressListener {
                override fun onViewUpdated(view: View) {}

                override fun onProgress(progress: Int) {
                    parentViewModel.answerPeeked = true
                }
            }

            popWindow = CommonPopWindow(requireContext())
            // The content starts off to the right; playNext slides it back to 0.
            clDictationPlayMainContent.translationX = 1200f
            // These are the starting labels; loadFragmentData may replace the control label with
            // the manual one.
            tvDictationRepeatText.text = repeatModeNames[1]
            tvDictationPlaymodeText.text = playModeNames[1]
            tvDictationVoiceText.text = controlModeNames[0]
            WelderexAppUiApi.loadResImage(divDictationPlayPronouncer, R.drawable.ic_pronouncer_head, false, true, 0, false)
            btnDictationPlayNext.setThrottledClick {
                playNext()
            }
            btnDictationPlayPrevious.setThrottledClick {
                playPrevious()
            }
            // --- 测试用跳过按钮逻辑 ---
            fabTestSkip.setThrottledClick {
                // Marks every word right and fills resultList with all of them. Index 9999 is past
                // the end of the list, so the playNext below scores the current word and posts
                // finishEvent instead of advancing.
                parentViewModel.resultList.clear()
                parentViewModel.allWords!!.forEach { info -> info.score = 1 }
                parentViewModel.resultList.addAll(parentViewModel.allWords!!)
                // 将进度直接推到末尾
                parentViewModel.currentIndex.set(9999)
                playNext()
            }
        }

    }

    override fun loadFragmentData() {
        // The play list is built before the first playNext. Without RECORD_AUDIO the session falls
        // back to manual control and shows the second control label; otherwise recognition starts
        // once the permission check passes.
        parentViewModel.initPlayList(false)
        //判断是否开启了语音权限
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 30562：手动控制
            parentViewModel.controlMode.set(30562)
            viewDataBinding.tvDictationVoiceText.text = controlModeNames[1]
        } else {
            requestPermissionWithCheck(Manifest.permission.RECORD_AUDIO, 1001) { startSpeechRecognition() }
        }
        //每次进来都需要加载一遍
        playNext()
    }

    //点击选择控制方式
    fun changeControlMode() {
        // Maps the chosen mode to intervalSeconds. Voice and manual both use 0, so
        // setTimeIntervalSubscriber starts no job, and an unknown code keeps the previous
        // interval.
        when (parentViewModel.controlMode.get()) {
            // 语音控制
            30561 -> {
                requestPermissionWithCheck(Manifest.permission.RECORD_AUDIO, 1001) {
                    startSpeechRecognition()
                    startTimeOutTimer()
                }
                parentViewModel.intervalSeconds = 0
            }
            // 手动控制
            30562 -> {
                parentViewModel.intervalSeconds = 0
            }
            // 按固定间隔自动播放
            30563 -> {
                parentViewModel.intervalSeconds = 5
            }
            30564 -> {
                parentViewModel.intervalSeconds = 10
            }
            30565 -> {
                parentViewModel.intervalSeconds = 20
            }
            30566 -> {
                parentViewModel.intervalSeconds = 40
            }
        }
        // A non-voice mode hides the voice hint and ends recognition, so a recognizer left running
        // from voice mode stops sending commands.
        if (parentViewModel.controlMode.get() != 30561) {
            viewDataBinding.tvDictationPlayControlHint.visibility = View.GONE
            WelderexAppSpeechApi.onSpeechRecognizerEnd()
        }
        // Restarts the auto-advance timer under the new interval and cancels any advance still
        // pending from the old mode.
        setTimeIntervalSubscriber()
    }

    //点击下一个
    fun playNext() {
        viewDataBinding.tvDictationPlayTeacherHint.text = getString(R.string.dictation_hint_next_voice)
        viewDataBinding.stvDictationPlayAnswer.reset()
        parentViewModel.apply {
            val rightList = resultList
            var index = currentIndex.get()
            // Scores the word being left: 1 unless the answer was peeked, else 0. Removing it and
            // then adding it moves the word to the end of resultList, so it appears there once
            // with its latest score.
            if (index >= 0 || index == playList.size - 1) {
                // 未看答案记为答对
                currentWord?.score = if (!answerPeeked) 1 else 0
                rightList.remove(currentWord)
                currentWord?.let { rightList.add(it) }
                answerPeeked = false
            }
            //推进一题并更新UI
            if (index < playList.size - 1) {
                index++
                currentWord = playList[index]
                // Posting the word triggers the observer in createObserver, which restarts the
                // per-word timer and plays the voice.
                currentWordLiveData.postValue(currentWord)
            } else {
                finishEvent.postValue(Event(true))
            }
            // The index is set in both branches. For example, with 3 words index 1 becomes 2 and
            // playList[2] is posted; at index 2 finishEvent is posted instead and the index stays
            // 2.
            currentIndex.set(index)
        }
        viewDataBinding.apply {
            // Resetting to the right edge first makes every call replay the slide-in, even while
            // an earlier slide is still running.
            clDictationPlayMainContent.translationX = 1200f
            ViewCompat.animate(clDictationPlayMainContent).translationX(0f).setDuration(300).start()
        }
    }

    //点击上一个
    fun playPrevious() {
        viewDataBinding.stvDictationPlayAnswer.reset()
        val rightList = parentViewModel.resultList
        var i = parentViewModel.currentIndex.get()

        // At index 0 there is no earlier word, so a toast shows and the index stays 0. Unlike
        // playNext, no score is recorded. For example, from index 2 the index moves to 1, and
        // playList[1] moves to the end of resultList with its existing score.
        if (i >= 1 && parentViewModel.playList.size > 0) {
            i--
            parentViewModel.currentWord = parentViewModel.playList[i]
            parentViewModel.currentWordLiveData.postValue(parentViewModel.currentWord)
        } else {
            WelderexAppUiApi.showToast(BaseApplication.lateInitDelegate.getString(R.string.preword_empty))
        }
        parentViewModel.currentIndex.set(i)
        rightList.remove(parentViewModel.currentWord)
        rightList.add(parentViewModel.playList[i])
        parentViewModel.answerPeeked = false
        viewDataBinding.apply {
            // Starts off the left edge, so the previous word slides in from the side opposite to
            // playNext.
            clDictationPlayMainContent.translationX = -1200f
            ViewCompat.animate(clDictationPlayMainContent).translationX(0f).setDuration(300).start()
        }
    }

    fun replayVoice() {
        parentViewModel.currentWord?.let {
            // Passes an empty callback, so unlike playVoiceAndAnimate it does not re-arm the
            // auto-advance timer from here.
            parentViewModel.playVoice(it, viewDataBinding.ivDictationPlaySound, 1) { }
        }
    }

    fun playVoiceAndAnimate(info: DictationDetailInfo) {
        // The callback re-arms the auto-advance timer once playVoice reports a result, so the
        // interval is counted from that point.
        parentViewModel.playVoice(info, viewDataBinding.ivDictationPlaySound, 1, PlayVoiceAndAnimateCallback(this))
    }

    //自动播放获取下一个tts
    fun setTimeIntervalSubscriber() {
        // Cancelling first keeps at most one advance pending. For example, with 10 seconds the job
        // waits 10000 ms on Dispatchers.Default, then calls playNext on the UI thread because
        // playNext touches views.
        intervalJob?.let {
            it.cancel()
            intervalJob = null
        }
        if (parentViewModel.intervalSeconds > 0) {
            intervalJob = launch(Dispatchers.Default) {
                delay(parentViewModel.intervalSeconds * 1000L)
                // A second guard against cancellation, checked before the call is posted to the UI
                // thread.
                if (isActive) {
                    requireActivity().runOnUiThread { playNext() }
                }
            }

        }
    }

    var timeOutJob: Job? = null
    var intervalJob: Job? = null
    var resetJob: Job? = null
    /**
     * Time of the last handled voice command, used by speechListener to drop commands that arrive
     * less than 1000 ms later.
     */
    @JvmField
    var lastCommandTime: Long = 0L

    /**
     * Restarted after each non-empty voice command and when voice mode is chosen. If 30 seconds
     * pass with no new command, the teacher hint changes to the asking text; the update is skipped
     * if the fragment has no activity by then.
     */
    fun startTimeOutTimer() {
        timeOutJob?.let {
            it.cancel()
            timeOutJob = null
        }
        val TIME_OUT_MAX = 30
        timeOutJob = launch(Dispatchers.Default) {
            delay(TIME_OUT_MAX * 1000L)
            activity?.runOnUiThread { viewDataBinding.tvDictationPlayTeacherHint.setText(R.string.dictation_hint_asking) }
        }
    }

    // 每秒累加当前题和总计用时
    fun resetCurrentDuring() {
        // Cancels the previous word's counter and sets currentDuring to zero; totalDuring is not
        // reset here, so it keeps growing across words.
        resetJob?.cancel()
        parentViewModel.currentDuring.set(0)
        resetJob = launch {
            while (isActive) {
                delay(1000)
                parentViewModel.currentDuring.set(parentViewModel.currentDuring.get() + 1)
                parentViewModel.totalDuring.set(parentViewModel.totalDuring.get() + 1)
            }
        }
    }

    override fun createObserver() {
        // Null words are ignored. Each new word restarts the per-word counter before its voice
        // plays.
        parentViewModel.currentWordLiveData.observe(viewLifecycleOwner) { info ->
            // 切换下一个试题
            resetCurrentDuring()
            playVoiceAndAnimate(info ?: return@observe)
        }
        parentViewModel.finishEvent.observe(viewLifecycleOwner) {
            // Shown below the chapter test view, 300 px to the right; the isShowing check keeps a
            // repeated event from showing it again.
            popWindow?.takeIf { !it.isShowing }?.showAsDropDown(viewDataBinding.vDictationPlayChapterTest, 300, 0)
        }
        // the last word done: on to the result check
        parentViewModel.finishEvent.observe(viewLifecycleOwner, ObserverDispatcher(this, 11))

    }

    //返回键监听忽略，直接按返回时，弹框确认是否需要退出默写
    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so leaving goes through the confirm dialog
        // instead.
        showExitConfirmDialog()
        return true
    }

    //返回键默写退出确认弹框
    fun showExitConfirmDialog() {
        DialogFactory.showCommonDialog(requireContext(),
                getString(R.string.title_prompt),
                getString(R.string.exit_test),
                getString(R.string.title_confirm)) { d, w ->
            d?.dismiss()
            // Any button except the negative one, including confirm, closes the host activity.
            if (w != DialogInterface.BUTTON_NEGATIVE) {
                finishHostActivity()
            }
        }
    }

    override fun onDestroyView() {
        // Ends recognition and cancels the voice playback job before the view is torn down, so
        // neither keeps running after the view is gone.
        WelderexAppSpeechApi.onSpeechRecognizerEnd()
        parentViewModel.playJob?.cancel()
        super.onDestroyView()
    }

    // 语音识别结果：按指令切题、重播或调节音量，restart 为 true 时重新开始识别
    val speechListener: (String, Boolean) -> Unit = { text, restart ->
        if (isVisible && parentViewModel.controlMode.get() == 30561 &&
                (restart || System.currentTimeMillis() - lastCommandTime >= 1000L)) {
            // The listener acts only when the fragment is visible and voice mode is on. A command
            // within 1000 ms of the previous one is dropped, so one 600 ms after the last is
            // ignored. Restart requests skip this throttle and start a new recognition.
            if (restart) {
                startSpeechRecognition()
            } else {
                // The time is recorded before the empty check, so blank text also starts a new
                // 1000 ms window.
                lastCommandTime = System.currentTimeMillis()
                val command = text.trim()
                if (command.isNotEmpty()) {
                    // The lists are checked in this order and the first match wins; unmatched
                    // non-empty text still restarts the timeout below.
                    when {
                        playingNextCommands.contains(command) -> playNext()
                        playingPrevCommands.contains(command) -> playPrevious()
                        playingDirtyCommands.contains(command) ->
                            viewDataBinding.tvDictationPlayTeacherHint.setText(R.string.dictation_hint_manner)
                        playingReplayCommands.contains(command) -> replayVoice()
                        playingVupCommands.contains(command) -> {
                            val manager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            // Raises the volume one step only when it is below the maximum, then
                            // replays the word so the new level is heard.
                            if (manager.getStreamVolume(AudioManager.STREAM_MUSIC) < streamMaxVolume) {
                                manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
                            }
                            replayVoice()
                        }
                        playingVdownCommands.contains(command) -> {
                            val manager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            // Lowers the volume only while it is above 30% of the maximum. With a
                            // maximum of 15 the threshold is 4.5, so a volume of 5 drops to 4 and
                            // a volume of 4 stays.
                            if (manager.getStreamVolume(AudioManager.STREAM_MUSIC) > streamMaxVolume * 0.3) {
                                manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
                            }
                            replayVoice()
                        }
                    }
                    startTimeOutTimer()
                }
            }
        }
    }

    fun startSpeechRecognition() {
        // With no network, recognition does not start: the mode is forced to manual, and
        // changeControlMode ends recognition and clears the interval timer.
        if (!WelderexAppRequestApi.isNetworkAvailable(context)) {
            showToastText(getString(R.string.no_network))
            parentViewModel.controlMode.set(30562)
            changeControlMode()
            return
        }
        // The host must be an AppDispatcherActivity, or the cast fails. Results arrive in
        // speechListener, where a restart request calls back into this method.
        WelderexAppSpeechApi.onSpeechRecognizerStart(
                requireActivity() as AppDispatcherActivity, "zh_cn", true, speechListener
        )
        WelderexLogApi.nLog("[语音识别][听写过程]")
    }

    companion object {
        /**
         * The speech recognizer's results for [fragment] (WelderexCallbackAdapter): a partial result
         * is a voice command, a final one ([restart] true) starts the next recognition.
         */
        @JvmStatic
        fun handleVoiceCommand(fragment: DictationPlayFragment, text: String?, restart: Boolean) {
            fragment.speechListener(text ?: "", restart)
        }
    }
}
