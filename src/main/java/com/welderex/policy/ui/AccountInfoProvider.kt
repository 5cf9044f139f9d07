/*
 * Exposes the logged-in user's account info as a callable function object; the result may be null.
 */
package com.welderex.policy.ui

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.pojo.AppAccountInfo

internal object AccountInfoProvider : () -> AppAccountInfo? {
    override fun invoke(): AppAccountInfo? {
        return WelderexAppAccountApi.getLoginUserInfo()
    }
}
