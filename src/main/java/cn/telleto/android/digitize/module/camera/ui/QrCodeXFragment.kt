/*
 * Runs a back-camera scanner screen: once the view finder is laid out it binds a CameraX preview
 * and an image analyzer, and the analyzer reports each read through onResult. A non-empty read is
 * throttled, decoded into a page number, saved to scan history and opened in
 * BookScanResultActivity, while empty reads nudge the zoom up through a debounce. The last page
 * from history is shown as a shortcut and refreshed on load, after a type sync and on every
 * resume. Torch state is kept in torchOn beside the bound camera, and onDestroyView turns the
 * torch off and releases the sound before the view goes.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.media.SoundPool
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.databinding.FragmentQrcodeXScanBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DialogFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCodeXFragment : BaseViewBindingFragment<FragmentQrcodeXScanBinding>(), View.OnClickListener {

    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(TextScanViewModel::class.java) }

    /**
     * Persisted flag so the guide dialog opens by itself only on the first visit; the help button
     * reopens it at any time.
     */
    private var hasShowGuide by SharedPreferenceDelegate("042", false)

    /**
     * Set only after bindToLifecycle succeeds and cleared at each rebind, so the torch and zoom
     * code has to cope with null.
     */
    var camera: Camera? = null
    /**
     * Created once in initCameraX and shut down in onDestroy; the image analyzer is driven on this
     * single thread rather than the main thread.
     */
    var executor: ExecutorService? = null

    private var soundPool: SoundPool? = null
    /**
     * Stays zero until the beep is loaded, which is why the stop calls check soundId > 0.
     */
    private var soundId = 0

    private var torchOn = false
    /**
     * Time in milliseconds of the last accepted read, used to throttle onResult; starting at zero
     * lets the first read through.
     */
    private var lastScanTime = 0L
    /**
     * -1 means no known page, which keeps the history shortcut from opening a result.
     */
    private var lastPage = -1

    override fun getLayoutId(): Int = R.layout.fragment_qrcode_x_scan

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        if (!hasShowGuide) {
            DialogFactory.showBookScanGuide(activity)
            hasShowGuide = true
        }
        binding.tvTouchLight.setOnClickListener(this)
        binding.ivFlashlight.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)
        binding.tvHistoryLast.setOnClickListener(this)
        binding.llHistoryAll.setOnClickListener(this)

        // Posting defers camera setup until the view finder is attached, so its surface provider
        // is ready.
        binding.viewFinder.post { initCameraX() }
    }

    override fun setupViews() {
    }

    override fun loadFragmentData() {
        soundPool = SoundPool.Builder().setMaxStreams(1).build()
        soundId = soundPool!!.load(context, R.raw.count_notif, 1)
        // The shortcut is filled from local history at once, so it shows before the network call
        // returns, and is checked again after the sync on the IO dispatcher finishes.
        launch {
            updateHistoryLast()
            withContext(Dispatchers.IO) {
                RequestApiHolder.getApi().syncTypes(12)
            }
            updateHistoryLast()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCameraX() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        camera = null
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val surfaceProvider = binding.viewFinder.surfaceProvider
        val lifecycleOwner = this
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider future completes asynchronously; the listener runs on the main executor
        // because CameraX binding has to happen on the main thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also { p ->
                p.setSurfaceProvider(surfaceProvider)
            }
            val bookScanAnalyzer = TextScanAnalyzer(::onResult)
            val imageAnalyzer = ImageAnalysis.Builder().build().also { s ->
                s.setAnalyzer(executor!!, bookScanAnalyzer)
            }
            try {
                // Unbinding first lets a repeated call replace earlier use cases instead of
                // conflicting with them; a bind failure is only logged and camera stays null.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner, cameraSelector,
                    preview, imageAnalyzer
                )
            } catch (exc: Exception) {
                WelderexLogApi.error(getLogTag(), "bindToLifecycle failed: ${exc.message}")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    @SuppressLint("SetTextI18n")
    fun updateHistoryLast() {
        val historyList = TextScanViewModel.loadScanHistory()
        if (historyList.isNotEmpty()) {
            binding.tvHistoryLast.visibility = View.VISIBLE
            // Takes the first entry of the history list as the page to reopen; a negative value
            // leaves the shortcut visible with its previous text.
            lastPage = historyList[0]
            if (lastPage >= 0) {
                binding.tvHistoryLast.text = WelderexAppStringApi.text2Html(getString(R.string.scan_history_last, lastPage))
            }
        } else {
            binding.tvHistoryLast.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_touch_light, R.id.iv_flashlight -> {
                StatisticBuilder.addLabel("app_403")
                // Local copies let the null checks below hold even if the field changes meanwhile.
                val camera = camera
                val control = camera?.cameraControl
                val info = camera?.cameraInfo
                // Turning on needs a bound camera with a flash unit; without one torchOn stays
                // false and both controls stay white.
                if (!torchOn) {
                    if (camera != null && info != null && info.hasFlashUnit()) {
                        control!!.enableTorch(true)
                        torchOn = true
                    }
                } else {
                    if (camera != null) {
                        if (info != null && info.hasFlashUnit()) {
                            control!!.enableTorch(false)
                            torchOn = false
                        } else {
                            torchOn = true
                        }
                    } else {
                        torchOn = true
                    }
                }
                // Both torch controls take the same colour, so they always show the same state.
                binding.tvTouchLight.setTextColor(getColor(if (torchOn) R.color.color_flashlight_open else R.color.base_white))
                binding.ivFlashlight.setColorFilter(getColor(if (torchOn) R.color.color_flashlight_open else R.color.base_white))
            }
            R.id.iv_back -> {
                finishHostActivity()
            }
            R.id.iv_help -> {
                DialogFactory.showBookScanGuide(activity)
                hasShowGuide = true
            }
            R.id.tv_history_last -> {
                // Guards against -1, so the shortcut does nothing until a page is known.
                if (lastPage >= 0) {
                    val intent = Intent(context, BookScanResultActivity::class.java)
                    intent.putExtra("extra_key_page", lastPage)
                    startActivity(intent)
                }
            }
            R.id.ll_history_all -> {
                StatisticBuilder.addLabel("app_402")
                startActivity(Intent(context, BookScanHistoryActivity::class.java))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The executor outlives the view and is only shut down here, after onDestroyView has
        // already dealt with the torch and sound.
        executor?.shutdown()
        executor = null
    }

    override fun onDestroyView() {
        WelderexLogApi.error(getLogTag(), "onDestroyView()")
        if (soundPool != null) {
            if (soundId > 0) {
                soundPool!!.stop(soundId)
            }
            soundPool!!.release()
        }
        val camera = camera
        val control = camera?.cameraControl
        val info = camera?.cameraInfo
        // Turns the torch off only if this screen switched it on and the camera still reports a
        // flash unit.
        if (torchOn && camera != null && info != null && info.hasFlashUnit()) {
            control!!.enableTorch(false)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        WelderexLogApi.error(getLogTag(), "onPause()")
        super.onPause()
        WelderexLogApi.error(getLogTag(), "stopCameraPreview")
        // Stops the beep when the screen is left; the camera itself follows the lifecycle it was
        // bound to.
        if (soundPool != null) {
            if (soundId > 0) {
                soundPool!!.stop(soundId)
            }
        }
    }

    override fun onResume() {
        WelderexLogApi.error(getLogTag(), "onResume()")
        super.onResume()
        WelderexLogApi.error(getLogTag(), "startCameraPreview")
        // Refreshes the shortcut on return, so a page that onResult saved before opening the
        // result screen appears here.
        updateHistoryLast()
    }


    fun onResult(result: String?) {
        // A null or empty read carries no result, so it only schedules a debounced zoom step.
        if (result == null || result.isEmpty()) {
            // 未识别到内容时，防抖后逐步放大镜头
            ViewHelper.debounce(viewModel.viewModelScope, ::cameraZoomIn)()
            return
        }
        val time = System.currentTimeMillis()
        WelderexLogApi.error(getLogTag(), "onQRCodeRead() result=$result delta=${time - lastScanTime}")
        // 避免过于频繁的事件调用, 2 seconds
        if (time - lastScanTime < 2000) return
        // The window counts from the last accepted read, not the last attempt: with lastScanTime
        // at 10000, a read at 11500 is dropped and one at 12000 passes. It is updated before
        // decoding, so a read that decodes to no page also starts a new window.
        lastScanTime = time
        // 确认扫描结果
        val pageResult = TextScanViewModel.decodeScanCode(result)

        // 页码正确
        if (pageResult > 0) {
            // Locks on the fragment so the beep, the recorded page, the saved history and the
            // opened result happen as one step.
            synchronized(this) {
                WelderexLogApi.error(getLogTag(), "showPageContent()")
                soundPool?.play(soundId, 0.8f, 0.8f, 1, 0, 1f)
                lastPage = pageResult
                // 保存电子书页码扫描历史
                TextScanViewModel.saveScanHistory(pageResult)
                val intent = Intent(context, BookScanResultActivity::class.java)
                intent.putExtra("extra_key_page", pageResult)
                startActivity(intent)
            }
        } else if (pageResult == 0){
            // 未正确识别，进入指引
            startActivity(Intent(context, BookScanGuideActivity::class.java))
        }
        // A negative pageResult reaches here with no action besides this log.
        WelderexLogApi.error(getLogTag(), "onQRCodeRead: end tm--${System.currentTimeMillis()}")

    }

    private fun cameraZoomIn() {
        val cameraInfo = camera?.cameraInfo
        val cameraControl = camera?.cameraControl
        val zoomState = cameraInfo?.zoomState
        val curValue = zoomState?.value?.linearZoom ?: 0F
        // Steps the linear zoom by 0.05 and caps it at 0.95: from 0.50 it goes to 0.55, while from
        // 0.92 the sum 0.97 is capped to 0.95. Missing zoom state counts as 0, and with no camera
        // the call is skipped.
        cameraControl?.setLinearZoom(if ((curValue + 0.05F) > 0.95F) 0.95F else (curValue + 0.05F))
    }

    companion object
}
