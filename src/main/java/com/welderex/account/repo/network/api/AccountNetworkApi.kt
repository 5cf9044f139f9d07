/*
 * Sends each account request as a JSON body built from its non-null arguments and turns the answer
 * into an AccountLoginBean or a plain state/message bean, with a missing answer becoming a
 * STATE_NO_NETWORK bean. Sign-in style answers go through signedIn, which replaces the stored
 * account. Profile and binding answers go through refreshed, which merges non-null fields into the
 * account already stored. Other answers are returned without touching stored state. Every public
 * call waits on WelderexAppRequestApi.postJson and returns only after it does, so callers such as
 * AccountLauncher and DialogSchoolFinder run these calls off the main thread.
 */
package com.welderex.account.repo.network.api

import com.welderex.account.repo.network.pojo.AccountLoginBean
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.welderex.log.api.WelderexLogApi
import org.json.JSONObject

/**
 * Requests to the account server, made through the framework's request path
 * (WelderexAppRequestApi.postJson: the server address of the settings, loopback here).
 * A sign-in answered with state 1 stores the account as the signed-in user and refreshes its orders.
 */
object AccountNetworkApi {
    private const val TAG = "AccountNetworkApi"

    /**
     * A null JSON means the request got no answer, so the bean carries STATE_NO_NETWORK and the
     * message "no network"; any answer is parsed whole into the bean's fields.
     */
    private fun loginBean(json: JSONObject?): AccountLoginBean {
        val bean = AccountLoginBean()
        if (json == null) {
            bean.state = WelderexAppRequestApi.STATE_NO_NETWORK
            bean.msg = "no network"
            return bean
        }
        return WelderexAppRequestApi.parse(json, AccountLoginBean::class.java)
    }

    /**
     * Keeps only "state" and "msg"; a missing "state" reads as 0 and a missing "msg" as null.
     */
    private fun plain(json: JSONObject?): AppBaseRequestBean =
        if (json == null) AppBaseRequestBean(WelderexAppRequestApi.STATE_NO_NETWORK, "no network")
        else AppBaseRequestBean(json.optInt("state"), json.optString("msg", null))

    /** Stores a successful sign-in answer as the signed-in account. */
    private fun signedIn(bean: AccountLoginBean): AccountLoginBean {
        // Both a state of 1 and a non-empty uid are needed, so a state-1 answer without a uid
        // stores nothing and skips auth().
        if (bean.state == 1 && !bean.uid.isNullOrEmpty()) {
            WelderexAppAccountApi.saveUserInfo(
                AppAccountInfo(
                    uid = bean.uid, username = bean.username, nickname = bean.nickname, name = bean.name,
                    iconUrl = bean.iconUrl, mobile = bean.mobile, email = bean.email, grade = bean.grade,
                    token = bean.token, openId = bean.openId, haspwd = bean.haspwd, data = bean.data, thirdpart = bean.thirdpart
                )
            )
            // Runs only after the new account has been saved.
            WelderexAppRequestApi.auth()
        }
        // The bean comes back unchanged whether or not it was stored, so callers test state
        // themselves.
        return bean
    }

    /**
     * Pairs with a null value are left out of the body entirely, so login without a vcode sends no
     * "vcode" key at all.
     */
    private fun params(vararg pairs: Pair<String, Any?>): JSONObject {
        val json = JSONObject()
        for ((k, v) in pairs) if (v != null) json.put(k, v)
        return json
    }

    // ---------------------------------------------------------------- sign in / up
    /** Signs in; [type] 5 = mobile + verification code, 4 = account + password. */
    @JvmStatic
    fun requestLogin(
        mobile: String?, email: String?, password: String?, vcode: String?, openId: String?, type: Int, oldAccountName: String?
    ): AccountLoginBean = signedIn(loginBean(WelderexAppRequestApi.postJson("account/login", params(
        "mobile" to mobile, "email" to email, "password" to password, "vcode" to vcode,
        "openid" to openId, "type" to type, "oldname" to oldAccountName
    ))))

    /**
     * The request type is chosen from vcode: null or "" gives 4, and any other code such as
     * "123456" gives 5. The account argument is sent as "email", and oldname is null, so it is
     * omitted.
     */
    @JvmStatic
    fun login(mobile: String?, account: String?, password: String?, vcode: String?, openId: String?): AccountLoginBean =
        requestLogin(mobile, account, password, vcode, openId, if (vcode.isNullOrEmpty()) 4 else 5, null)

    /**
     * Answers go through signedIn just like requestLogin; accountType is sent as its toString()
     * text, so an Int 2 is sent as "2".
     */
    @JvmStatic
    fun loginWithOpenId(
        mobile: String?, email: String?, password: String?, vcode: String?, openId: String?, accountType: Any?, extra: String?
    ): AccountLoginBean = signedIn(loginBean(WelderexAppRequestApi.postJson("account/login_openid", params(
        "mobile" to mobile, "email" to email, "password" to password, "vcode" to vcode,
        "openid" to openId, "account_type" to accountType?.toString(), "extra" to extra
    ))))

    /** Signs in with the token of the carrier's one-key sign-in. */
    @JvmStatic
    fun loginWithToken(token: String?): AccountLoginBean =
        signedIn(loginBean(WelderexAppRequestApi.postJson("account/login_token", params("token" to token))))

    /**
     * A state-1 answer with a uid is stored as the signed-in account through signedIn.
     */
    @JvmStatic
    fun loginWithWeixin(openId: String?, accessToken: String?): AccountLoginBean =
        signedIn(loginBean(WelderexAppRequestApi.postJson("account/login_weixin", params("openid" to openId, "access_token" to accessToken))))

    /**
     * The answer is parsed but not stored, so a successful sign-up leaves nobody signed in.
     */
    @JvmStatic
    fun register(account: String?, password: String?): AccountLoginBean =
        loginBean(WelderexAppRequestApi.postJson("account/register", params("account" to account, "password" to password)))

    /**
     * Only the state and message of the answer are kept.
     */
    @JvmStatic
    fun checkAccountUsable(account: String?): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/check_account", params("account" to account)))

    // ---------------------------------------------------------------- codes
    @JvmStatic
    fun requestVerifyCode(mobile: String?, isVoice: Boolean): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/vcode", params("mobile" to mobile, "voice" to isVoice)))

    /**
     * Sends exactly the same request as requestVerifyCode.
     */
    @JvmStatic
    fun sendVerificationCode(mobile: String?, isVoice: Boolean): AppBaseRequestBean = requestVerifyCode(mobile, isVoice)

    /**
     * Differs from requestVerifyCode only in the path "account/vcode_bind".
     */
    @JvmStatic
    fun sendBindMobileCode(mobile: String?, isVoice: Boolean): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/vcode_bind", params("mobile" to mobile, "voice" to isVoice)))

    /**
     * Differs from sendBindMobileCode only in the path "account/vcode_third_bind".
     */
    @JvmStatic
    fun sendThirdBindMobileCode(mobile: String?, isVoice: Boolean): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/vcode_third_bind", params("mobile" to mobile, "voice" to isVoice)))

    /**
     * Checks a code without signing in or changing the stored account.
     */
    @JvmStatic
    fun verifyMobile(mobile: String?, vcode: String?): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/verify_mobile", params("mobile" to mobile, "vcode" to vcode)))

    // ---------------------------------------------------------------- binding
    @JvmStatic
    fun bindMobile(mobile: String?, vcode: String?): AccountLoginBean =
        refreshed(loginBean(WelderexAppRequestApi.postJson("account/bind_mobile", params("mobile" to mobile, "vcode" to vcode))))

    /**
     * Uses signedIn rather than refreshed, so a state-1 answer with a uid replaces the stored
     * account wholesale, token and uid included, unlike bindMobile, which only merges profile
     * fields.
     */
    @JvmStatic
    fun bindThirdPartyMobile(
        mobile: String?, email: String?, password: String?, vcode: String?, openId: String?, accountType: Any?, extra: String?
    ): AccountLoginBean = signedIn(loginBean(WelderexAppRequestApi.postJson("account/bind_third_mobile", params(
        "mobile" to mobile, "email" to email, "password" to password, "vcode" to vcode,
        "openid" to openId, "account_type" to accountType?.toString(), "extra" to extra
    ))))

    /** Binds [email] to the signed-in account; bound, the account keeps it. */
    @JvmStatic
    fun bindEmail(email: String?): AppBaseRequestBean =
        refreshed(loginBean(WelderexAppRequestApi.postJson("account/bind_email", params("email" to email))).also { it.email = email })

    /**
     * force is always sent, as true or false, and the answer is not stored, even on state 1.
     */
    @JvmStatic
    fun bindThirdPart(type: Any?, openId: String?, force: Boolean): AccountLoginBean =
        loginBean(WelderexAppRequestApi.postJson("account/bind_third", params("type" to type?.toString(), "openid" to openId, "force" to force)))

    /**
     * The channel goes out as its toString() text; a null channel sends an empty body.
     */
    @JvmStatic
    fun unbindThirdPart(channel: Any?): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/unbind_third", params("channel" to channel?.toString())))

    // ---------------------------------------------------------------- password
    @JvmStatic
    fun getResetPwdToken(account: String?, vcode: String?): AccountLoginBean =
        loginBean(WelderexAppRequestApi.postJson("account/reset_token", params("account" to account, "vcode" to vcode)))

    /**
     * The token is sent as "reset_token", and any null argument is left out of the body.
     */
    @JvmStatic
    fun resetPassword(account: String?, newPassword: String?, token: String?, vcode: String?): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/reset_password", params(
            "account" to account, "password" to newPassword, "reset_token" to token, "vcode" to vcode
        )))

    /** Sets a first password on the signed-in account (one that has none). */
    @JvmStatic
    fun setPassword(newPassword: String?): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/set_password", params("password" to newPassword)))

    /** Changes the password of the signed-in account. */
    @JvmStatic
    fun changePassword(oldPassword: String?, newPassword: String?): AppBaseRequestBean =
        plain(WelderexAppRequestApi.postJson("account/change_password", params("old_password" to oldPassword, "password" to newPassword)))

    // ---------------------------------------------------------------- schools
    /** The schools of a city / district (the "schools" array of the answer); empty when none. */
    @JvmStatic
    fun getSchools(city: String?, district: String?): List<String> {
        // No answer at all yields an empty list, not an error.
        val json = WelderexAppRequestApi.postJson("account/schools", params("city" to city, "district" to district)) ?: return emptyList()
        // An answer without a "schools" array also yields an empty list.
        val arr = json.optJSONArray("schools") ?: return emptyList()
        // Empty entries are dropped, so ["A", "", "B"] yields [A, B].
        return (0 until arr.length()).mapNotNull { arr.optString(it, "").ifEmpty { null } }
    }

    // ---------------------------------------------------------------- user info
    /** Reads the user's profile from the server and stores it. */
    @JvmStatic
    fun fetchUserInfo(): AccountLoginBean =
        refreshed(loginBean(WelderexAppRequestApi.postJson("account/userinfo")))

    /**
     * Sends the same request and merge as fetchUserInfo.
     */
    @JvmStatic
    fun refreshUserInfo(): AccountLoginBean = fetchUserInfo()

    /** The user's profile (read from the server on each access). */
    val userInfo: AccountLoginBean
        /**
         * The JvmName gives Java the getter userInfoValue(), apart from getUserInfo(); every read
         * sends a new request.
         */
        @JvmName("userInfoValue") get() = fetchUserInfo()

    /**
     * Sends the same request and merge as fetchUserInfo.
     */
    @JvmStatic
    fun getUserInfo(): AccountLoginBean = fetchUserInfo()

    /**
     * flags is never null, so it is always sent (0 by default), while null names and icon are left
     * out. JvmOverloads gives Java callers versions that drop the trailing defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun updateUserInfo(flags: Int = 0, username: String? = null, nickname: String? = null, iconUrl: String? = null): AccountLoginBean =
        refreshed(loginBean(WelderexAppRequestApi.postJson("account/update_userinfo", params(
            "flags" to flags, "username" to username, "nickname" to nickname, "icon" to iconUrl
        ))))

    /**
     * Every Any? value is sent as its toString() text, so a grade of 3 is sent as "3"; null ones
     * are left out.
     */
    @JvmStatic
    fun uploadUserInfo(
        username: String?, nickname: String?, iconUrl: String?, gender: Any?, birthYear: Any?, grade: Any?,
        province: Any?, city: Any?, district: Any?, school: Any?, education: Any?
    ): AccountLoginBean = refreshed(loginBean(WelderexAppRequestApi.postJson("account/upload_userinfo", params(
        "username" to username, "nickname" to nickname, "icon" to iconUrl, "gender" to gender?.toString(),
        "birth" to birthYear?.toString(), "grade" to grade?.toString(), "province" to province?.toString(),
        "city" to city?.toString(), "district" to district?.toString(), "school" to school?.toString(),
        "education" to education?.toString()
    ))))

    /** Merges a profile answer into the stored signed-in account. */
    private fun refreshed(bean: AccountLoginBean): AccountLoginBean {
        // Only state-1 answers are merged; failures come back untouched.
        if (bean.state != 1) return bean
        // With nobody stored, nothing is saved, yet the answer is still returned.
        val current = WelderexAppAccountApi.getLoginUserInfo() ?: return bean
        // A field that is null in the answer keeps its stored value: a stored nickname "Ann" with
        // an answer nickname of null stays "Ann". uid, token, openId, haspwd and thirdpart are
        // always kept as stored.
        WelderexAppAccountApi.saveUserInfo(
            current.copy(
                username = bean.username ?: current.username, nickname = bean.nickname ?: current.nickname,
                name = bean.name ?: current.name, iconUrl = bean.iconUrl ?: current.iconUrl,
                mobile = bean.mobile ?: current.mobile, email = bean.email ?: current.email,
                grade = bean.grade ?: current.grade, data = bean.data ?: current.data
            )
        )
        // Returns the answer itself, not the merged account.
        return bean
    }

    /** Asks the server whether the signed-in account is still valid. */
    @JvmStatic
    fun checkStatus(): AppBaseRequestBean = plain(WelderexAppRequestApi.postJson("account/status"))

    /** Signs the account out on the server. */
    @JvmStatic
    fun logout(): AppBaseRequestBean = plain(WelderexAppRequestApi.postJson("account/logout"))
}
