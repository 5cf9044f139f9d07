package com.welderex.framework.repo.operation.api

import com.welderex.framework.api.WelderexAppAccountApi

/** Conditions of the operation (promotion) actions. */
object OperationRepo {
    /** An action for a user needs a sign-in first. */
    @JvmStatic
    fun needLogin(): Boolean = !WelderexAppAccountApi.isLogin()
}
