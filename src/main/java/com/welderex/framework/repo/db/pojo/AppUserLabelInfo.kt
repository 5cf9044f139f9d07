package com.welderex.framework.repo.db.pojo

/**
 * What the user told about themself at first start (role, school stage, grade, book), kept as
 * JSON in the app settings (WelderexAppEnvApi.getUserTagData).
 */
class AppUserLabelInfo {
    var role: String? = null
    var schoolStage: String? = null
    var grade: String? = null
    var bookId: String? = null

    /** A label is complete once it names a role. */
    fun valueCheck(): Boolean = !role.isNullOrEmpty() && role != "null"
}
