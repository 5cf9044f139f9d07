package welderex.hub

import cn.telleto.android.digitize.module.init.ui.InitActivity
import cn.telleto.android.digitize.widgets.dialog.UserPolicyUpdateDialog

/**
 * What the user policy update dialog answers to: the dialog itself and the launch screen that
 * showed it (PolicyUpdateClickListener dismisses [dialog], then goes on with or ends [initActivity]).
 */
class UserPolicyUpdateListener(
    @JvmField val dialog: UserPolicyUpdateDialog,
    @JvmField val initActivity: InitActivity,
)
