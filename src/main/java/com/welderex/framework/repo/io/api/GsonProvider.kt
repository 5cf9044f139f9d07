package com.welderex.framework.repo.io.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The framework's shared Gson. */
object GsonProvider {
    private val shared: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    val gson: Gson
        @JvmName("gsonValue") get() = shared

    @JvmStatic
    fun getGson(): Gson = shared

    /** A new Gson of the same settings. */
    @JvmStatic
    fun createGson(): Gson = GsonBuilder().disableHtmlEscaping().create()
}
