package com.welderex.lua.api

import android.content.Context
import com.welderex.lua.listener.OnWelderexLocalFileLoadListener
import welderex.hub.LuaExecutor
import welderex.hub.RetryHelper

/** Entry of the Lua module: makes a Lua runtime whose scripts the caller serves. */
object WelderexLuaApi {
    /** Folder under which the runtime asks [OnWelderexLocalFileLoadListener] for its scripts. */
    const val LUA_DIR = "lua"

    @JvmStatic
    fun createWelderexLua(context: Context, listener: OnWelderexLocalFileLoadListener): DaoWelderexLua =
        LuaExecutor(context, RetryHelper(context, LUA_DIR, listener))
}
