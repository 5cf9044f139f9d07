/*
 * Answers whether a user is signed in by asking WelderexAppAccountApi.
 */
package com.welderex.framework.repo.db.api

import com.welderex.framework.api.WelderexAppAccountApi

/** The stored sign-in state. */
object AccountDbApi {
    @JvmStatic
    fun isLoggedIn(): Boolean = WelderexAppAccountApi.isLogin()
}
