// Stand-in for LuaJava (org.keplerproject.luajava.JavaFunction): a Java function callable from Lua.
// While execute() runs, the state's stack holds the function itself at 1 and the call's arguments
// from 2; execute() pushes its results and returns how many it pushed.
package org.keplerproject.luajava;

public abstract class JavaFunction {
    protected LuaState L;

    public JavaFunction(LuaState L) {
        this.L = L;
    }

    public abstract int execute() throws LuaException;

    /** The value at stack index idx (1 = this function, 2 = first argument). */
    public LuaObject getParam(int idx) {
        return L.getLuaObject(idx);
    }

    /** Makes this function the Lua global name. */
    public void register(String name) throws LuaException {
        synchronized (L) {
            L.pushJavaFunction(this);
            L.setGlobal(name);
        }
    }
}
