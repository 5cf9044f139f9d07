package com.welderex.lua.api;

import com.welderex.lua.pojo.HtmlLuaObject;

import java.util.ArrayList;

/** A Lua runtime of the app: runs a script file, or a function of it, and answers what it returns. */
public interface DaoWelderexLua {
    String executeLua(String fileName);

    String executeLuaFunction(String filePath, String function, HtmlLuaObject htmlLuaObject);

    String executeLuaFunction(String filePath, String function, ArrayList list);
}
