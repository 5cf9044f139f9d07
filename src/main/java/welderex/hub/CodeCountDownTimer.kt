package welderex.hub

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The verification-code countdown of the account screens: after a code was sent, the get-code
 * button (tv_get_code) counts the seconds down and cannot be pressed; at the end it reads "get
 * code" again and can be pressed. [kind] names the screen: 2 bind mobile, 3 forget password,
 * 4 sign on, 5 unbind mobile.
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
    }
}
