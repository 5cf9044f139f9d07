/*
 * Exposes the app environment's client id as a nullable no-argument function.
 */
package com.welderex.account.ui

import com.welderex.framework.api.WelderexAppEnvApi

internal object DevicesAdapterClientId : () -> String? {

    override fun invoke(): String? = WelderexAppEnvApi.clientId
}
