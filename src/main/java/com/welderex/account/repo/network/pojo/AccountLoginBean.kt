package com.welderex.account.repo.network.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean

/**
 * The account server's answer to a sign-in / sign-up / user-info request.
 * State 1 signed in; 4 asks to bind a mobile first (third-party sign-in).
 */
class AccountLoginBean : AppBaseRequestBean() {
    var uid: String? = null
    var username: String? = null
    var nickname: String? = null
    var name: String? = null
    var mobile: String? = null
    var email: String? = null
    var iconUrl: String? = null
    var grade: String? = null
    var token: String? = null
    var openId: String? = null
    /** "0": the account has no password yet. */
    var haspwd: String? = null
    /** Picture of the third-party account (WeChat). */
    var headimgurl: String? = null
    /** The account a third-party account is already bound to (state -9999). */
    var org_acc: String? = null
    /** Bound third-party accounts as JSON: platform name -> 1 when bound. */
    var thirdpart: String? = null
    /** Extra profile data (JSON). */
    var data: String? = null
}
