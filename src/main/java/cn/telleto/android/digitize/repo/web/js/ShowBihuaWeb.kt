/*
 * Opens the Bihua web dialog for uwid and key, then increments the user's daily count under code
 * 105 for key.
 */
package cn.telleto.android.digitize.repo.web.js

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import welderex.hub.AppDialogs

internal fun showBihuaWeb(activity: BaseActivity, uwid: String, key: String) {
    AppDialogs.showBihuaWebShow(activity, uwid, key)
    UserAuthApiHolder.api.incrementDailyCount(105, key)
}
