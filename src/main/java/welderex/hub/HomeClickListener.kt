package welderex.hub

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.home.column.StudyColumnActivity
import cn.telleto.android.digitize.module.home.ui.HomeTabStudyFragment
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

/**
 * Clicks of the learning tab. kind 0: the list footer's "add more columns" row opens the column
 * editor (as the add button does); kind 1: the user name, login tip and avatar open the account
 * module (sign-on when logged out, the user centre when logged in).
 */
class HomeClickListener(private val fragment: HomeTabStudyFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.context, StudyColumnActivity::class.java))
            else -> {
                if (!WelderexAppAccountApi.isLogin()) {
                    WelderexLogApi.uLog("学习首页点击登陆按钮")
                } else {
                    WelderexLogApi.uLog("学习首页进入个人中心")
                }
                BaseApplication.openAccountModule(fragment.activity, null, null, null)
            }
        }
    }
}
