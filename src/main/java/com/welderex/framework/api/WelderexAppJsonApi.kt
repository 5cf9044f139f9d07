package com.welderex.framework.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The shared Moshi instance. Kotlin classes (the app's data classes) are read through
 * kotlin-reflect: their constructor defaults and nullability hold.
 */
class WelderexAppJsonApi {
    companion object {
        @JvmStatic
        fun getMoshi(): Moshi = moshiInstance

        private val moshiInstance: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

        val moshi: Moshi @JvmName("moshiValue") get() = moshiInstance
    }
}
