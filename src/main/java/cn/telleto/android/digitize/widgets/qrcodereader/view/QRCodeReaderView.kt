package cn.telleto.android.digitize.widgets.qrcodereader.view

import android.content.Context
import android.graphics.PointF
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Camera preview that reads QR codes. [initCamera] prepares the camera, [cameraManager] starts and
 * stops the preview, and while [decoding] is true each preview frame is decoded off the UI thread;
 * a code found is handed to the listener on the UI thread with the corner points mapped to the
 * view.
 */
class QRCodeReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceView(context, attrs), SurfaceHolder.Callback, Camera.PreviewCallback {

    interface OnQRCodeReadListener {
        fun onQRCodeRead(text: String, points: Array<PointF>)
    }

    /** Opens, starts and stops the back camera and keeps it focusing. */
    inner class CameraManager {
        var camera: Camera? = null
            private set
        private var previewing = false
        private val focusTask = object : Runnable {
            override fun run() {
                val c = camera ?: return
                if (previewing) {
                    try {
                        c.autoFocus(null)
                    } catch (e: RuntimeException) {
                        // autofocus is not supported by every camera; the preview goes on
                    }
                    mainHandler.postDelayed(this, autofocusInterval)
                }
            }
        }

        fun open() {
            if (camera == null) {
                camera = try {
                    Camera.open()
                } catch (e: RuntimeException) {
                    null
                }
            }
        }

        fun start() {
            open()
            val c = camera ?: return
            if (previewing) return
            try {
                if (surfaceReady) {
                    c.setPreviewDisplay(holder)
                }
                c.setPreviewCallback(this@QRCodeReaderView)
                c.startPreview()
                previewing = true
                mainHandler.removeCallbacks(focusTask)
                mainHandler.postDelayed(focusTask, autofocusInterval)
            } catch (e: Exception) {
                previewing = false
            }
        }

        fun stop() {
            mainHandler.removeCallbacks(focusTask)
            val c = camera ?: return
            if (previewing) {
                c.setPreviewCallback(null)
                c.stopPreview()
                previewing = false
            }
        }

        fun release() {
            stop()
            camera?.release()
            camera = null
        }
    }

    var cameraManager: CameraManager? = null

    /** Frames are decoded only while this is true. */
    var decoding = false

    val currentCamera: Camera?
        get() = cameraManager?.camera

    private var listener: OnQRCodeReadListener? = null
    private var autofocusInterval = DEFAULT_AUTOFOCUS_INTERVAL
    private var surfaceReady = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var decodeThread: HandlerThread? = null
    private var decodeHandler: Handler? = null
    @Volatile
    private var busy = false
    private val reader = QRCodeReader()

    init {
        holder.addCallback(this)
    }

    fun setAutofocusInterval(intervalMillis: Long) {
        autofocusInterval = intervalMillis
    }

    fun setOnQRCodeReadListener(listener: OnQRCodeReadListener?) {
        this.listener = listener
    }

    /** Prepares the camera and the decoding thread. */
    fun initCamera() {
        if (cameraManager == null) {
            cameraManager = CameraManager()
        }
        cameraManager!!.open()
        if (decodeThread == null) {
            decodeThread = HandlerThread("qr_decode").also {
                it.start()
                decodeHandler = Handler(it.looper)
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        val c = currentCamera ?: return
        try {
            c.setPreviewDisplay(holder)
        } catch (e: Exception) {
            // the preview shows nothing, decoding still runs on the frames
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cameraManager?.release()
        decodeThread?.quitSafely()
        decodeThread = null
        decodeHandler = null
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (!decoding || listener == null || data == null || camera == null || busy) return
        val size = try {
            camera.parameters.previewSize
        } catch (e: RuntimeException) {
            null
        } ?: return
        val handler = decodeHandler ?: return
        busy = true
        val frameWidth = size.width
        val frameHeight = size.height
        handler.post {
            try {
                val source = PlanarYUVLuminanceSource(
                    data, frameWidth, frameHeight, 0, 0, frameWidth, frameHeight, false
                )
                val result = reader.decode(
                    BinaryBitmap(HybridBinarizer(source)),
                    mapOf(DecodeHintType.TRY_HARDER to true)
                )
                // The frame is landscape while the view may be portrait: scale the points to it.
                val scaleX = width.toFloat() / frameWidth
                val scaleY = height.toFloat() / frameHeight
                val points = result.resultPoints.orEmpty().filterNotNull()
                    .map { PointF(it.x * scaleX, it.y * scaleY) }.toTypedArray()
                val text = result.text
                mainHandler.post {
                    if (decoding) {
                        listener?.onQRCodeRead(text, points)
                    }
                }
            } catch (e: ReaderException) {
                // no code in this frame
            } catch (e: RuntimeException) {
                // a frame of the wrong size; wait for the next one
            } finally {
                reader.reset()
                busy = false
            }
        }
    }

    companion object {
        private const val DEFAULT_AUTOFOCUS_INTERVAL = 5000L
    }
}
