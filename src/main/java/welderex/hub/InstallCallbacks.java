package welderex.hub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * The calls Play services makes back when asked whether an optional module is there
 * (IModuleInstallCallbacks).
 */
public interface InstallCallbacks {
    void onAvailabilityResult(Status status, ModuleAvailabilityResponse response);

    void onInstallResult(Status status, ModuleInstallResponse response);
}
