/*
 * Runs WelderexLuaApi under Robolectric against a listener that serves Lua source from an
 * in-memory map. executeLuaFunction loads the script, and each module it requires, through that
 * listener. It then calls the named function with an HtmlLuaObject and returns that function's
 * string. An absent script gives null, and a later call loads it once it exists.
 */
package com.welderex.lua.api

import android.content.Context
import com.welderex.lua.listener.OnWelderexLocalFileLoadListener
import com.welderex.lua.pojo.HtmlLuaObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.InputStream

/** A page is built by running the caller's Lua script: its function gets the page data and returns HTML. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelderexLuaApiTest {

    /**
     * Every request in order as dir/fileName, repeats included.
     */
    private val asked = mutableListOf<String>()
    private val scripts = mapOf(
        "main4Android.lua" to """
            local t = require("template")
            function html4Android(obj) return t.wrap(obj.json) end
        """.trimIndent(),
        "template.lua" to "local M = {} function M.wrap(s) return '<p>' .. s .. '</p>' end return M",
    )
    private val listener = object : OnWelderexLocalFileLoadListener {
        override fun onLocalFileLoad(context: Context, dir: String, fileName: String): InputStream? {
            asked += "$dir/$fileName"
            // A name not in the map gives a null stream, which is how a missing script is served.
            return scripts[fileName]?.byteInputStream()
        }
    }

    @Test
    fun functionOfTheScriptTurnsThePageDataIntoHtml() {
        val lua = WelderexLuaApi.createWelderexLua(RuntimeEnvironment.getApplication(), listener)
        val page = HtmlLuaObject().apply { json = "{\"uwid\":\"1\"}" }
        // html4Android passes obj.json to template's wrap, which puts it between <p> and </p>:
        // {"uwid":"1"} becomes <p>{"uwid":"1"}</p>.
        assertEquals("<p>{\"uwid\":\"1\"}</p>", lua.executeLuaFunction("main4Android.lua", "html4Android", page))
        // distinct() drops repeated requests, so this fixes only the order of first requests: the
        // main script, then template.lua for require("template"), both under dir lua.
        assertEquals(listOf("lua/main4Android.lua", "lua/template.lua"), asked.distinct())
    }

    @Test
    fun missingScriptGivesNoPage() {
        val lua = WelderexLuaApi.createWelderexLua(RuntimeEnvironment.getApplication(), listener)
        assertNull(lua.executeLuaFunction("absent.lua", "html4Android", HtmlLuaObject()))
    }

    @Test
    fun scriptMissingAtFirstGivesThePageOnceItIsThere() {
        val served = mutableMapOf<String, String>()
        val lua = WelderexLuaApi.createWelderexLua(RuntimeEnvironment.getApplication(), object : OnWelderexLocalFileLoadListener {
            override fun onLocalFileLoad(context: Context, dir: String, fileName: String): InputStream? = served[fileName]?.byteInputStream()
        })
        val page = HtmlLuaObject().apply { json = "x" }
        assertNull(lua.executeLuaFunction("main4Android.lua", "html4Android", page))
        served.putAll(scripts)                                             // the scripts are there now
        // This is the same instance that gave null above, so that failed load was not remembered
        // as missing.
        assertEquals("<p>x</p>", lua.executeLuaFunction("main4Android.lua", "html4Android", page))
    }
}
