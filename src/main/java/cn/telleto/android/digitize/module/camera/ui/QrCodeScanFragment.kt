/*
 * Runs the camera QR scanner and turns each accepted read into a book page. initViews starts the
 * camera, enables decoding and registers this fragment as the read listener. onPause stops the
 * camera and decoding, and onResume starts them again. onQRCodeRead throttles reads and decodes
 * them to a page through TextScanViewModel. For a valid page it records the page in the scan
 * history and opens BookScanResultActivity. The shortcut to the most recent page is refreshed from
 * that history on resume and around a background sync. This fragment owns the beep SoundPool and
 * the torch state, and turns both off in onDestroyView.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.content.Intent
import android.graphics.PointF
import android.hardware.Camera
import android.media.SoundPool
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.FragmentQrcodeScanBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DialogFactory
import welderex.hub.OnQRCodeReadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//二维码扫描
class QrCodeScanFragment : BaseViewBindingFragment<FragmentQrcodeScanBinding>(),
    View.OnClickListener, OnQRCodeReadListener {

    /**
     * Created in loadFragmentData and null before then, which is why onPause and onDestroyView
     * check it.
     */
    private var soundPool: SoundPool? = null
    /**
     * Checked to be greater than zero before every play or stop call.
     */
    private var beepSoundId = 0
    /**
     * Records the state this fragment last set, not a value read back from the camera.
     */
    private var torchOn = false
    /**
     * Time of the last accepted read in milliseconds. Starting at 0 lets the first read through.
     */
    private var lastScanTime = 0L
    /**
     * -1 means no page is known; both the history text and its click are guarded by a check for a
     * value of at least 0.
     */
    private var lastHistoryPage = -1
    /**
     * The guide opens automatically only while this flag is false. The help icon here and in
     * BookScanResultActivity also sets it.
     */
    private var hasShowGuide by SharedPreferenceDelegate("042", false)

    // its private getter takes another JVM name: getViewModel() below is the page's own accessor
    @get:JvmName("textScanViewModel")
    private val viewModel: TextScanViewModel by lazy {
        // Scoped to the host activity and built without a factory, unlike in
        // BookScanResultActivity.
        ViewModelProvider(requireActivity()).get(TextScanViewModel::class.java)
    }

    override fun loadFragmentData() {
        soundPool = SoundPool.Builder().setMaxStreams(1).build()
        beepSoundId = soundPool!!.load(context, R.raw.count_notif, 1)
        // Shows the local history at once, runs syncTypes(12) off the main thread, then refreshes
        // again to pick up whatever the sync stored.
        launch {
            refreshHistoryLast()
            withContext(Dispatchers.IO) {
                RequestApiHolder.api.syncTypes(intArrayOf(12))
            }
            refreshHistoryLast()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qrcode_scan
    }

    override fun initViews() {
        // Autofocus is triggered every 10000 ms.
        binding.qrcodeView.setAutofocusInterval(10000L)
        binding.qrcodeView.setOnQRCodeReadListener(this)
        binding.qrcodeView.initCamera()
        binding.qrcodeView.cameraManager!!.start()
        binding.qrcodeView.decoding = true
        // Shows the guide automatically on the first scan only, then marks it as seen.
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
    }

    override fun setupViews() {

    }

    fun getViewModel(): TextScanViewModel {
        return viewModel
    }

    fun refreshHistoryLast() {
        // Element 0 is treated as the latest page.
        val historyList = TextScanViewModel.loadScanHistory()
        if (historyList.size > 0) {
            binding.tvHistoryLast.visibility = View.VISIBLE
            lastHistoryPage = historyList[0]
            // A negative first entry keeps the view visible with its old text, and clicks on it do
            // nothing.
            if (lastHistoryPage >= 0) {
                binding.tvHistoryLast.text =
                    WelderexAppStringApi.text2Html(getString(R.string.scan_history_last, lastHistoryPage))
            }
        } else {
            // lastHistoryPage keeps its old value here, but the hidden view cannot be clicked.
            binding.tvHistoryLast.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_touch_light, R.id.iv_flashlight -> {
                // Without a camera the click returns before torchOn or the tint changes.
                val camera: Camera = binding.qrcodeView.currentCamera ?: return
                // turnFlashOff's result is negated, so a failed switch-off keeps torchOn true and
                // both controls stay tinted as on.
                torchOn = if (!torchOn) {
                    TextScanViewModel.turnTorchOn(camera)
                } else {
                    !TextScanViewModel.turnFlashOff(camera)
                }
                binding.tvTouchLight.setTextColor(
                    getColor(if (torchOn) R.color.color_flashlight_open else R.color.base_white)
                )
                binding.ivFlashlight.setColorFilter(
                    getColor(if (torchOn) R.color.color_flashlight_open else R.color.base_white)
                )
            }
            R.id.iv_back -> finishHostActivity()
            R.id.iv_help -> {
                DialogFactory.showBookScanGuide(activity)
                hasShowGuide = true
            }
            R.id.tv_history_last -> {
                if (lastHistoryPage >= 0) {
                    val intent = Intent(context, BookScanResultActivity::class.java)
                    intent.putExtra("extra_key_page", lastHistoryPage)
                    startActivity(intent)
                }
            }
            R.id.ll_history_all -> {
                val intent = Intent(context, BookScanHistoryActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * A read within 2 seconds of the last accepted one is ignored. A valid page beeps, is saved to
     * the scan history and opens its result page; a code of the book without a page (0) opens the
     * scan guide.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        // Dropped reads do not update lastScanTime. Reads at 1000 and 2500 ms accept only the
        // first, and the next accepted read must come at or after 3000 ms.
        val time = System.currentTimeMillis()
        WelderexLogApi.error(getLogTag(), "onQRCodeRead() result=$text delta=${time - lastScanTime}")
        if (time - lastScanTime < 2000) return
        lastScanTime = time
        val pageResult = TextScanViewModel.decodeScanCode(text)
        // Negative results do nothing beyond using up the 2-second window.
        if (pageResult > 0) {
            if (beepSoundId > 0) {
                // Plays at 0.8 volume on both channels with no loop and normal rate.
                soundPool?.play(beepSoundId, 0.8f, 0.8f, 1, 0, 1f)
            }
            // Saved before the result page opens, so onResume on return shows this page in the
            // shortcut.
            TextScanViewModel.saveScanHistory(pageResult)
            val intent = Intent(context, BookScanResultActivity::class.java)
            intent.putExtra("extra_key_page", pageResult)
            startActivity(intent)
        } else if (pageResult == 0) {
            startActivity(Intent(context, BookScanGuideActivity::class.java))
        }
    }

    override fun onDestroyView() {
        WelderexLogApi.error(getLogTag(), "onDestroyView()")
        // Stops the beep, then releases the pool; the field is not set to null.
        if (soundPool != null) {
            if (beepSoundId > 0) {
                soundPool!!.stop(beepSoundId)
            }
            soundPool!!.release()
        }
        // Turns the torch off only if this fragment turned it on; torchOn itself is not reset.
        binding.qrcodeView.currentCamera?.let { camera ->
            if (torchOn) {
                TextScanViewModel.turnFlashOff(camera)
            }
        }
        super.onDestroyView()
    }

    override fun onPause() {
        WelderexLogApi.error(getLogTag(), "onPause()")
        super.onPause()
        WelderexLogApi.error(getLogTag(), "stopCameraPreview")
        // Stopping the camera, decoding and the cover together leaves no reads arriving while
        // paused.
        binding.qrcodeView.cameraManager!!.stop()
        binding.qrcodeView.decoding = false
        binding.qrCovorView.coverEnabled = false
        if (soundPool != null && beepSoundId > 0) {
            soundPool!!.stop(beepSoundId)
        }
    }

    override fun onResume() {
        WelderexLogApi.error(getLogTag(), "onResume()")
        super.onResume()
        WelderexLogApi.error(getLogTag(), "startCameraPreview")
        binding.qrcodeView.cameraManager!!.start()
        binding.qrcodeView.decoding = true
        // The listener is registered again on every resume, not only in initViews.
        binding.qrcodeView.setOnQRCodeReadListener(this)
        binding.qrCovorView.coverEnabled = true
        // Picks up pages saved by scans made before the result page opened.
        refreshHistoryLast()
    }
}
