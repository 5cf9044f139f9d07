package welderex.hub

import cn.telleto.android.digitize.module.init.ui.InitActivity
import cn.telleto.android.digitize.widgets.dialog.UserPolicyUpdateDialog

/**
 * What the user-agreement update dialog answers to: the dialog and the start screen that showed
 * it (PolicyUpdateClickListener closes the dialog, then continues or ends the start).
 */
class UserPolicyUpdateListener(
    @JvmField val dialog: UserPolicyUpdateDialog,
    @JvmField val initActivity: InitActivity
)

/** The same holder under the name PolicyUpdateClickListener reads. */
typealias UpdateListener = UserPolicyUpdateListener
