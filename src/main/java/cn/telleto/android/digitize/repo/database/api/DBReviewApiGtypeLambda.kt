package cn.telleto.android.digitize.repo.database.api

import com.welderex.framework.api.WelderexAppEnvApi

/**
 * Given value for gtype
 */
internal object DBReviewApiGtypeLambda : () -> Int {

    /**
     * Reads gtypeId from WelderexAppEnvApi on every call; nothing is cached.
     */
    override fun invoke(): Int {
        return WelderexAppEnvApi.gtypeId
    }
}
