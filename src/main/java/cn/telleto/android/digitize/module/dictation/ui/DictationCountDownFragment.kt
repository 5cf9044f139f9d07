/*
 * Shows a three-second countdown before the dictation test starts, animating the count label with
 * a shrink-and-fade effect, and raises music volume when it is below 30% of the maximum. initViews
 * first cancels the activity-scoped DictationViewModel job, then configures a CountdownState and
 * schedules its tick runnable on the helper's handler. onDestroyView and onBackPressed perform the
 * same cleanup: they detach the fragment from the helper, remove any pending ticks, and clear and
 * hide the label.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import cn.telleto.android.digitize.databinding.FragmentTestStartCountDownBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.CountdownState
import welderex.hub.DefaultViewModel

/**
 * 进入考试前的3秒倒计时
 */
class DictationCountDownFragment : BaseVmDbFragment<DefaultViewModel, FragmentTestStartCountDownBinding>() {

    var countDownHelper: CountdownState? = null

    private val parentViewModel: DictationViewModel by lazy {
        getActivityViewModel(DictationViewModel::class.java)
    }

    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_test_start_count_down
    }

    override fun initViews() {
        parentViewModel.job?.cancel()
        countDownHelper = CountdownState(dataBinding.tvStartCountDown).apply {
            fragment = this@DictationCountDownFragment
            // Shrinks from full size to zero around the label's centre (pivot 0.5, 0.5 relative to
            // itself).
            val scaleAnim = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val alphaAnim = AlphaAnimation(1f, 0f)
            // Passing false lets each child animation keep its own interpolator rather than
            // sharing one.
            val animationSet = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(alphaAnim)
            }
            animation = animationSet
            // The child animations have no duration of their own, so the set is given 1000 ms to
            // match the one-second tick spacing.
            if (animationSet.duration == 0L) {
                animationSet.duration = 1000L
            }
            seconds = 3
            // 开始倒计时：先显示总秒数，之后每秒执行一次
            val timerHandler = handler
            val tickRunnable = runnable
            // Pending ticks are removed first so that a repeated start cannot leave duplicate
            // callbacks queued.
            timerHandler.removeCallbacks(tickRunnable)
            val countView = label
            countView.text = seconds.toString()
            countView.visibility = View.VISIBLE
            remaining = seconds
            // With seconds = 3, the runnable is posted at 0, 1000, 2000 and 3000 ms, which is four
            // runs in total.
            timerHandler.post(tickRunnable)
            for (i in 1..seconds) {
                timerHandler.postDelayed(tickRunnable, (i * 1000).toLong())
            }
        }
    }

    override fun afterInitViews() {
    }

    override fun loadFragmentData() {
        //如果音量很低，将音量调至阈值
        (activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.run {
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
            // For example, with a maximum of 15 the threshold is 4.5, which truncates to 4; a
            // volume of 3 is raised to 4, while 4 is left as it is.
            val threshold = maxVolume * 0.3
            if (currentVolume < threshold.toInt()) {
                // Flags of 0 change the volume without showing the system volume UI or playing a
                // sound.
                setStreamVolume(AudioManager.STREAM_MUSIC, threshold.toInt(), 0)
                showToastText(getString(R.string.volume_too_low))
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        //清空相应数据
        countDownHelper?.fragment = null
        countDownHelper?.let {
            it.handler.removeCallbacks(it.runnable)
            val countView = it.label
            countView.text = ""
            countView.visibility = View.GONE
        }
    }

    /**
     * Runs the same cleanup before the base class decides how to handle back, so no tick fires
     * after leaving.
     */
    override fun onBackPressed(): Boolean {
        //清空相应数据
        countDownHelper?.fragment = null
        countDownHelper?.let {
            it.handler.removeCallbacks(it.runnable)
            val countView = it.label
            countView.text = ""
            countView.visibility = View.GONE
        }
        return super.onBackPressed()
    }
}
