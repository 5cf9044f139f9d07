package com.welderex.framework.repo.io.api

import com.google.gson.Gson

/** The shared Gson, as some callers reach it. */
object GsonHolder {
    @JvmStatic
    val gson: Gson get() = GsonProvider.getGson()
}
