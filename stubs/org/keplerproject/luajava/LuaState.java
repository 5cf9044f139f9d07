// Stand-in for LuaJava (org.keplerproject.luajava.LuaState): the Lua 5.1 C-API style stack interface the
// project's code calls, handed on to LuaJ (org.luaj:luaj-jse, pure Java Lua), so the scripts the app runs
// really run. Stack indices: 1.. from the bottom, -1.. from the top, LUA_GLOBALSINDEX = the globals.
// Java objects pushed with pushJavaObject are LuaJ userdata (methods callable as obj:method(...)).
// openLibs opens the standard and debug libraries (as lua_openlibs does) and offers package.loaders (Lua 5.1's name) as the same table as LuaJ's package.searchers.
package org.keplerproject.luajava;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

/**
 * Runs Lua on LuaJ behind a LuaJava-style API, with a Java list as the value stack next to LuaJ's
 * globals; every public method locks the state.
 */
public class LuaState {

    public static final int LUA_GLOBALSINDEX = -10002;
    public static final int LUA_REGISTRYINDEX = -10000;

    public static final int LUA_ERRRUN = 2;
    public static final int LUA_ERRSYNTAX = 3;
    public static final int LUA_ERRMEM = 4;
    public static final int LUA_ERRERR = 5;

    private Globals globals;
    private ArrayList<LuaValue> stack = new ArrayList<>();
    private boolean closed;

    LuaState() {
        globals = new Globals();
        org.luaj.vm2.LoadState.install(globals);
        org.luaj.vm2.compiler.LuaC.install(globals);
    }

    // ------------------------------------------------------------------ state

    public synchronized void openLibs() {
        // Unlike lua_openlibs, which adds the libraries to the existing globals, this replaces the
        // globals table, so any global set before openLibs is lost.
        globals = JsePlatform.debugGlobals();
        LuaValue pkg = globals.get("package");
        if (pkg.istable() && pkg.get("loaders").isnil()) {
            pkg.set("loaders", pkg.get("searchers"));
        }
    }

    public synchronized void close() {
        // In this stub close only sets the flag and empties the stack; unlike lua_close, the
        // globals stay and later calls still run.
        closed = true;
        stack.clear();
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    // ------------------------------------------------------------------ stack

    private int abs(int idx) {
        if (idx > 0) {
            return idx;
        }
        return stack.size() + idx + 1;
    }

    private LuaValue at(int idx) {
        // Only LUA_GLOBALSINDEX is mapped. LUA_REGISTRYINDEX and other pseudo-indices fall below 1
        // in abs and read as nil, where Lua 5.1 gives the registry table.
        if (idx == LUA_GLOBALSINDEX) {
            return globals;
        }
        int i = abs(idx);
        if (i < 1 || i > stack.size()) {
            return LuaValue.NIL;
        }
        return stack.get(i - 1);
    }

    private LuaValue popValue() {
        if (stack.isEmpty()) {
            return LuaValue.NIL;
        }
        return stack.remove(stack.size() - 1);
    }

    private void push(LuaValue value) {
        stack.add(value == null ? LuaValue.NIL : value);
    }

    public synchronized int getTop() {
        return stack.size();
    }

    public synchronized void setTop(int idx) {
        int n = idx >= 0 ? idx : abs(idx);
        while (stack.size() > n) {
            stack.remove(stack.size() - 1);
        }
        while (stack.size() < n) {
            stack.add(LuaValue.NIL);
        }
    }

    public synchronized void pop(int n) {
        for (int i = 0; i < n && !stack.isEmpty(); i++) {
            stack.remove(stack.size() - 1);
        }
    }

    public synchronized void pushValue(int idx) {
        push(at(idx));
    }

    public synchronized void remove(int idx) {
        int i = abs(idx);
        if (i >= 1 && i <= stack.size()) {
            stack.remove(i - 1);
        }
    }

    /** Moves the top value into position idx, shifting the values above it up. */
    public synchronized void insert(int idx) {
        int i = abs(idx);
        LuaValue top = popValue();
        stack.add(Math.max(0, Math.min(stack.size(), i - 1)), top);
    }

    public synchronized void pushString(String s) {
        push(s == null ? LuaValue.NIL : LuaValue.valueOf(s));
    }

    public synchronized void pushNumber(double d) {
        push(LuaValue.valueOf(d));
    }

    public synchronized void pushInteger(int i) {
        push(LuaValue.valueOf(i));
    }

    public synchronized void pushBoolean(boolean b) {
        push(LuaValue.valueOf(b));
    }

    public synchronized void pushNil() {
        push(LuaValue.NIL);
    }

    public synchronized void pushJavaObject(Object obj) {
        // LuaJ's coercion turns Java strings, numbers and booleans into plain Lua values, where
        // LuaJava pushes every object as userdata.
        push(obj == null ? LuaValue.NIL : CoerceJavaToLua.coerce(obj));
    }

    public synchronized void pushJavaFunction(final JavaFunction func) throws LuaException {
        final LuaValue self = CoerceJavaToLua.coerce(func);
        push(new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                synchronized (LuaState.this) {
                    ArrayList<LuaValue> saved = stack;
                    stack = new ArrayList<>();
                    stack.add(self);
                    for (int i = 1; i <= args.narg(); i++) {
                        stack.add(args.arg(i));
                    }
                    try {
                        int n = func.execute();
                        n = Math.max(0, Math.min(n, stack.size()));
                        LuaValue[] results = new LuaValue[n];
                        for (int i = 0; i < n; i++) {
                            results[i] = stack.get(stack.size() - n + i);
                        }
                        return LuaValue.varargsOf(results);
                    } catch (LuaException e) {
                        throw new LuaError(e.getMessage());
                    } finally {
                        stack = saved;
                    }
                }
            }
        });
    }

    public synchronized String toString(int idx) {
        LuaValue v = at(idx);
        // Booleans, tables and functions give their tostring text here, where lua_tostring gives
        // null for anything but a string or number.
        return v.isstring() ? v.tojstring() : (v.isnil() ? null : v.tojstring());
    }

    public synchronized double toNumber(int idx) {
        return at(idx).todouble();
    }

    public synchronized boolean toBoolean(int idx) {
        return at(idx).toboolean();
    }

    public synchronized Object toJavaObject(int idx) {
        LuaValue v = at(idx);
        if (v.isuserdata()) {
            return v.touserdata();
        }
        if (v.isboolean()) {
            return v.toboolean();
        }
        if (v.isnumber()) {
            return v.todouble();
        }
        if (v.isstring()) {
            return v.tojstring();
        }
        // Tables and functions give null here, where LuaJava wraps them in a LuaObject.
        return null;
    }

    public synchronized boolean isNil(int idx) {
        return at(idx).isnil();
    }

    public synchronized boolean isString(int idx) {
        return at(idx).isstring();
    }

    public synchronized boolean isTable(int idx) {
        return at(idx).istable();
    }

    public synchronized boolean isFunction(int idx) {
        return at(idx).isfunction();
    }

    /** Length of the string or table at idx (Lua 5.1's objlen). */
    public synchronized int objLen(int idx) {
        LuaValue v = at(idx);
        if (v.istable()) {
            return v.length();
        }
        if (v.isstring()) {
            return v.checkstring().length();
        }
        return 0;
    }

    /** Pops n values and pushes their concatenation. */
    public synchronized void concat(int n) {
        if (n == 0) {
            push(LuaValue.valueOf(""));
            return;
        }
        LuaValue result = null;
        for (int i = stack.size() - n; i < stack.size(); i++) {
            LuaValue v = stack.get(i);
            result = result == null ? v : result.concat(v);
        }
        pop(n);
        push(result);
    }

    // ------------------------------------------------------------------ tables

    public synchronized void getGlobal(String name) {
        push(globals.get(name));
    }

    public synchronized void setGlobal(String name) {
        globals.set(name, popValue());
    }

    public synchronized void getField(int idx, String key) {
        push(at(idx).get(key));
    }

    /** t[key] = top value, t at idx; pops the value. */
    public synchronized void setField(int idx, String key) {
        LuaValue table = at(idx);
        LuaValue value = popValue();
        table.set(key, value);
    }

    public synchronized void getTable(int idx) {
        LuaValue table = at(idx);
        LuaValue key = popValue();
        push(table.get(key));
    }

    public synchronized void setTable(int idx) {
        LuaValue table = at(idx);
        LuaValue value = popValue();
        LuaValue key = popValue();
        table.set(key, value);
    }

    public synchronized void rawGetI(int idx, int n) {
        push(at(idx).rawget(n));
    }

    /** t[n] = top value (raw), t at idx; pops the value. */
    public synchronized void rawSetI(int idx, int n) {
        LuaValue table = at(idx);
        LuaValue value = popValue();
        table.rawset(n, value);
    }

    public synchronized void newTable() {
        push(new LuaTable());
    }

    // ------------------------------------------------------------------ load and call

    /** Compiles buffer as chunk name; pushes the function (0) or the error message (LUA_ERRSYNTAX). */
    public synchronized int LloadBuffer(byte[] buffer, String name) {
        try {
            LuaValue chunk = globals.load(new ByteArrayInputStream(buffer), name, "bt", globals);
            push(chunk);
            return 0;
        } catch (LuaError e) {
            push(LuaValue.valueOf(String.valueOf(e.getMessage())));
            return LUA_ERRSYNTAX;
        } catch (OutOfMemoryError e) {
            push(LuaValue.valueOf("not enough memory"));
            return LUA_ERRMEM;
        }
    }

    public synchronized int LloadString(String s) {
        return LloadBuffer(s.getBytes(java.nio.charset.StandardCharsets.UTF_8), s);
    }

    public synchronized int LdoString(String s) {
        int error = LloadString(s);
        return error != 0 ? error : pcall(0, -1, 0);
    }

    private Varargs popArgs(int nArgs) {
        LuaValue[] args = new LuaValue[nArgs];
        for (int i = nArgs - 1; i >= 0; i--) {
            args[i] = popValue();
        }
        return LuaValue.varargsOf(args);
    }

    private void pushResults(Varargs results, int nResults) {
        int n = nResults < 0 ? results.narg() : nResults;
        for (int i = 1; i <= n; i++) {
            push(results.arg(i));
        }
    }

    /**
     * Calls the function below the nArgs arguments in protected mode. On error pushes the message
     * (passed through the handler at errFunc when it is not 0) and returns LUA_ERRRUN.
     */
    public synchronized int pcall(int nArgs, int nResults, int errFunc) {
        LuaValue handler = errFunc != 0 ? at(errFunc) : LuaValue.NIL;
        Varargs args = popArgs(nArgs);
        LuaValue function = popValue();
        try {
            Varargs results = function.invoke(args);
            pushResults(results, nResults);
            return 0;
        } catch (LuaError e) {
            LuaValue message = e.getMessageObject() != null ? e.getMessageObject() : LuaValue.valueOf(String.valueOf(e.getMessage()));
            // Unlike lua_pcall, which calls the handler before the stack unwinds, here it runs
            // after LuaJ has thrown, so a traceback taken in it does not show where the error
            // happened.
            if (handler.isfunction()) {
                try {
                    message = handler.call(message);
                } catch (LuaError ignored) {
                    // keep the original message
                }
            }
            push(message);
            return LUA_ERRRUN;
        } catch (RuntimeException e) {
            push(LuaValue.valueOf(String.valueOf(e)));
            return LUA_ERRRUN;
        }
    }

    /** Calls the function below the nArgs arguments; a Lua error becomes a LuaException. */
    public synchronized void call(int nArgs, int nResults) throws LuaException {
        Varargs args = popArgs(nArgs);
        LuaValue function = popValue();
        try {
            pushResults(function.invoke(args), nResults);
        } catch (LuaError e) {
            throw new LuaException(e.getMessage());
        }
    }

    // ------------------------------------------------------------------ objects

    public synchronized LuaObject getLuaObject(String globalName) {
        return new LuaObject(globals.get(globalName));
    }

    public synchronized LuaObject getLuaObject(int idx) {
        return new LuaObject(at(idx));
    }
}
