/*
 * A recording dialog that shows a waveform, driven from outside through setAmplitude. A tap on the
 * waveform is forwarded to onClickCallback. showProgress switches the dialog to a progress message
 * that the user cannot dismiss. Its size scales with the screen width and depends on whether the
 * device is a tablet.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogRecoderBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.hide

class DialogVoiceRecoder : BaseViewBindingDialogFragment<LayoutDialogRecoderBinding>(), View.OnClickListener {

    var onClickCallback: (()-> Unit)? = null

    override fun getLayoutId(): Int = R.layout.layout_dialog_recoder

    override fun initView() {
        binding.waveformView.setOnClickListener(this)
        // The hint is hidden when the argument is false or absent, because Bundle.getBoolean
        // defaults to false. It stays visible when there is no arguments bundle at all, since null
        // never equals false.
        if (arguments?.getBoolean("extra_argument_hint") == false) {
            binding.tvComplete.hide()
        }
    }

    fun showProgress(message: String) {
        binding.waveformView.isInvisible = true
        binding.progressView.isVisible = true
        binding.tvMessage.text = message
        isCancelable = false
    }

    fun setAmplitude(amp: Double) {
        // The update is posted to the view's thread, so it can be called from a recording thread.
        // runCatching absorbs failures from reaching binding once the view is gone.
        runCatching {
            binding.waveformView.post {
                binding.waveformView.updateAmplitude(amp)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.waveform_view -> {
                onClickCallback?.invoke()
            }
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        val wi = resources.displayMetrics.widthPixels
        BaseApplication.instance
        // On a 1080 px wide screen, a phone gets 864 × 576 and a tablet gets 756 × 504. The height
        // is always two thirds of the width.
        val size = if (WelderexAppUiApi.isTabletDevice()) wi * 70 / 100 else wi * 80 / 100
        return Triple(size, size * 2 / 3, 0.7f)
    }

    override fun initData() {
        // The completion hint text depends on whether the app's gtype id is 21003.
        binding.tvComplete.setText( if (21003 == WelderexAppEnvApi.getGtypeId()) R.string.voice_complete_hint else  R.string.voice_complete_hint_click)
    }
}
