/*
 * Logging entry point for NUI callbacks; its body is empty, so calls have no effect.
 */
package welderex.hub;

import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;

public abstract class NuiLog
{
    public static void log(INativeNuiCallback iNativeNuiCallback, Constants.LogLevel logLevel, String string) {
    }
}
