package cn.telleto.android.digitize.repo.init

import cn.telleto.android.digitize.module.base.BaseActivity

/**
 * 强制升级检测: true when a forced upgrade recorded earlier is still undone; its dialog is then
 * showing and the page must not go on.
 */
object ForceUpdateManager {
    @JvmStatic
    fun isForceUpdateRequired(activity: BaseActivity): Boolean =
        InitApi.hasUnDoneForcedUpgradeAppTask(activity)
}
