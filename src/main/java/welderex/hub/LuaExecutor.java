package welderex.hub;

import android.content.Context;

import com.welderex.log.api.WelderexLogApi;
import com.welderex.lua.api.DaoWelderexLua;
import com.welderex.lua.pojo.HtmlLuaObject;

import java.util.ArrayList;

import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;

/**
 * Runs Lua chunks read through dataSource in one shared LuaState. Most methods synchronize on this
 * instance so calls never interleave on that state.
 */
public final class LuaExecutor implements DaoWelderexLua {
    public static final int NO_ERROR = 0;
    public String currentFileName;
    public Context context;
    public LuaState luaState;
    public StringBuilder outputBuffer;
    public RetryHelper dataSource;

    public LuaExecutor(Context context, RetryHelper dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        this.outputBuffer = new StringBuilder();
    }

    /**
     * Maps a Lua status to text, for example 3 gives "Syntax error". NO_ERROR (0) is not mapped
     * and would read "Unknown error 0".
     */
    public final synchronized String describeError(int status) {
        return status != 1 ? status != 2 ? status != 3 ? status != 4 ? "Unknown error " + status : "Out of memory" : "Syntax error" : "Runtime error" : "Yield error";
    }

    /**
     * Exceptions here are only logged, so the state can be left with some functions or the path
     * not set up.
     */
    public final synchronized void createState() {
        luaState = LuaStateFactory.newLuaState();
        luaState.openLibs();
        try {
            luaState.pushJavaObject(this);
            LuaBridgeFunction printFunction = new LuaBridgeFunction(this, luaState, 0);
            printFunction.register("println");
            new LuaBridgeFunction(this, luaState, 1).register("nativeLoadFile");
            new LuaBridgeFunction(this, luaState, 2).register("nativeLoadResource");
            LuaBridgeFunction loaderFunction = new LuaBridgeFunction(this, luaState, 3);
            // Append a custom module loader to package.loaders
            luaState.getGlobal("package");
            luaState.getField(-1, "loaders");
            // Writing at objLen + 1 appends, so the built-in loaders are still tried before the
            // custom one.
            int objLen = luaState.objLen(-1);
            luaState.pushJavaFunction(loaderFunction);
            luaState.rawSetI(-2, objLen + 1);
            // Pops loaders, leaving the package table on top for the path edit.
            luaState.pop(1);
            luaState.getField(-1, "path");  // get field "path" from table at top of stack (-1)
            // For example, require("a") will also try <filesDir>/a.lua.
            String back = context.getFilesDir() + "/?.lua";
            luaState.pushString(";" + back);  // push the extra search path onto the stack
            luaState.concat(2);  // join the existing path with the extra search path
            luaState.setField(-2, "path");  // set field "path" in table at -2 with value at top of stack
            luaState.pop(1);  // get rid of package table from top of stack
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("y3", e);
        }
    }

    public final synchronized String loadBuffer(String filename, byte[] buffer) throws LuaException {
        String result = null;
        if (luaState == null) {
            resetState();
        }
        WelderexLogApi.INSTANCE.info("y3","loadLuaData filename: " + filename);

        // Clear the stack
        luaState.setTop(0);

        // Load the chunk
        int error = luaState.LloadBuffer(buffer, filename);
        // The message is read before resetState, because the reset discards the stack that holds
        // it.
        if (error != LuaExecutor.NO_ERROR) {
            String message = luaState.toString(-1);
            resetState();
            throw new LuaException(describeError(error) + ": " + message);
        }

        // Leaves the stack as traceback then chunk, so the error handler index -2 passed to pcall
        // points at debug.traceback.
        luaState.getGlobal("debug");
        luaState.getField(-1, "traceback");
        luaState.remove(-2);
        luaState.insert(-2);
        // Call the chunk using the traceback
        error = luaState.pcall(0, 0, -2);
        // A failed call throws with the error message and empties the buffer. Success
        // returns the output and empties the buffer.
        if (error == LuaExecutor.NO_ERROR) {
            result = outputBuffer.toString();
            outputBuffer.setLength(0);
        } else {
            String message = luaState.toString(-1);
            outputBuffer.setLength(0);
            throw new LuaException(describeError(error) + ": " + message);
        }
        return result;
    }

    public final synchronized String loadFile(String filename) throws LuaException {
        byte[] buffer;
        if (dataSource == null) {
            throw new LuaException("数据源不存在!");
        }
        WelderexLogApi.INSTANCE.info("y3", "loadLuaFile filename: " + filename);
        buffer = dataSource.readBytes(filename);
        if (buffer == null || buffer.length == 0) {
            throw new LuaException("文件" + filename + "不存在!");
        }
        return loadBuffer(filename, buffer);
    }

    /**
     * Everything defined by earlier chunks is lost, so no file counts as loaded. This method is not
     * synchronized itself, so callers must hold the lock.
     */
    public final void resetState() {
        if (luaState != null && !luaState.isClosed()) {
            luaState.close();
            luaState = null;
        }
        currentFileName = null;
        createState();
    }

    @Override
    public synchronized String executeLua(String fileName) {
        String result = null;
        try {
            result = loadFile(fileName);
        } catch (LuaException e) {
            WelderexLogApi.INSTANCE.exception("y3", e);
        }
        return result;
    }

    @Override
    public synchronized String executeLuaFunction(String filePath, String function, HtmlLuaObject htmlLuaObject) {
        String result = null;
        String fileName = filePath;
        try {
            // currentFileName is set once its file has loaded (a reset clears it). Only that file
            // skips reloading on later calls, and any other file is loaded on every call.
            if (currentFileName == null) {
                loadFile(fileName);
                currentFileName = fileName;
            } else if (!currentFileName.equals(fileName)) {
                loadFile(fileName);
            }
            if (luaState == null) {
                resetState();
            }
            luaState.getGlobal(function);
            luaState.pushJavaObject(htmlLuaObject);
            luaState.call(1, 1);
            // The single return value goes into the global "result" and is read back as a String,
            // replacing any script global of that name.
            luaState.setField(LuaState.LUA_GLOBALSINDEX, "result");
            result = luaState.getLuaObject("result").toString();
        } catch (LuaException e) {
            WelderexLogApi.INSTANCE.exception("y3", e);
        }
        return result;
    }

    @Override
    public synchronized String executeLuaFunction(String filePath, String function, ArrayList list) {
        try {
            // This overload loads the file on every call.
            loadFile(filePath);
            if (luaState == null) {
                resetState();
            }
            luaState.getGlobal(function);
            for (Object object : list) {
                luaState.pushJavaObject(object);
            }
            // The argument count equals the list size. An empty list calls the function with no
            // arguments.
            luaState.call(list.size(), 1);
            luaState.setField(LuaState.LUA_GLOBALSINDEX, "result");
            return luaState.getLuaObject("result").toString();
        } catch (LuaException e) {
            WelderexLogApi.INSTANCE.exception("y3", e);
            return null;
        }
    }
}
