// Stand-in for LuaJava (org.keplerproject.luajava.LuaObject): a Lua value read from a LuaState.
package org.keplerproject.luajava;

import org.luaj.vm2.LuaValue;

public class LuaObject {
    final LuaValue value;

    LuaObject(LuaValue value) {
        this.value = value;
    }

    public boolean isNil() {
        return value.isnil();
    }

    public boolean isString() {
        return value.isstring();
    }

    public boolean isNumber() {
        return value.isnumber();
    }

    public boolean isBoolean() {
        return value.isboolean();
    }

    public boolean isTable() {
        return value.istable();
    }

    public boolean isFunction() {
        return value.isfunction();
    }

    public String getString() {
        return value.isstring() ? value.tojstring() : null;
    }

    public double getNumber() {
        return value.todouble();
    }

    public boolean getBoolean() {
        return value.toboolean();
    }

    /** The Java object of a userdata value, else null. */
    public Object getObject() {
        return value.isuserdata() ? value.touserdata() : null;
    }

    /** As Lua's tostring. */
    @Override
    public String toString() {
        return value.tojstring();
    }
}
