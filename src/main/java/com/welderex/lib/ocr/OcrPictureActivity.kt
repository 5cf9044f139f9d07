package com.welderex.lib.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.huawei.hms.mlsdk.common.MLFrame
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.lib.ocr.api.HmsAnalyzerBuilder
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.welderex_lib_ocr_recognition.R
import com.welderex.log.api.WelderexLogApi

/**
 * 拍照 / 选图识字的页面骨架：拍一张或从相册选一张，交给文字识别器，识别出的每行文字交给 [onTextRecognized]。
 */
abstract class OcrPictureActivity : AppBaseActivity() {

    protected lateinit var imageView: ImageView
    protected lateinit var statusView: TextView
    protected lateinit var contentLayout: LinearLayout

    /** 正在识别的图 */
    protected var picture: Bitmap? = null

    private val analyzer by lazy { HmsAnalyzerBuilder.initOcrModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        imageView = ImageView(this).apply { adjustViewBounds = true }
        root.addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (240 * density).toInt()))
        statusView = TextView(this).apply { gravity = Gravity.CENTER }
        root.addView(statusView)
        val buttons = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(this).apply {
            setText(R.string.ocr_module_take_photo)
            setOnClickListener { takePhoto() }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(this).apply {
            setText(R.string.ocr_module_choose_picture)
            setOnClickListener { choosePicture() }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        contentLayout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(this).apply { addView(contentLayout) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        WelderexOcrPpModule.photoTextSearchListener?.onToturialImage()?.let { imageView.setImageBitmap(it) }
    }

    protected fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) == null) {
            statusView.setText(R.string.no_camera)
            return
        }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    protected fun choosePicture() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        @Suppress("DEPRECATION")
        startActivityForResult(Intent.createChooser(intent, getString(R.string.ocr_module_choose_picture)), REQUEST_CHOOSE_PICTURE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                @Suppress("DEPRECATION")
                (data.extras?.get("data") as? Bitmap)?.let { recognize(it) }
            }
            REQUEST_CHOOSE_PICTURE -> data.data?.let { uri ->
                val bitmap = try {
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    WelderexLogApi.eLog("$logTag->choosePicture() failed uri=$uri ${e.message}")
                    null
                }
                bitmap?.let { recognize(it) }
            }
        }
    }

    /** 识别 [bitmap] 中的文字（后台），结果回到主线程 */
    protected fun recognize(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        analyse(bitmap)
    }

    /** 识别 [bitmap] 中的文字（后台），不换显示的图 */
    protected fun analyse(bitmap: Bitmap) {
        picture = bitmap
        statusView.setText(R.string.ocr_module_recognizing)
        contentLayout.removeAllViews()
        WelderexAppThreadApi.executeTask {
            val blocks = analyzer.analyseFrame(MLFrame.fromBitmap(bitmap))
            val lines = ArrayList<String>()
            for (i in 0 until blocks.size()) {
                blocks.valueAt(i)?.stringValue?.split('\n')?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { lines.addAll(it) }
            }
            WelderexAppThreadApi.executeUiTask {
                if (isFinishing) return@executeUiTask
                if (lines.isEmpty()) {
                    statusView.setText(R.string.ocr_module_no_text)
                    WelderexOcrPpModule.photoTextSearchListener?.onOcrFail()
                } else {
                    statusView.text = null
                    onTextRecognized(lines)
                }
            }
        }
    }

    /** 识别出的文字（按行，至少一行） */
    protected abstract fun onTextRecognized(lines: ArrayList<String>)

    /** 查询后的回调：false 表示没查到 */
    protected val searchCallback: (Boolean) -> Unit = { found ->
        if (!found) {
            statusView.setText(R.string.ocr_module_no_text)
        }
    }

    private companion object {
        const val REQUEST_TAKE_PHOTO = 3001
        const val REQUEST_CHOOSE_PICTURE = 3002
    }
}
