// Stand-in for LuaJava (org.keplerproject.luajava.LuaStateFactory): makes LuaStates, which run on LuaJ.
package org.keplerproject.luajava;

public final class LuaStateFactory {
    private LuaStateFactory() {
    }

    public static synchronized LuaState newLuaState() {
        return new LuaState();
    }
}
