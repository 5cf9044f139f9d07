package welderex.hub

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The verification-code countdown of the account screens: after a code was sent, the get-code
 * button (tv_get_code) counts the seconds down and cannot be pressed; at the end it reads "get
 * code" again and can be pressed, and the voice-code row is offered again (its "get the code by
 * a voice call" link and text shown, the "calling" / "sending" line hidden). [kind] names the
 * screen: 2 bind mobile, 3 forget password, 4 sign on, 5 unbind mobile.
 */
class CodeCountDownTimer(private val activity: Activity, private val kind: Int) :
    CountDownTimer(60_000L, 1_000L) {

    private fun button(): TextView? = activity.findViewById(R.id.tv_get_code)

    override fun onTick(millisUntilFinished: Long) {
        val button = button() ?: return
        button.isClickable = false
        button.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        val button = button() ?: return
        button.isClickable = true
        button.text = activity.getString(R.string.register_get_sms_code)
        show(R.id.tv_get_voice_code, true)
        show(R.id.tv_voice_code_desc, true)
        show(R.id.tv_voice_code_calling, false)
        if (kind == 4) {
            show(R.id.sign_on_voice_f, true)
            show(R.id.sign_on_voice_e, false)
        }
    }

    private fun show(id: Int, visible: Boolean) {
        activity.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
