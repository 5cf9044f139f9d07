/*
 * Static setUp and tearDown hooks for a VendorProcessor; both bodies are empty.
 */
package welderex.hub;

import androidx.camera.extensions.internal.VendorProcessor;

public abstract class ProcessorHooks {
    public static void setUp(VendorProcessor vendorProcessor) {
    }

    public static void tearDown(VendorProcessor vendorProcessor) {
    }
}
