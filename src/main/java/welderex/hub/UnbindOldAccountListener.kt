package welderex.hub

import android.content.DialogInterface
import com.welderex.account.ui.WelderexUserInfoActivity

/**
 * The "unbind the old account" button of the dialog shown when a third-party account is already
 * bound to [orgAcc]: binds it again to the signed-in account, this time forcing the bind.
 */
class UnbindOldAccountListener(
    private val activity: WelderexUserInfoActivity,
    private val type: Int,
    private val orgAcc: String,
    private val openId: String?,
    private val userName: String?,
    private val headUrl: String?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.bindThridAccount(openId, type, userName, true, headUrl)
    }
}
