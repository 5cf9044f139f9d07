/*
 * Runs a full-screen camera dialog that lets the user photograph text or pick an image from the
 * gallery, crop it, and run text recognition on it. Once the camera permission step runs its
 * action, the view model is reset and a back-camera preview, analysis and capture use case are
 * bound to the view lifecycle. The shutter and the gallery picker both pass their bitmap to
 * showPictureClipDialog. Its crop callback stores the cropped bitmap, leaves camera mode and hands
 * the bitmap to recognizeText on an IO coroutine, which writes the joined block text to the view
 * model. The executor, stored bitmap and analyzer are released in onDestroy.
 */
package com.welderex.lib.ocr

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingDialogFragment
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.lib.welderex_lib_ocr_recognition.R
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentPhotoRecognizeBinding
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.api.HmsAnalyzerBuilder
import com.welderex.lib.ocr.vm.PhotoEditViewModel
import com.welderex.lib.ocr.widget.clip.dialog.PictureClipDialog
import com.welderex.log.api.WelderexLogApi
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.text.MLText
import com.huawei.hms.mlsdk.text.MLTextAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OcrTextRecognitionDialogFragment : AppBaseViewBindingDialogFragment<FragmentPhotoRecognizeBinding>() {

    /**
     * Built on first access, so the recognition model is created only when recognizeText or
     * onDestroy first touches it.
     */
    private val ocrAnalyzer: MLTextAnalyzer by lazy {
        HmsAnalyzerBuilder.initOcrModel()
    }

    /**
     * Stays null until bindCameraUseCases runs, and is reused rather than rebuilt on later binds.
     */
    var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    lateinit var cameraExecutor: ExecutorService
    private var capturedBitmap: Bitmap? = null
    /**
     * Starts off; toggleFlashlight flips it and picks the icon from it.
     */
    private var flashEnabled = false

    val viewModel: PhotoEditViewModel by viewModels()


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment starts. A cancelled pick gives a null uri and does nothing.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                val bitmap = loadBitmapFromUri(uri)
                if (bitmap != null) {
                    showCapturedBitmap(bitmap)
                } else {
                    WelderexAppUiApi.showToast("Failed to load image")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Single background thread that receives the capture callback in takePhoto.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onPrepared() {
    }

    override fun initViews() {
        // Binding is asynchronous through the provider future, so the listeners below may be wired
        // before the camera is ready.
        capturePhotoAfterPermission()
        val binding = viewBinding!!
        binding.vm = viewModel

        WelderexOcrPpModule.getModuleThemeProvider()

        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.ivTakePicture.setOnClickListener {
            // Ignores taps until bindCameraUseCases has bound the camera.
            if (imageCapture == null || camera == null) return@setOnClickListener
            takePhoto()
        }

        binding.ivFlashlight.setOnClickListener {
            toggleFlashlight()
        }

        binding.ivGallery.setOnClickListener {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    override fun getDialogConfig(): Triple<Int, Int, Float> {
        // Width and height fill the parent; the third value is passed through to the base dialog
        // setup.
        return Triple(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0.5f
        )
    }

    fun resetState(){
        // postValue lets this run from any thread, with observers getting the value later on the
        // main thread.
        viewModel.cameraMode.postValue(true)
        viewModel.currentTranslateResult = ""
        viewModel.currentRecognizeResult = null
    }

    private fun capturePhotoAfterPermission() {
        // The lambda holds the work to do under the CAMERA permission check, with 1003 as its
        // request code.
        WelderexAppPermissionApi.doSomethingWithCheckPermissionInActivity(
            activity as AppDispatcherActivity,
            Manifest.permission.CAMERA, 1003,
            {
                resetState()
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

                // The listener runs on the main executor after the future completes, so get() does
                // not block and binding happens on the UI thread.
                cameraProviderFuture.addListener({
                    val cameraProvider = cameraProviderFuture.get()
                    bindCameraUseCases(cameraProvider)
                }, ContextCompat.getMainExecutor(requireContext()))
            }
        )
    }

    private fun loadBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            // A null stream passes through as a null bitmap, and any exception also yields null;
            // the picker callback then shows a toast.
            requireContext().contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream)
            }
        } catch (_: Exception) {
            null
        }
    }


    fun showPictureClipDialog(bitmap: Bitmap?){
        if (bitmap == null) {
            WelderexLogApi.error(logTag, "Bitmap is null")
            return
        }

       try {
            PictureClipDialog().apply {
                imageBitmap = bitmap
                show(childFragmentManager, PictureClipDialog::class.java.canonicalName)
                // Set after show(); the clip dialog calls it later with the cropped bitmap, which
                // is kept so onDestroy can recycle it.
                pictureClipListener = { pictureBitmap: Bitmap? ->
                    capturedBitmap = pictureBitmap
                    viewModel.cameraMode.postValue(false)
                    recognizeText(pictureBitmap!!)
                }
            }
       }catch (e:Exception){
            // When building or showing the dialog throws, the error is logged, a toast is shown
            // and the camera is bound again.
            WelderexLogApi.error(logTag, e.message)
            WelderexAppUiApi.showToast("图片处理错误，请重新拍摄")
            capturePhotoAfterPermission()
       }
    }

    private fun recognizeText(bitmap: Bitmap) {
        lifecycleScope.launch(Dispatchers.IO) {
            val frame = MLFrame.fromBitmap(bitmap)
            // analyseFrame is a synchronous call, which is why this coroutine runs on
            // Dispatchers.IO.
            val sparseArray: SparseArray<MLText.Block> = ocrAnalyzer.analyseFrame(frame)

            val recognizedText = StringBuilder()
            // Blocks are joined in array order with a space after each, then trimmed: blocks "A"
            // and "B" give "A B " and then "A B". No blocks gives an empty result.
            for (index in 0 until sparseArray.size()) {
                val block = sparseArray.valueAt(index) as MLText.Block
                recognizedText.append(block.stringValue)
                recognizedText.append(" ")
            }

            val result = recognizedText.toString().trim()
            viewModel.currentRecognizeResult = result
            viewModel.currentTranslateResult = ""
        }
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        try {
            // Created once, so a rebind after a failed clip dialog keeps the same capture
            // instance.
            if (imageCapture == null) {
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
            }

            val preview = Preview.Builder().build()
            val imageAnalyzer = ImageAnalysis.Builder().build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Unbinding first lets this run again without binding the same use cases twice.
            cameraProvider.unbindAll()

            // Tying the use cases to viewLifecycleOwner makes CameraX stop the camera when the
            // view is destroyed.
            val camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview,
                imageAnalyzer,
                imageCapture
            )

            preview.setSurfaceProvider(viewBinding!!.textureCamera.surfaceProvider)
            // Stored for toggleFlashlight and for the shutter's null guard.
            this.camera = camera

        } catch (exc: Exception) {
            WelderexLogApi.error(logTag, exc.message)
        }
    }

    private fun takePhoto() {
        // Local snapshot, so the callback keeps the instance it was started with.
        val imageCapture = imageCapture ?: return
        imageCapture.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // The bitmap is made before close(), since the image buffer is no longer usable
                // after the proxy is closed.
                val bitmap = image.toBitmap()
                image.close()
                // Show the clip dialog back on the main thread
                lifecycleScope.launch {
                    showPictureClipDialog(bitmap)
                }
            }
        })
    }

    private fun showCapturedBitmap(bitmap: Bitmap) {
        showPictureClipDialog(bitmap)
    }

    fun toggleFlashlight() {
        camera?.let {
            // Without a flash unit, the state and icon stay unchanged; with one, the torch turns
            // on and the icon switches to ic_flash_off, and the next tap reverses both.
            if (it.cameraInfo.hasFlashUnit()) {
                flashEnabled = !flashEnabled
                it.cameraControl.enableTorch(flashEnabled)
                viewBinding!!.ivFlashlight.setImageResource(
                    if (flashEnabled) R.drawable.ic_flash_off
                    else R.drawable.ic_flash_on
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the capture thread, frees the last cropped bitmap and stops the analyzer, with any
        // failure from stop() only printed.
        cameraExecutor.shutdown()
        capturedBitmap?.recycle()
        try {
            ocrAnalyzer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
