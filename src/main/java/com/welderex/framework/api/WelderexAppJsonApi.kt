package com.welderex.framework.api

import com.squareup.moshi.Moshi

/**
 * The shared Moshi instance.
 */
class WelderexAppJsonApi {
    companion object {
        @JvmStatic
        fun getMoshi(): Moshi = moshiInstance

        private val moshiInstance: Moshi by lazy { Moshi.Builder().build() }

        val moshi: Moshi @JvmName("moshiValue") get() = moshiInstance
    }
}
