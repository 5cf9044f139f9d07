package com.welderex.account.repo.system

/**
 * Settings of the account module: [version] of the profile option lists (grades, schools).
 */
object AccountSystemConfig {
    @JvmStatic
    var version: Int = 1
}
