/*
 * Binds a camera preview and a text-scanning image analysis to the QrCodeXFragment's lifecycle
 * once the ProcessCameraProvider future is available. run() waits on the future, builds both use
 * cases with the same aspect ratio and rotation, routes each scan result to the fragment's
 * onResult, and stores the Camera returned by binding back on the fragment. Any failure, including
 * one from the future, is rethrown unchanged from run().
 */
package cn.telleto.android.digitize.module.camera.ui;

public final class CameraBindTask implements java.lang.Runnable {
    public final com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture;

    public final int aspectRatio;

    public final androidx.camera.core.CameraSelector cameraSelector;

    public final cn.telleto.android.digitize.module.camera.ui.QrCodeXFragment fragment;

    public final int rotation;

    public CameraBindTask(com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture, cn.telleto.android.digitize.module.camera.ui.QrCodeXFragment fragment, androidx.camera.core.CameraSelector cameraSelector, int aspectRatio, int rotation) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
        this.cameraSelector = cameraSelector;
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        try {
            // get() blocks until the provider is ready, so running this before the future
            // completes stalls the calling thread.
            androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build();
            preview.setSurfaceProvider(fragment.getBinding().viewFinder.getSurfaceProvider());
            // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
            // scanning sees only the newest image.
            androidx.camera.core.ImageAnalysis imageAnalysis = new androidx.camera.core.ImageAnalysis.Builder().setBackpressureStrategy(androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build();
            android.util.Log.e("MainActivity", "QRcodeAnalyzer");
            androidx.camera.core.ImageAnalysis.Analyzer analyzer = new TextScanAnalyzer(result -> {
                fragment.onResult(result);
                return kotlin.Unit.INSTANCE;
            });
            // Frames are analysed on the fragment's executor rather than on the thread running
            // this task.
            java.util.concurrent.ExecutorService executorService = fragment.getExecutor();
            imageAnalysis.setAnalyzer(executorService, analyzer);
            // Unbinding everything first clears use cases from an earlier bind before these two
            // are attached.
            cameraProvider.unbindAll();
            androidx.camera.core.UseCase[] useCases = new androidx.camera.core.UseCase[] { preview, imageAnalysis };
            fragment.setCamera(cameraProvider.bindToLifecycle(fragment, cameraSelector, useCases));
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the future escape run() unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
