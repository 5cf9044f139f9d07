package com.welderex.framework.repo.io.api

import com.google.gson.Gson

/** The shared Gson, as the book pages reach it. */
object IoApi {
    @JvmStatic
    fun gson(): Gson = GsonProvider.getGson()

    @JvmStatic
    fun getGson(): Gson = GsonProvider.getGson()
}
