/*
 * Runs a live camera text scanner. Once OCR data is ready, preview frames from the legacy Camera
 * API are throttled, cropped to an on-screen target box, turned grey and rotated upright, then
 * read by the view model's Tesseract instance on the IO dispatcher. The surface callbacks own the
 * camera: surfaceCreated opens it, surfaceChanged sets orientation, preview size and the crop
 * rectangle in frame coordinates, and surfaceDestroyed releases it. Recognition runs only while
 * scanning is true and no earlier job is active. A hit shows the text in a WordShowView, and a
 * miss asks for autofocus and counts an attempt. When the file at
 * viewModel.tessDataEnglishFilePath is missing, OCR loading waits for a resource download dialog.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.hardware.Camera.AutoFocusCallback
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.PreviewCallback
import android.os.Bundle
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.databinding.FragmentTextRecognitionBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.pojo.OffLinePackageInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogResourceDownload
import cn.telleto.android.digitize.widgets.view.WordShowView

import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ActionTouchListener
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import welderex.hub.DisplayUtils
import welderex.hub.FileUtils
import welderex.hub.ProductResourceDao
import welderex.hub.ScanLogTag
import welderex.hub.ViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.ByteArrayOutputStream
import java.util.regex.Pattern

import kotlin.math.roundToInt

/**
 * The fragment is its own autofocus, preview-frame, surface and click callback, so the camera and
 * the views report straight back into this instance.
 */
class TextRecognitionFragment : BaseViewBindingFragment<FragmentTextRecognitionBinding>(),
    AutoFocusCallback,
    PreviewCallback, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Current recognition coroutine. onPreviewFrame starts a new one only when this is null or no
     * longer active, and resetPressState cancels it.
     */
    var ocrJob: Job? = null

    /**
     * Taken from the host activity's ViewModelProvider, so it is shared with anything else in that
     * activity that uses the same store. Reading it before the fragment is attached throws because
     * of activity!!.
     */
    private val viewModel: TextScanViewModel by lazy {
        ViewModelProvider(activity!!, ViewModelFactory()).get(TextScanViewModel::class.java)
    }
    var surfaceHolder: SurfaceHolder? = null
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed or when opening fails. Every other use
     * checks it for null first.
     */
    private var camera: Camera? = null
    /**
     * Filled from the device's autofocus feature flag in surfaceChanged. While it is false,
     * requestAutoFocus only logs.
     */
    private var autoFocusSupported = false

    /**
     * Result of the last autofocus callback. While it is true, requestAutoFocus skips requests
     * made within FOCUS_DELAY of the last one.
     */
    private var focused = false

    var tipView: WordShowView? = null

    /**
     * Gates onPreviewFrame. It is public so code outside this class can turn scanning on, and
     * resetPressState turns it off.
     */
    var scanning = false
    private var flashOn = false
    /**
     * Time of the last autofocus request that was actually sent; FOCUS_DELAY is measured from it.
     */
    private var lastFocusTime: Long = 0
    /**
     * Frames in a row that gave no text. It is reset by a hit, by a sent focus request and through
     * autoFocusRetryCount.
     */
    private var focusAttempts = 0
    /** The press handler (welderex.hub.ActionTouchListener) resets the retry count under this name. */
    var autoFocusRetryCount: Int
        get() = focusAttempts
        set(value) {
            focusAttempts = value
        }
    /**
     * Time of the last frame that passed the scanning check and the throttle, whether or not it
     * started a job.
     */
    private var lastFrameTime: Long = 0
    /**
     * Minimum gap in milliseconds between handled preview frames.
     */
    private val frequency = 1000L
    /**
     * Target box in preview-frame pixels. surfaceChanged writes it, and the recognition job reads
     * it as the JPEG crop area.
     */
    private val cropRect = Rect()
    /**
     * Preview frame size read from the camera parameters in surfaceChanged. It is used to build
     * the YuvImage and to scale the crop box.
     */
    private var previewWidth = 0
    private var previewHeight = 0

    var lastTipTime = 0L

    /**
     * If the OCR data file exists, OCR loads at once. Otherwise the preview is hidden and the
     * resource row for a download is looked up in the local database.
     */
    override fun loadFragmentData() {
        if (!FileUtils.isFileExists(viewModel.tessDataEnglishFilePath)) {

            // Stays hidden until loadOcrData succeeds, so no preview shows while OCR data is
            // absent.
            binding.mySurfaceView.visibility = View.GONE

            var packageInfo:OffLinePackageInfo? = null

            @SuppressLint("Recycle") var cursor: Cursor? = null
            try {

                AppContextHolder.getContext()
                val db = DatabaseProvider.getDatabase(false)
                // The row is matched on two fixed values, and only the first match is read.
                cursor = db?.rawQuery(
                    "select * from table_app_res_info where dtype=? and packagename=?;",
                    arrayOf("21003", "chi_sim.traineddata")
                )


                if (null != cursor && cursor.count > 0) {
                    cursor.moveToFirst()

                    packageInfo = OffLinePackageInfo().apply {
                        packagename = cursor.getString(cursor.getColumnIndex("packagename"))
                        id = cursor.getString(cursor.getColumnIndex("id"))
                        size = cursor.getString(cursor.getColumnIndex("size"))
                        v = cursor.getString(cursor.getColumnIndex("v"))
                        client_ver = cursor.getString(cursor.getColumnIndex("client_ver"))
                    }
                }

            } catch (e: Exception) {
                // A query failure is only logged. packageInfo stays null and the method returns
                // with the preview hidden.
                WelderexLogApi.exception(ProductResourceDao.getLogTag(), e)
            } finally {
                // Runs whether or not the query threw, so the cursor is closed on every path.
                WelderexAppDBApi.closeCursor(cursor)
            }

            // With no matching row nothing is shown, and the method still returns without loading
            // OCR.
            if (null != packageInfo) {
                // The stored size is multiplied by 1000 before formatting, e.g. a size of "2048"
                // is passed as 2,048,000 bytes. A null or empty size shows as zero.
                val message = getString(
                    R.string.first_use_ocr_chn,
                    Formatter.formatFileSize(
                        context,
                        if (packageInfo.size.isNullOrEmpty()) 0L else packageInfo.size!!.toLong() * 1000L
                    )
                )
                val hostActivity = activity
                // If the fragment is already detached, no dialog is shown and OCR stays unloaded.
                if (hostActivity != null) {
                    val download = DialogResourceDownload()
                    val bundle = Bundle()
                    bundle.putString("extra_description", message)
                    bundle.putString("extra_package_name", "chi_sim.traineddata")
                    bundle.putInt("extra_package_type", 7)
                    bundle.putString("extra_package_ver", packageInfo.v)
                    download.arguments = bundle
                    download.show(hostActivity.supportFragmentManager, "DialogResourceDownload")
                    // 下载完成监听的回调
                    download.onDismissCallback = {
                        loadOcrData()
                    }
                    // Not cancelable, so a back press or an outside tap cannot dismiss the dialog.
                    download.isCancelable = false
                }
            }
            return
        }

        loadOcrData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_recognition
    }
    override fun setupViews() {
    }

    /**
     * Registering as surface callback is what later opens the camera. The method also wires the
     * buttons and adds the WordShowView that shows recognised text.
     */
    override fun initViews() {
        surfaceHolder = binding.mySurfaceView.holder

        surfaceHolder?.addCallback(this)


        binding.ivBack.setOnClickListener(this)
        binding.layoutBottom.visibility = View.VISIBLE
        binding.layoutEnglishBottom.visibility = View.GONE

        binding.ivFlash.setOnClickListener(this)
        binding.ivAlbumn.setOnClickListener(this)

        // Presses on tvPress go to ActionTouchListener, which is given this fragment.
        binding.tvPress.setOnTouchListener(
            ActionTouchListener(
                this, 3
            )
        )


        // Created hidden and added to content. onDestroyView removes it along with the other
        // children of content.
        tipView = WordShowView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The word view launches its work in this fragment's coroutine scope.
            coroutineScope = this@TextRecognitionFragment
            // Nothing to do when the word view is dismissed
            dismissCallBack = { }
            visibility = View.GONE
        }
        binding.content.addView(tipView)

    }
    /**
     * Returns the press button and its surroundings to the idle look and stops recognition.
     * Cancelling ocrJob does not interrupt blocking work already inside the async block, but await
     * then throws and the UI updates after it are skipped.
     */
    fun resetPressState() {
        ocrJob?.cancel()
        scanning = false
        binding.tvPress.text = getString(R.string.ocr_2_press)
        binding.tvPress.setTextColor(getColor(R.color.theme_color))
        binding.imgPress.setCardBackgroundColor(getColor(R.color.base_white))
        binding.ivFlash.visibility = View.VISIBLE
        binding.selectView.setImageResource(R.drawable.ic_lock_outline)
        binding.ivBack.visibility = View.VISIBLE
        // Only a visible tip is hidden, and INVISIBLE keeps its layout space.
        if (binding.tvTip.visibility == View.VISIBLE)
            binding.tvTip.visibility = View.INVISIBLE
    }

    /**
     * Initialises Tesseract through the view model and reports the outcome. Success shows the
     * preview and an auto-dismissing tip, then enables the press button. A false result, or any
     * caught exception or error, leaves a persistent tip and disables the button.
     */
    private fun loadOcrData() {
        WelderexLogApi.error(this.getLogTag(), "loadTesserateData onSubscribe")
        // Kept when initTesseract returns false; every caught throwable replaces it with the
        // camera error text.
        var errorMsg: String = getString(R.string.ocr_tess_error)
        try {
            if (viewModel.initTesseract()) {
                binding.mySurfaceView.visibility = View.VISIBLE
                val tipMsg = getString(R.string.ocr_tess_success)
                showTip(tipMsg, true)
                binding.tvPress.isEnabled = true
                WelderexLogApi.error(this.getLogTag(), "loadTesserateData onComplete")
                return
            }
        } catch (e: ExceptionInInitializerError) {
            errorMsg = getString(R.string.can_not_open_camera)
        } catch (e: NoClassDefFoundError) {
            errorMsg = getString(R.string.can_not_open_camera)
        } catch (e: Exception) {
            errorMsg = getString(R.string.can_not_open_camera)
        }
        showTip(errorMsg, false)
        binding.tvPress.isEnabled = false
        WelderexLogApi.error(this.getLogTag(), "loadTesserateData onError")
    }

    /**
     * Leaving the screen stops scanning and hides the word view; the null check only guards the
     * hide.
     */
    override fun onPause() {
        super.onPause()
        resetPressState()
        if (tipView == null) {
            return
        }
        tipView?.visibility = View.GONE
    }


    /**
     * Skips the request while the camera is focused, or has fewer than FOCUS_RETRIES misses, and
     * at most FOCUS_DELAY ms have passed. E.g. unfocused with 5 misses 1 s after the last request,
     * it proceeds; focused 2 s after, it returns; in any state after more than 3 s, it proceeds. A
     * sent request resets the miss count and restarts the delay.
     */
    fun requestAutoFocus() {
        val requestTime = System.currentTimeMillis() - lastFocusTime
        if ((focused || focusAttempts < FOCUS_RETRIES) && requestTime <= FOCUS_DELAY) {
            return
        }
        WelderexLogApi.error(this.getLogTag(), "callFocus")
        try {
            if (autoFocusSupported) {
                // The answer arrives in onAutoFocus, which updates focused.
                camera?.autoFocus(this)
                lastFocusTime = System.currentTimeMillis()
                focusAttempts = 0
            }
        } catch (e: Exception) {
            // A failed request is logged and lastFocusTime is left unchanged, so the next call can
            // try again.
            WelderexLogApi.exception(this.getLogTag(), e)
        }
    }

    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        focused = success
    }

    /**
     * Back finishes the host activity. Either flash button toggles the torch, but only while a
     * camera is open.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_back) {
            finishHostActivity()
        } else if ((id == R.id.iv_flash || id == R.id.iv_english_flash) && camera != null) {
            // flashOn follows the helpers' results. turnTorchOn's return value becomes flashOn,
            // and only a true return from turnFlashOff sets it to false.
            flashOn = if (!flashOn) {
                TextScanViewModel.turnTorchOn(
                    camera!!
                )
            } else {
                !TextScanViewModel.turnFlashOff(camera!!)
            }
            binding.ivFlash.setImageResource(
                if (flashOn)
                    R.drawable.ic_ocr_light
                else
                    R.drawable.ic_ocr_light_off
            )
        }
    }

    /**
     * Reapplies the display orientation so the preview stays upright after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (camera != null) {
            setCameraOrientation(requireActivity(), camera!!)
        }
    }

    /**
     * Views in content, tipView included, are removed before the base class tears down the view. A
     * torch left on is switched off if the camera still exists.
     */
    override fun onDestroyView() {
        binding.content.removeAllViews()
        super.onDestroyView()
        if (flashOn && camera != null) {
            TextScanViewModel.turnFlashOff(camera!!)
        }
    }

    /**
     * Handles at most one frame per frequency ms while scanning. A frame is used only when no
     * recognition job is active; otherwise it is dropped and the timer still restarts.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (!scanning) {
            return
        }
        val now = System.currentTimeMillis()
        if (now - lastFrameTime <= frequency) {
            return
        }

        if (ocrJob?.isActive != true && data != null) {
            ocrJob = launch {
                // The rotation is null when the fragment is detached, which falls to the else
                // branch and gives 90.
                val rotation = activity?.windowManager?.defaultDisplay?.rotation
                // Rotation that brings the camera frame upright for the current display rotation
                val rotate = when (rotation) {
                    Surface.ROTATION_0 -> 90
                    Surface.ROTATION_90 -> 0
                    Surface.ROTATION_180 -> 270
                    Surface.ROTATION_270 -> 180
                    else -> 90
                }
                // Cropping, image processing and OCR run on the IO dispatcher. A null at any step
                // means no text.
                val text = async(Dispatchers.IO) {
                    // Crop the preview frame to the target area
                    val image = YuvImage(data, ImageFormat.NV21, previewWidth, previewHeight, null)
                    val stream = ByteArrayOutputStream()
                    if (!image.compressToJpeg(cropRect, 80, stream)) {
                        return@async null
                    }
                    // decodeByteArray returns null for data it cannot decode, and that null leads
                    // to the early return below.
                    var bitmap: Bitmap? = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
                    // Convert the cropped image to grayscale
                    val decoded = bitmap
                    bitmap = if (decoded == null) {
                        null
                    } else {
                        val gray = Bitmap.createBitmap(decoded.width, decoded.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(gray)
                        val paint = Paint()
                        val colorMatrix = ColorMatrix()
                        // Saturation 0 draws each pixel as its grey value into the new ARGB_8888
                        // bitmap.
                        colorMatrix.setSaturation(0f)
                        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                        canvas.drawBitmap(decoded, 0f, 0f, paint)
                        gray
                    }
                    stream.close()
                    val grayBitmap = bitmap ?: return@async null
                    // Rotating by rotate degrees swaps the sides for 90 and 270, e.g. a 240x105
                    // crop becomes 105x240. Filtering is on for the resampling.
                    val matrix = Matrix()
                    matrix.reset()
                    matrix.postRotate(rotate.toFloat())
                    val rotated = Bitmap.createBitmap(
                        grayBitmap, 0, 0, grayBitmap.width, grayBitmap.height, matrix, true
                    )
                    // ocrType picks one of three reading strategies; any other value yields null.
                    val result: String? = when (viewModel.ocrType) {
                        // Single text line: keep letters only and pick the word in the middle
                        1 -> if (viewModel.tessBaseApi != null) {
                            val width = rotated.width
                            val height = rotated.height
                            // Each strategy stops earlier recognition, then sets the new image and
                            // a full-image rectangle before choosing a page segmentation mode.
                            viewModel.tessBaseApi!!.stop()
                            viewModel.tessBaseApi!!.setImage(rotated)
                            viewModel.tessBaseApi!!.setRectangle(0, 0, width, height)
                            viewModel.tessBaseApi!!.setPageSegMode(7)
                            // Confidence is read before the text, and a mean of 60 or less
                            // discards the line.
                            val meanConfidence = viewModel.tessBaseApi!!.meanConfidence()
                            var lineText: String? = viewModel.tessBaseApi!!.getUTF8Text()
                            WelderexLogApi.error(ScanLogTag.get(), "conf = $meanConfidence result = $lineText")
                            if (meanConfidence <= 60) {
                                lineText = null
                            }
                            if (!lineText.isNullOrEmpty()) {
                                // Line breaks and tabs become spaces, then everything but ASCII
                                // letters and spaces is removed. The result is split on single
                                // spaces, so runs of spaces give empty parts, and a line with no
                                // letters ends as an empty word that counts as a miss.
                                val cleaned = lineText.replace("\n", " ").replace("\t", " ")
                                val letters = Pattern.compile("[^a-zA-Z ]").matcher(cleaned).replaceAll("")
                                val parts = letters.split(" ")
                                var count = parts.size
                                var word: String
                                if (count % 2 == 0) {
                                    word = parts[count / 2 - 1]
                                } else {
                                    count++
                                    word = parts[count / 2 - 1]
                                }
                                // The word returned is the part whose letter span holds half the
                                // letter count, with separators left out. E.g. "the quick fox": 11
                                // letters, centre 5. "the" spans 0..3 and "quick" spans 3..8, so
                                // "quick" is returned.
                                val middle = letters.length - (parts.size - 1)
                                var offset = 0
                                for (part in parts) {
                                    val center = middle / 2
                                    if (offset <= center && center <= part.length + offset) {
                                        word = part
                                        break
                                    }
                                    offset += part.length
                                }
                                word
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // Single character under the centre of the image
                        2 -> if (viewModel.tessBaseApi != null) {
                            val width = rotated.width
                            val height = rotated.height
                            viewModel.tessBaseApi!!.stop()
                            viewModel.tessBaseApi!!.setImage(rotated)
                            viewModel.tessBaseApi!!.setRectangle(0, 0, width, height)
                            viewModel.tessBaseApi!!.setPageSegMode(6)
                            val words = viewModel.tessBaseApi!!.getWords()
                            var charText: String? = null
                            if (words != null) {
                                val boxRects = words.getBoxRects()
                                for (i in 0 until boxRects.size) {
                                    val box = boxRects[i]!!
                                    // For a 105x240 upright crop the centre is (52, 120), and the
                                    // box edges count as inside.
                                    val centerX = width / 2
                                    val centerY = height / 2
                                    if (box.left <= centerX && box.right >= centerX && box.top <= centerY
                                        && box.bottom >= centerY
                                    ) {
                                        viewModel.tessBaseApi!!.setRectangle(box.left, box.top, box.width(), box.height())
                                        if (viewModel.tessBaseApi!!.meanConfidence() > 60) {
                                            viewModel.tessBaseApi!!.setPageSegMode(10)
                                            charText = viewModel.tessBaseApi!!.getUTF8Text()
                                            break
                                        }
                                    }
                                }
                            }
                            WelderexLogApi.error(ScanLogTag.get(), "result = $charText")
                            if (!charText.isNullOrEmpty()) {
                                // Rebuilds the same text one character at a time.
                                val builder = StringBuilder()
                                for (i in 0 until charText.length) {
                                    builder.append(charText.substring(i, i + 1))
                                }
                                builder.toString()
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // First word box under the centre of the image
                        3 -> if (viewModel.tessBaseApi != null) {
                            val width = rotated.width
                            val height = rotated.height
                            try {
                                viewModel.tessBaseApi!!.stop()
                                viewModel.tessBaseApi!!.setImage(rotated)
                                viewModel.tessBaseApi!!.setRectangle(0, 0, width, height)
                                viewModel.tessBaseApi!!.setPageSegMode(6)
                                val words = viewModel.tessBaseApi!!.getWords()
                                var wordText: String? = null
                                if (words != null) {
                                    val boxRects = words.getBoxRects()
                                    for (i in 0 until boxRects.size) {
                                        val box = boxRects[i]!!
                                        val centerX = width / 2
                                        val centerY = height / 2
                                        if (box.left <= centerX && box.right >= centerX && box.top <= centerY
                                            && box.bottom >= centerY
                                        ) {
                                            viewModel.tessBaseApi!!.setRectangle(box.left, box.top, box.width(), box.height())
                                            viewModel.tessBaseApi!!.setPageSegMode(10)
                                            val boxText = viewModel.tessBaseApi!!.getUTF8Text()
                                            val meanConfidence = viewModel.tessBaseApi!!.meanConfidence()
                                            WelderexLogApi.error(ScanLogTag.get(), "result: $boxText conf: $meanConfidence")
                                            if (meanConfidence > 70) {
                                                wordText = boxText
                                            }
                                            break
                                        }
                                    }
                                }
                                wordText
                            } catch (e: Exception) {
                                WelderexLogApi.exception(ScanLogTag.get(), e)
                                null
                            }
                        } else {
                            null
                        }

                        else -> null
                    }
                    // The rotated bitmap is recycled once the result string has been taken from
                    // it.
                    rotated.recycle()
                    result
                }.await()
                WelderexLogApi.error(getLogTag(), "startDictOcrAsyncTask() text = $text")
                // A hit clears the miss count and shows the text. An empty or null result first
                // asks for autofocus and then counts a miss, so when a request is actually sent
                // the count goes 0 to 1.
                if (!text.isNullOrEmpty()) {
                    focusAttempts = 0
                    showTip2(text, false)
                    // The target hint is hidden once something has been recognised.
                    binding.tvTarget.visibility = View.GONE
                } else {
                    requestAutoFocus()
                    focusAttempts++

                    tipView?.visibility = View.GONE
                }
            }
        }

        // Updated even when a job was already running, so the next attempt waits a full frequency
        // after this frame.
        lastFrameTime = System.currentTimeMillis()
    }


    /**
     * Stops the view model's audio player once the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        viewModel.audioPlayer.stopPlayer2()
    }


    /**
     * Combines the info of camera 0 with the display rotation. A back camera with sensor
     * orientation 90 at display rotation 90 gives (90 - 90 + 360) % 360 = 0. A front camera with
     * orientation 270 at rotation 0 gives (360 - 270 % 360) % 360 = 90.
     */
    private fun setCameraOrientation(
        activity: FragmentActivity, camera: Camera
    ) {
        val info = CameraInfo()
        Camera.getCameraInfo(0, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        val result: Int
        result = if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
        try {
            camera.setDisplayOrientation(result)
        } catch (e: RuntimeException) {
            WelderexLogApi.exception(this.getLogTag(), e)
        }
    }

    /**
     * Shows the message in tvTip. With isAutoDismiss it hides again after 2 s unless something
     * else already hid it; without it, the tip stays until resetPressState or another tip.
     */
    fun showTip(message: String, isAutoDismiss: Boolean) {
        binding.tvTip.text = message
        binding.tvTip.visibility = View.VISIBLE
        if (isAutoDismiss) {
            launch {
                delay(2000)
                if (binding.tvTip.visibility == View.VISIBLE)
                    binding.tvTip.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Shows recognised text in the word view, handing it the view model.
     */
    private fun showTip2(message: String, isAutoDismiss: Boolean) {
        tipView?.visibility = View.VISIBLE
        tipView?.showWords(message, false, viewModel)
    }

    /**
     * Configures the open camera for the current surface and computes cropRect. A missing camera,
     * context or activity shows a persistent no-camera tip. An exception in the setup part is
     * logged and returns before cropRect is touched, so the previous crop stays.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        WelderexLogApi.error(
            this.getLogTag(), "surfaceChanged() format=$format width=$width height=$height"
        )
        WelderexLogApi.error(this.getLogTag(), "initCamera")

        val targetHeightWidth: Int
        val targetHeightHeight: Int
        val rotation: Int?
        try {
            if (camera == null || context == null || activity == null) {
                showTip(getString(R.string.no_camera), false)
                return
            }
            setCameraOrientation(requireActivity(), camera!!)


            val pm: PackageManager? = context?.packageManager
            autoFocusSupported = pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS) ?: false

            val parameters = camera!!.parameters

            // When hasPreviewSize accepts the view's width and height, the preview size is set
            // with the view's height as width and its width as height. Otherwise the camera keeps
            // its current preview size.
            if (TextScanViewModel.hasPreviewSize(
                    parameters, binding.mySurfaceView.width, binding.mySurfaceView.height
                )
            ) {
                parameters.setPreviewSize(
                    binding.mySurfaceView.height, binding.mySurfaceView.width
                )
                camera!!.parameters = parameters
            }
            // Preview starts only after orientation and size are set. Frames then reach
            // onPreviewFrame through the callback set in surfaceCreated.
            camera!!.startPreview()

            DisplayUtils.dp2px(requireContext(), 35f)
            // The target box is 80dp wide and 35dp tall, and selectView and ivTarget are both
            // sized to it.
            targetHeightHeight = DisplayUtils.dp2px(requireContext(), 35f)
            targetHeightWidth = DisplayUtils.dp2px(requireContext(), 80f)
            binding.ivTarget.setImageResource(R.drawable.ic_ocr_focus_eng)
            val topParam = binding.selectView.layoutParams as RelativeLayout.LayoutParams
            topParam.width = targetHeightWidth
            topParam.height = targetHeightHeight
            binding.selectView.layoutParams = topParam
            val targetParam = binding.ivTarget.layoutParams as RelativeLayout.LayoutParams
            targetParam.width = targetHeightWidth
            targetParam.height = targetHeightHeight
            binding.ivTarget.layoutParams = targetParam
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            val cameraTop = binding.selectView.y

            // Taken from the parameters object, which holds either the size just set or the
            // camera's current one.
            previewHeight = parameters.previewSize.height
            previewWidth = parameters.previewSize.width
            rotation = activity?.windowManager?.defaultDisplay?.rotation
            WelderexLogApi.error(this.getLogTag(), "rotation=$rotation")
        } catch (e: Exception) {
            WelderexLogApi.exception(this.getLogTag(), e)
            return
        }
        // Map the target area on screen to a crop rectangle in preview frame coordinates
        try {
            // In ROTATION_0 the view's vertical axis maps to the frame's x axis. With a 1080x2000
            // view, a 1920x1080 preview, a 240x105 px box and cameraLeftView.top 600, the screen
            // box is left 600, top 420, right 705, bottom 660. Scaling then gives 576, 420, 677,
            // 660.
            when (rotation) {
                Surface.ROTATION_0 -> {
                    cropRect.left = binding.cameraLeftView.top
                    cropRect.top = (binding.mySurfaceView.width - targetHeightWidth) / 2
                    cropRect.right = cropRect.left + targetHeightHeight
                    cropRect.bottom = cropRect.top + targetHeightWidth
                    cropRect.left = (previewWidth * cropRect.left.toFloat() / binding.mySurfaceView.height).roundToInt()
                    cropRect.top = (previewHeight * cropRect.top.toFloat() / binding.mySurfaceView.width).roundToInt()
                    cropRect.right = (previewWidth * cropRect.right.toFloat() / binding.mySurfaceView.height).roundToInt()
                    cropRect.bottom = (previewHeight * cropRect.bottom.toFloat() / binding.mySurfaceView.width).roundToInt()
                }

                // In ROTATION_90 the axes match. The box is centred horizontally at
                // cameraLeftView.top and scaled by previewWidth over view width and previewHeight
                // over view height.
                Surface.ROTATION_90 -> {
                    cropRect.left = (binding.mySurfaceView.width - targetHeightWidth) / 2
                    cropRect.top = binding.cameraLeftView.top
                    cropRect.right = cropRect.left + targetHeightWidth
                    cropRect.bottom = cropRect.top + targetHeightHeight
                    cropRect.left = (previewWidth * cropRect.left.toFloat() / binding.mySurfaceView.width).roundToInt()
                    cropRect.top = (previewHeight * cropRect.top.toFloat() / binding.mySurfaceView.height).roundToInt()
                    cropRect.right = (previewWidth * cropRect.right.toFloat() / binding.mySurfaceView.width).roundToInt()
                    cropRect.bottom = (previewHeight * cropRect.bottom.toFloat() / binding.mySurfaceView.height).roundToInt()
                }
                // ROTATION_180 and ROTATION_270 mirror the vertical offset: the box starts at the
                // view's height minus cameraLeftView.top minus the box height.
                Surface.ROTATION_180 -> {
                    cropRect.left = binding.mySurfaceView.height - binding.cameraLeftView.top - targetHeightHeight
                    cropRect.top = (binding.mySurfaceView.width - targetHeightWidth) / 2
                    cropRect.right = cropRect.left + targetHeightHeight
                    cropRect.bottom = cropRect.top + targetHeightWidth
                    cropRect.left = (previewWidth * cropRect.left.toFloat() / binding.mySurfaceView.height).roundToInt()
                    cropRect.top = (previewHeight * cropRect.top.toFloat() / binding.mySurfaceView.width).roundToInt()
                    cropRect.right = (previewWidth * cropRect.right.toFloat() / binding.mySurfaceView.height).roundToInt()
                    cropRect.bottom = (previewHeight * cropRect.bottom.toFloat() / binding.mySurfaceView.width).roundToInt()
                }
                Surface.ROTATION_270 -> {
                    cropRect.left = (binding.mySurfaceView.width - targetHeightWidth) / 2
                    cropRect.top = binding.mySurfaceView.height - binding.cameraLeftView.top - targetHeightHeight
                    cropRect.right = cropRect.left + targetHeightWidth
                    cropRect.bottom = cropRect.top + targetHeightHeight
                    cropRect.left = (previewWidth * cropRect.left.toFloat() / binding.mySurfaceView.width).roundToInt()
                    cropRect.top = (previewHeight * cropRect.top.toFloat() / binding.mySurfaceView.height).roundToInt()
                    cropRect.right = (previewWidth * cropRect.right.toFloat() / binding.mySurfaceView.width).roundToInt()
                    cropRect.bottom = (previewHeight * cropRect.bottom.toFloat() / binding.mySurfaceView.height).roundToInt()
                }
            }
            WelderexLogApi.error(this.getLogTag(), "width=" + binding.mySurfaceView.width + " height=" + binding.mySurfaceView.height + " previewWidth=" + previewWidth + " previewHeight=" + previewHeight + " left=" + cropRect.left + " top=" + cropRect.top + " right=" + cropRect.right + " bottom=" + cropRect.bottom)
        } catch (e: Exception) {
            // Crop mapping failures are only logged, and cropRect keeps whatever values were set
            // before the exception.
            WelderexLogApi.exception(this.getLogTag(), e)
        }
    }

    /**
     * Opens the default camera and attaches the preview display and frame callback; the preview
     * itself starts in surfaceChanged. On failure any opened camera is released and nulled, so
     * surfaceChanged then reports that there is no camera.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera = Camera.open()
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.setPreviewCallback(this)
        } catch (e: Exception) {
            if (camera != null) {
                camera!!.release()
                camera = null
            }
            showToastText(getString(R.string.can_not_open_camera))
            WelderexLogApi.exception(this.getLogTag(), e)
        }
    }

    /**
     * Clearing the frame callback before stopping and releasing keeps onPreviewFrame from running
     * during shutdown. flashOn is reset along with the camera.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        WelderexLogApi.error(this.getLogTag(), "surfaceDestroyed()")
        if (camera != null) {
            try {
                camera!!.cancelAutoFocus()
                camera!!.setPreviewCallback(null)
                camera!!.stopPreview()
                camera!!.release()
                camera = null
                flashOn = false
            } catch (e: Exception) {
                WelderexLogApi.exception(this.getLogTag(), e)
            }
        }
    }

    companion object {
        /**
         * Misses needed before requestAutoFocus may refocus an unfocused camera inside
         * FOCUS_DELAY.
         */
        private const val FOCUS_RETRIES = 5

        /**
         * Milliseconds after the last sent focus request during which requestAutoFocus can skip a
         * request.
         */
        private const val FOCUS_DELAY = (1000 * 3).toLong()
    }
}
