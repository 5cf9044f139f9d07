package com.welderex.lua.pojo;

/** The argument handed to a Lua page function: the page's data as JSON text. */
public class HtmlLuaObject {
    public String json;

    public String getJson() {
        return json;
    }
}
