/*
 * Each call returns the shared Gson instance kept by GsonHolder.
 */
package cn.telleto.android.digitize.module.base

import com.google.gson.Gson
import com.welderex.framework.repo.io.api.GsonHolder

internal object BaseViewModelGson : () -> Gson {
    override fun invoke(): Gson = GsonHolder.gson
}
