/*
 * Binder stub that receives module install callbacks from Google Play services. Each incoming
 * transaction is unpacked by its code, the parcel is checked to be fully read, and the result is
 * routed to a handler. Install results complete the held TaskCompletion, either with the response
 * or with an exception.
 */
package welderex.hub;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallCallbackStub extends BinderBase implements InstallCallbacks {
    public final TaskCompletion callback;

    public ModuleInstallCallbackStub(TaskCompletion taskCompletion) {
        // Interface descriptor the remote side must match; 0 is passed through to the base.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.callback = taskCompletion;
    }

    @Override // welderex.hub.BinderBase
    public final boolean dispatchTransaction(int op, Parcel data, Parcel reply) {
        Status status;
        if (op != 1) {
            if (op == 2) {
                Status installStatus = (Status) ParcelReader.createTypedObject(data, Status.CREATOR);
                ModuleInstallResponse installResponse = (ModuleInstallResponse) ParcelReader.createTypedObject(data, ModuleInstallResponse.CREATOR);
                // Arguments are read in the exact order the sender wrote them, and only then is
                // the parcel checked for leftover data.
                ParcelReader.checkDataConsumed(data);
                onInstallResult(installStatus, installResponse);
                return true;
            }
            if (op != 3) {
                if (op != 4) {
                    return false;
                }
                ParcelReader.createTypedObject(data, Status.CREATOR);
                ParcelReader.checkDataConsumed(data);
                throw new UnsupportedOperationException();
            }
            ParcelReader.createTypedObject(data, Status.CREATOR);
            ParcelReader.createTypedObject(data, ModuleInstallIntentResponse.CREATOR);
            ParcelReader.checkDataConsumed(data);
            throw new UnsupportedOperationException();
        }
        Status availabilityStatus = (Status) ParcelReader.createTypedObject(data, Status.CREATOR);
        ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelReader.createTypedObject(data, ModuleAvailabilityResponse.CREATOR);
        ParcelReader.checkDataConsumed(data);
        status = availabilityStatus;
        onAvailabilityResult(status, moduleAvailabilityResponse);
        return true;
    }

    @Override // welderex.hub.InstallCallbacks
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override // welderex.hub.InstallCallbacks
    public final void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse) {
        // Status codes at or below zero count as success, and the response becomes the task
        // result.
        if (status.getStatusCode() <= 0) {
            this.callback.task.setResult(moduleInstallResponse);
            return;
        }
        // A status carrying a resolution is wrapped as ResolvableApiException so the caller can
        // start it; otherwise a plain ApiException is used. For example, code 8 with no resolution
        // yields ApiException.
        this.callback.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }
}
