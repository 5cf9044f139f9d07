/*
 * Drives the dictation loading screen from speech recognition results, reacting to spoken
 * commands. Each non-final result is throttled, normalized and looked up in two string-array
 * lists. A ready command leads to the countdown screen. A waiting command shows a wait-longer
 * hint. Either way the hint timer restarts. A final result starts recognition again, so listening
 * goes on until the view is destroyed or the fragment navigates away, and both of these end
 * recognition.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.text.TextUtils
import android.util.TypedValue

import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.databinding.FragmentDictationLoadingBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi

import welderex.hub.CloseClickListener
import welderex.hub.DefaultViewModel
import welderex.hub.LoadingClickHandler
import welderex.hub.navigateSafely
import welderex.hub.normalizeCommandText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DictationLoadingFragment : BaseVmDbFragment<DefaultViewModel, FragmentDictationLoadingBinding>() {
    /**
     * Only one hint timer runs at a time, because startTimeOutTimer cancels the previous job
     * before launching a new one.
     */
    private var timeOutJob: Job? = null    //手动计时提示词
    /**
     * Holds the time of the last accepted result; starting at 0 lets the first result through.
     */
    private var lastResultTime: Long = 0
    private val readyCommands by lazy { resources.getStringArray(R.array.loading_ready_commands).toList() }
    private val waitingCommands by lazy { resources.getStringArray(R.array.loading_wait_commands).toList() }

    /*语音识别结果回调：识别到指令时进入倒计时或提示继续等待*/
    private val resultCallback = { text: String, isLast: Boolean ->
        if (isVisible) {
            WelderexLogApi.error(getLogTag(), "-->getResult(): text=$text isLast=$isLast")
            // A final result restarts listening. Otherwise non-empty text is handled only if at
            // least 1000 ms have passed since the last accepted result: after an accepted result,
            // one arriving 600 ms later is ignored and one arriving 1000 ms later is taken.
            if (isLast) {
                startSpeechRecognition()
            } else if (!TextUtils.isEmpty(text) && System.currentTimeMillis() - lastResultTime >= 1000L) {
                lastResultTime = System.currentTimeMillis()
                val command = normalizeCommandText(text)
                if (readyCommands.contains(command)) {
                    navigateToCountDown()
                } else if (waitingCommands.contains(command)) {
                    dataBinding.tvDictationLoadingHint.setText(R.string.dictation_loading_waitmore)
                }
                // Any accepted result restarts the hint timer, even when the text matched neither
                // list.
                startTimeOutTimer()
            }
        }
    }

    override fun getBindingLayoutId(): Int =
        R.layout.fragment_dictation_loading
    private val parentViewModel by lazy { getActivityViewModel(DictationViewModel::class.java) }

    /**
     * Loading the data resets the view model's test state and clears the progress text's click
     * listener.
     */
    override fun loadFragmentData() {
        stopLoading()
    }

    override fun initViews() {
        dataBinding.apply {
            vm = parentViewModel
            click = LoadingClickHandler(this@DictationLoadingFragment)
            ivDictationLoadingClose.setOnClickListener(CloseClickListener(this@DictationLoadingFragment, 0))

            /*解决 taskInfo 可能为空的问题*/
            if (null == parentViewModel.taskInfo) {
                // With no taskInfo, the title shows the restart label instead.
                tvDictationLoadingTitle.text = getString(R.string.dictation_btn_restart)
            } else {
                tvDictationLoadingTitle.text = parentViewModel.taskInfo?.title
            }

            /*适配平板*/
            if (WelderexAppUiApi.isTabletDevice()) {
                tvReadyNow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            }
        }
    }

    override fun createObserver() {
        /*听写环境测试*/
        parentViewModel.speechState.observe(viewLifecycleOwner, StateObserver(this, 1))
    }

    override fun onDestroyView() {
        WelderexAppSpeechApi.onSpeechRecognizerEnd()
        super.onDestroyView()
    }

    /**
     * 停止测试，删除测试中状态
     */
    private fun stopLoading() {
        dataBinding.tvDictationProgressText.setOnClickListener(null)
        parentViewModel.resetState()
    }

    /**
     * 设置提示词计时器
     */
    fun startTimeOutTimer() {
        timeOutJob?.run {
            if (!isCancelled) cancel()
            timeOutJob = null
        }
        val timeOut = 10
        timeOutJob = launch(Dispatchers.Main) {
            // The loop runs 15 one-second steps. The ask-again hint appears after 6 s (sec 5), the
            // wait-more hint after 11 s (sec 10), and ask-again again after 15 s once the loop
            // ends. Cancelling the job interrupts the pending delay, which ends the coroutine.
            for (sec in 0 until timeOut + 5) {
                if (isActive) {
                    delay(1000)
                    when (sec) {
                        10 -> dataBinding.tvDictationLoadingHint.setText(R.string.dictation_loading_waitmore)
                        5 -> dataBinding.tvDictationLoadingHint.setText(R.string.dictation_loading_ask_again)
                        else -> {
                        }
                    }
                }
            }
            dataBinding.tvDictationLoadingHint.setText(R.string.dictation_loading_ask_again)
        }
    }

    /**
     * 启动语音识别
     */
    fun startSpeechRecognition() {
        // Without a network a toast is shown and recognition is not started, so a final result in
        // that case leaves listening stopped.
        if (!WelderexAppRequestApi.isNetworkAvailable(context)) {//先判断是否联网
            showToastText(getString(R.string.no_network))
        } else {
            WelderexAppSpeechApi.onSpeechRecognizerStart(requireActivity() as AppDispatcherActivity, "zh_cn", true, resultCallback) // 启动综合听写库
            WelderexLogApi.nLog("[语音识别][听写加载]")
        }
    }

    /**
     * 环境就绪时进入倒计时，否则停止测试
     */
    private fun navigateToCountDown() {
        val state = parentViewModel.speechState.value
        // A null state or content of false resets the test state instead of navigating.
        if (state != null && state.content) {
            timeOutJob?.run { if (isActive) cancel() }
            // The hint timer and recognition are both stopped before navigating to the countdown.
            WelderexAppSpeechApi.onSpeechRecognizerEnd()
            navigateSafely(
                NavHostFragment.findNavController(this),
                R.id.action_dictationLoadingFragment_to_dictationCountDownFragment
            )
            return
        }
        stopLoading()
    }

}
