package com.welderex.framework.repo.db.pojo

import org.json.JSONObject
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
    /** "0": the account has no password yet. */
    var haspwd: String? = null,
    var auth: String? = null,
    /** Extra profile data as JSON (school, gender, birth, ...). */
    var data: String? = null,
    var loginTime: Long = 0L,
    /** Bound third-party accounts as JSON: platform name -> 1 when bound. */
    var thirdpart: String? = null
) : Serializable {
    private fun extra(key: String): String? = try {
        if (data.isNullOrEmpty()) null else JSONObject(data!!).optString(key, "").ifEmpty { null }
    } catch (e: Exception) {
        null
    }

    fun getGender(): String? = extra("gender")
    fun getBirth(): String? = extra("birth")
    fun getProvince(): String? = extra("province")
    fun getCity(): String? = extra("city")
    fun getDistrict(): String? = extra("district")
    fun getSchool(): String? = extra("school")
    fun getEducation(): String? = extra("education")
}
