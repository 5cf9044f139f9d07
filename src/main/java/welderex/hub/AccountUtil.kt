package welderex.hub

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo

/** The signed-in account, as the framework keeps it. */
object AccountUtil {
    @JvmStatic
    fun isLoggedIn(): Boolean = WelderexAppAccountApi.isLogin()

    /** The signed-in account, or an empty one (no uid) when nobody is signed in. */
    @JvmStatic
    fun getLoginAccount(): AppAccountInfo = WelderexAppAccountApi.getLoginUserInfo() ?: AppAccountInfo()

    @JvmStatic
    fun getUserInfo(): AppAccountInfo = getLoginAccount()
}
