/*
 * Reads the I/O Executor option from an androidx.camera IoConfig, either with no fallback or with
 * a caller-supplied fallback.
 */
package welderex.hub;

import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

public abstract class IoConfigs {
    public static Executor getIoExecutor(IoConfig ioConfig) {
        return (Executor) ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }

    public static Executor getIoExecutorOrDefault(IoConfig ioConfig, Executor executor) {
        // Returns the supplied executor when the option is not set.
        return (Executor) ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, executor);
    }
}
