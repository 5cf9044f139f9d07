/*
 * Static readers of CameraX CameraConfig options, each returning the stored value or, where one is
 * given, a fallback.
 */
package welderex.hub;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CameraConfigUtil {
    public static SessionProcessor getSessionProcessor(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    public static int getUseCaseCombinationRule(CameraConfig cameraConfig) {
        // Falls back to rule 0 when the option is absent.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0).intValue();
    }

    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }

    /**
     * Reads only. Returns the configured session processor, or sessionProcessor when none is set,
     * and leaves cameraConfig unchanged.
     */
    public static SessionProcessor withSessionProcessor(CameraConfig cameraConfig, SessionProcessor sessionProcessor) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, sessionProcessor);
    }
}
