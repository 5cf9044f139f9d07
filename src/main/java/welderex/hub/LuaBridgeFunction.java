package welderex.hub;

import org.keplerproject.luajava.JavaFunction;
import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaState;

import java.nio.charset.StandardCharsets;

/**
 * The Java functions a LuaExecutor gives its scripts, by kind: 0 println (appends its arguments to
 * the executor's output), 1 nativeLoadFile and 2 nativeLoadResource (return a file's text through
 * the executor's data source, nil when absent), 3 the package loader that require() falls back to
 * (loads "name.lua" from the data source).
 */
public final class LuaBridgeFunction extends JavaFunction {
    public final LuaExecutor executor;
    public final int kind;

    public LuaBridgeFunction(LuaExecutor executor, LuaState luaState, int kind) {
        super(luaState);
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public int execute() throws LuaException {
        switch (kind) {
            case 0: {
                // Arguments start at index 2; they are separated by tabs and the line ends with a
                // line break, as Lua's own print does.
                int top = L.getTop();
                StringBuilder output = executor.outputBuffer;
                for (int i = 2; i <= top; i++) {
                    if (i > 2) {
                        output.append('\t');
                    }
                    output.append(L.toString(i));
                }
                output.append('\n');
                return 0;
            }
            case 1:
            case 2: {
                String name = L.toString(2);
                byte[] bytes = executor.dataSource == null ? null : executor.dataSource.readBytes(name);
                if (bytes == null) {
                    L.pushNil();
                } else {
                    L.pushString(new String(bytes, StandardCharsets.UTF_8));
                }
                return 1;
            }
            default: {
                // package.loaders entry: given a module name, return its chunk, or a message
                // saying where it was looked for.
                String name = L.toString(-1);
                byte[] bytes = executor.dataSource == null ? null : executor.dataSource.readBytes(name + ".lua");
                if (bytes == null) {
                    L.pushString("\n\tno file '" + name + ".lua' in the data source");
                    return 1;
                }
                int error = L.LloadBuffer(bytes, name);
                if (error != LuaExecutor.NO_ERROR) {
                    throw new LuaException(executor.describeError(error) + ": " + L.toString(-1));
                }
                return 1;
            }
        }
    }
}
