/*
 * Screen that recognises text in a taken or chosen picture and passes every recognised line to the
 * host's photoTextSearchListener along with searchCallback. onCreate hands the layout's canvas,
 * status text and content layout to the inherited imageView, statusView and contentLayout. It also
 * gives the canvas a touch handler built with this activity. A finished crop in croppedBitmap is
 * analysed by onImageCropped in place of the whole picture.
 */
package com.welderex.lib.ocr

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityOcrRecognitionBinding
import welderex.hub.OcrTouchHandler

/**
 * 拍照识字：拍一张或选一张图，识别出的文字全部交给宿主查询；在图上用手指圈出一块，只识别圈出的部分。
 */
class OcrRecognitionActivity : OcrPictureActivity() {

    companion object {
        /** 类的稳定性标记（Compose 编译器给的，0 为稳定），圈选的触摸处理读它 */
        @JvmField
        val `$stable` = 0
    }

    private var viewBinding: ActivityOcrRecognitionBinding? = null

    /** 当前这一笔圈选经过的点（图片内容坐标） */
    @JvmField
    val touchPoints = ArrayList<Point>()

    /** 圈选裁出的图 */
    @JvmField
    var croppedBitmap: Bitmap? = null

    /**
     * Throws if called before onCreate has stored the binding.
     */
    fun getBinding(): ActivityOcrRecognitionBinding = viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOcrRecognitionBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        imageView = binding.fullCanvas
        statusView = binding.tvStatus
        contentLayout = binding.llContent
        binding.btnTakePhoto.setOnClickListener { takePhoto() }
        binding.btnChoosePicture.setOnClickListener { choosePicture() }
        binding.fullCanvas.setOnTouchListener(OcrTouchHandler(this, binding, 1))
        // The tutorial image is shown only when a listener is bound and it returns an image.
        WelderexOcrPpModule.photoTextSearchListener?.onToturialImage()?.let { imageView.setImageBitmap(it) }
    }

    /** 圈选裁好了：只识别裁出的部分 */
    fun onImageCropped() {
        croppedBitmap?.let { analyse(it) }
    }

    override fun onTextRecognized(lines: ArrayList<String>) {
        WelderexOcrPpModule.photoTextSearchListener?.onTextResult(this, lines, searchCallback)
    }
}
