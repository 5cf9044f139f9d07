package welderex.hub

import android.content.DialogInterface
import com.welderex.account.ui.WelderexUserInfoActivity

/** The confirm button of the user info page's unbind dialog: unbinds the third-party [channel]. */
class UnbindConfirmListener(
    private val activity: WelderexUserInfoActivity,
    private val channel: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.unBindThirdPartAccount(channel)
    }
}
