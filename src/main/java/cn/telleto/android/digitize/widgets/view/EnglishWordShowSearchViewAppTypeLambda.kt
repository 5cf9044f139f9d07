/*
 * Returns WelderexAppEnvApi.gtypeId afresh each time the lambda is invoked.
 */
package cn.telleto.android.digitize.widgets.view

import com.welderex.framework.api.WelderexAppEnvApi

internal val EnglishWordShowSearchViewAppTypeLambda = { WelderexAppEnvApi.gtypeId }
