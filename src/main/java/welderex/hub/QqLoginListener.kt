/*
 * Reports the outcome of a QQ user-info request to AccountRepoHost.boundary, tagged with userId;
 * if boundary is null nothing is reported. Only a success with a non-null result passes an avatar
 * URL and nickname; errors, cancels and null results pass nulls, and onStart only logs.
 */
package welderex.hub

import com.welderex.account.repo.system.AccountRepoHost
import com.tencent.tauth.UiError
import com.welderex.log.api.WelderexLogApi
import org.json.JSONObject

class QqLoginListener(private val userId: String) : ResultCallback {
  override fun onError2(error: UiError) {
    WelderexLogApi.eLog("signInWithQQ getUserInfo onError errorMessage=${error.errorMessage}")
    AccountRepoHost.boundary?.invoke(userId, null, null, null)
  }

  override fun onStart() {
    WelderexLogApi.nLog("signInWithQQ login onWarning() state=-19")
  }

  override fun onSuccess(request: Any?) {
    WelderexLogApi.nLog("signInWithQQ getUserInfo onComplete()\uff1a$request")
    if (request != null) {
      val result = request as JSONObject
      // optString yields an empty string for a missing key, so absent fields arrive as "" rather
      // than null.
      val nickname: String = result.optString("nickname")
      val figureUrl: String = result.optString("figureurl_qq_2")
      AccountRepoHost.boundary?.invoke(userId, null, figureUrl, nickname)
    } else {
      AccountRepoHost.boundary?.invoke(userId, null, null, null)
    }
  }

  override fun onCancel() {
    WelderexLogApi.nLog("signInWithQQ getUserInfo onCancel()")
    AccountRepoHost.boundary?.invoke(userId, null, null, null)
  }
}
