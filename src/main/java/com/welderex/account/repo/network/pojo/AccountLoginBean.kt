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
    var haspwd: Boolean = false
    /** Extra profile data (JSON). */
    var data: String? = null
}
