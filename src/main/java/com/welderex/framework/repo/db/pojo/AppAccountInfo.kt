package com.welderex.framework.repo.db.pojo

import java.io.Serializable

/**
 * A signed-in (or earlier signed-in) account as the framework stores it in table_account_info.
 */
data class AppAccountInfo(
    var uid: String? = null,
    var username: String? = null,
    var nickname: String? = null,
    var name: String? = null,
    var iconUrl: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var grade: String? = null,
    var token: String? = null,
    var access_token: String? = null,
    var openId: String? = null,
    var haspwd: Boolean = false,
    var auth: String? = null,
    /** Extra profile data as JSON (school, gender, birth, ...). */
    var data: String? = null,
    var loginTime: Long = 0L
) : Serializable
