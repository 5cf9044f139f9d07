// Stand-in for LuaJava (org.keplerproject.luajava.LuaException): an error raised by the Lua state.
package org.keplerproject.luajava;

public class LuaException extends Exception {
    public LuaException(String message) {
        super(message);
    }

    public LuaException(Exception cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
