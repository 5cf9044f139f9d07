/*
 * Shows one scene image full screen with pinch zoom, together with the dictionary entry of the
 * word it belongs to. A word id and an image file name arrive through the intent. handleIntent
 * resets the cached state, takes the image from local storage or downloads and saves it, calls
 * loadImageData and then looks the word up. loadImageData reads the scene's size record once,
 * derives four zoom levels from the scene and screen sizes, decodes the bitmap once and hands both
 * to the image view's attacher. A new intent clears the cached bitmap and size record, while a
 * configuration change reuses them and only recomputes the zoom levels.
 */
package cn.telleto.android.digitize.module.sceneimage.ui

import com.welderex.framework.api.WelderexAppFileApi
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivitySceneImageShowBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.SceneImageRectInfo
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.repo.io.api.GsonProvider
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppUrls
import welderex.hub.BindingConfig
import welderex.hub.BitmapSaver
import welderex.hub.BitmapUtil
import welderex.hub.DelegatingListener
import welderex.hub.DispatchRunnable4
import welderex.hub.FileUtils
import welderex.hub.SceneImageActivityHolder
import welderex.hub.SceneImageAdapter
import welderex.hub.SceneImageClickListener
import welderex.hub.SceneImageDragListener
import welderex.hub.SceneImageItemListener
import welderex.hub.SceneImageRunnable
import welderex.hub.SceneImageShowViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SceneImageShowActivity : BaseBindingActivity<ActivitySceneImageShowBinding>() {

    /**
     * Set from the intent or from restored state; handleIntent closes the page unless both this
     * and fileName are non-empty.
     */
    private var wordUwid: String? = null
    private var fileName: String? = null
    /**
     * Decoded once per word and reused across configuration changes; recycled before a new word
     * replaces it and again in onDestroy.
     */
    private var sceneBitmap: Bitmap? = null
    /**
     * Parsed once per word from the ".mark" data; only its width and height are read here, to
     * derive the zoom levels.
     */
    private var rectInfo: SceneImageRectInfo? = null
    private val wordSearchViewModel by lazy {
        ViewModelProvider(this)[WordSearchViewModel::class.java]
    }
    val stateViewModel by lazy {
        getViewModel(SceneImageShowViewModel::class.java)
    }
    /**
     * These defaults hold until loadImageData finds scene size data; then all four levels are
     * recalculated.
     */
    private var minScale = 0.7f
    @JvmField
    var normalScale = 0.9f
    private var largeScale = 1.5f
    private var maxScale = 2.0f
    private val gson by lazy {
        GsonProvider.createGson()
    }
    private val rectfMap by lazy {
        HashMap<String, RectF>()
    }
    /**
     * Stays -1 when the intent carries no position, and is built into the shared-element
     * transition name.
     */
    private var listPosition = -1
    private val wordsAdapter by lazy {
        SceneImageAdapter(this, R.layout.layout_scene_img_def)
    }
    /**
     * Reposted on every user interaction; see onUserInteraction.
     */
    private val hideToolbarTask = SceneImageRunnable(this, 1)
    /**
     * Persisted counter with default 0, raised once per freshly downloaded image outside the
     * English edition.
     */
    private var visitTime by SharedPreferenceDelegate("081", 0)

    /**
     * First launch takes the same path as onNewIntent, so both go through handleIntent.
     */
    override fun initData() {
        handleIntent(intent)
    }

    override fun initView() {
        binding.ivClose.apply {
            visibility = View.VISIBLE
            setOnClickListener(SceneImageClickListener(this@SceneImageShowActivity, 0))
        }
        binding.ivList.setOnClickListener(SceneImageClickListener(this, 1))
        binding.imageContent.apply {
            setOnScaleChangeListener(DelegatingListener(this@SceneImageShowActivity, 6))
            setOnDragListener(SceneImageDragListener(this@SceneImageShowActivity))
        }
        wordsAdapter.itemListener = SceneImageItemListener(this@SceneImageShowActivity)
    }

    override fun getDataBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.activity_scene_image_show, stateViewModel)
        config.addBindingParam(9, SceneImageActivityHolder(this))
        config.addBindingParam(1, wordsAdapter)
        return config
    }

    /**
     * Shows the loading panel, does the data and file work on the IO dispatcher, then sets up the
     * view back in the caller's context. Both caches are filled only when null, so a call after a
     * configuration change skips the lookups and only recomputes zoom levels from the current
     * display metrics.
     */
    private suspend fun loadImageData(imagePath: String) {
        binding.layoutLlLoading.tvLoading.text = null
        binding.layoutLlLoading.llLoading.visibility = View.VISIBLE
        withContext(Dispatchers.IO) {
            if (this@SceneImageShowActivity.rectInfo == null) {
                // The data key is the file name up to its first dot, so "park.jpg" becomes "park".
                var cikuKey = fileName
                if (cikuKey != null) {
                    val firstDotIndex = cikuKey.indexOf(".")
                    cikuKey = cikuKey.substring(0, firstDotIndex)
                }
                val rectJson = wordSearchViewModel.getCikuDataByKey(cikuKey, ".mark")
                // With no data, rectInfo stays null and the zoom fields keep their previous
                // values.
                if (!rectJson.isNullOrEmpty()) {
                    this@SceneImageShowActivity.rectInfo = gson.fromJson(rectJson, SceneImageRectInfo::class.java)
                }
            }
            val sceneInfo = this@SceneImageShowActivity.rectInfo
            if (sceneInfo != null) {
                val sceneWidth = sceneInfo.width.toFloat()
                val sceneHeight = sceneInfo.height.toFloat()
                val screenWidth = this@SceneImageShowActivity.resources.displayMetrics.widthPixels
                val screenHeight = this@SceneImageShowActivity.resources.displayMetrics.heightPixels
                val screenWidthF = screenWidth.toFloat()
                val screenHeightF = screenHeight.toFloat()
                // In landscape the image is fitted to the screen height first
                normalScale = if (screenHeight > screenWidth) {
                    1.0f
                } else {
                    // Example, landscape 2000x1000 screen and 1000x800 scene: fitted to height the
                    // image is 1000*1000/800 = 1250 wide, so normalScale = 2000/1250 = 1.6.
                    screenWidthF / (screenHeightF * sceneWidth / sceneHeight)
                }
                minScale = 1.0f
                // The ratio is the smaller width over the larger, so for positive widths it is at
                // most 1 and largeScale is at least normalScale. Example: portrait screen 1080
                // wide and scene 2160 wide give 0.5, so largeScale = 1.0/0.5 = 2.0 and maxScale =
                // 4.0.
                val imageScale = if (sceneWidth > screenWidthF) screenWidthF / sceneWidth else sceneWidth / screenWidthF
                largeScale = normalScale * (1f / imageScale)
                maxScale = largeScale * 2
                WelderexLogApi.error(
                        logTag,
                        "width=$sceneWidth widthPixels=$screenWidth height=$sceneHeight heightPixels=$screenHeight minimumScale=$minScale " +
                                "nmallScale=$normalScale largeScale=$largeScale maximumScale=$maxScale"
                )
            }
            // Decoded only once; if decoding yields null, no image is set below.
            if (this@SceneImageShowActivity.sceneBitmap == null) {
                this@SceneImageShowActivity.sceneBitmap = BitmapFactory.decodeFile(imagePath)
            }
        }
        // The zoom levels must not fall from minimum to large. When minScale is above largeScale
        // the page closes instead of showing the image. In portrait with the scene as wide as the
        // screen both are 1.0, and the image is shown.
        if (minScale > largeScale) {
            supportFinishAfterTransition()
            return
        }
        binding.imageContent.apply {
            setZoomTransitionDuration(400)
            setZoomInterpolator(AccelerateDecelerateInterpolator())
        }
        // The levels reach the attacher only after the check above has passed.
        val attacher = binding.imageContent.attacher
        attacher.minimumScale = minScale
        attacher.normalScale = normalScale
        attacher.largeScale = largeScale
        attacher.maximumScale = maxScale
        val bitmap = sceneBitmap
        // A recycled bitmap cannot be drawn, so it is skipped.
        if (bitmap != null && !bitmap.isRecycled) {
            binding.imageContent.setImageBitmap(sceneBitmap)
            binding.imageContent.post(DispatchRunnable4(this, 10))
        }
        hideLoading()
        // Lets a postponed enter transition run now that the view holds its bitmap.
        supportStartPostponedEnterTransition()
    }

    /**
     * Serves both initData and onNewIntent. It reads the three extras and sets the transition
     * name. With a word id and a file name it resets state and loads in a coroutine; otherwise it
     * closes the page with a fade animation.
     */
    fun handleIntent(intent: Intent?) {
        wordUwid = intent?.getStringExtra("extra_word_uwid")
        fileName = intent?.getStringExtra("extra_file_name")
        listPosition = intent?.getIntExtra("extra_list_position", -1) ?: -1
        // Example: position 3 gives "scene_image_name3"; with no position the name is
        // "scene_image_name-1".
        binding.imageContent.transitionName = "scene_image_name$listPosition"
        if (!fileName.isNullOrEmpty() && !wordUwid.isNullOrEmpty()) {
            launch {
                binding.layoutLlLoading.tvLoading.text = null
                binding.layoutLlLoading.llLoading.visibility = View.VISIBLE
                supportStartPostponedEnterTransition()
                wordSearchViewModel.currentUwid = wordUwid
                // Recycling and dropping the old bitmap and clearing rectInfo make loadImageData
                // decode and look up data for the new file instead of reusing the previous word's.
                BitmapUtil.recycleBitmap(sceneBitmap)
                sceneBitmap = null
                rectInfo = null
                rectfMap.clear()
                // Clears the view so it no longer refers to the recycled bitmap.
                binding.imageContent.setImageBitmap(null)
                val imagePath = "${WelderexAppFileApi.getFileStoragePath("image/")}$fileName"
                WelderexLogApi.nLog("initData imagePath: $imagePath")
                // A local copy skips the network entirely.
                if (FileUtils.exists(imagePath)) {
                    binding.tvReload.visibility = View.GONE
                    loadImageData(imagePath)
                } else {
                    // The download runs on the IO dispatcher, and a null result is treated as
                    // failure.
                    val deferredImage = async(Dispatchers.IO) { NetworkRequests.downloadFileBytes(AppUrls.placeholder.buildImageUrl(fileName)) }
                    val imageData = deferredImage.await()
                    if (imageData == null) {
                        showToast(getString(R.string.image_load_fail))
                        binding.layoutLlLoading.llLoading.visibility = View.GONE
                        binding.tvReload.visibility = View.VISIBLE
                        // On failure the loading panel is hidden and a reload button is offered
                        // instead.
                        binding.tvReload.setOnClickListener(SceneImageClickListener(this@SceneImageShowActivity, 2))
                    } else {
                        // Writing the bytes first lets loadImageData decode from the path, and
                        // lets later loads such as onConfigurationChanged find the file.
                        FileUtils.writeBytes(imagePath, imageData)
                        binding.tvReload.visibility = View.GONE
                        loadImageData(imagePath)
                        // Count the visit after a freshly downloaded image has been shown
                        if (!BitmapSaver.isEnglishEdition()) {
                            try {
                                visitTime++
                                window?.decorView?.postDelayed(SceneImageRunnable(this@SceneImageShowActivity, 0), 5000)
                            } catch (e: Exception) {
                                WelderexLogApi.exception(logTag, e)
                            }
                        }
                    }
                }
                // This lookup runs whether or not the image loaded, so the word and definition can
                // show even after a download failure.
                val dictWord = withContext(Dispatchers.IO) {
                    wordSearchViewModel.getCikuDataByUwid(DictWord::class.java, wordUwid.toString(), ".dict")
                }
                if (dictWord != null) {
                    // Wraps the single word in the same list shape the scene data uses: one
                    // WordSubItem with this id and word, plus the definition.
                    val sceneInfo = SceneImageRectInfo.SceneImageDataInfo().apply {
                        list = arrayListOf(
                                SceneImageRectInfo.WordSubItem().apply {
                                    uwid = wordUwid
                                    word = dictWord.word
                                }
                        )
                        def = dictWord.def
                    }
                    // postValue delivers the value to observers on the main thread.
                    stateViewModel.searchingWord.postValue(sceneInfo)
                }
                hideLoading()
            }
        } else {
            // Reached when the word id or file name is missing or empty.
            closePage()
            overridePendingTransition(R.anim.fade_in, R.anim.scale_exit)
        }
    }

    override fun hideLoading() {
        binding.layoutLlLoading.llLoading.visibility = View.GONE
    }

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    /**
     * Reuses the cached bitmap and size data, so only the zoom levels are recalculated for the new
     * screen size. The path is rebuilt from fileName the same way handleIntent builds it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        WelderexLogApi.error(logTag, "onConfigurationChanged()")
        val imagePath = "${WelderexAppFileApi.getFileStoragePath("image/")}$fileName"
        launch {
            this@SceneImageShowActivity.loadImageData(imagePath)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycled after the base teardown has run.
        BitmapUtil.recycleBitmap(sceneBitmap)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Only the word id and file name are saved and restored, under the same keys the intent extras
     * use.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        WelderexLogApi.error(logTag, "onRestoreInstanceState()")
        wordUwid = savedInstanceState.getString("extra_word_uwid")
        fileName = savedInstanceState.getString("extra_file_name")
        hideLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        WelderexLogApi.error(logTag, "onSaveInstanceState()")
        outState.putString("extra_word_uwid", wordUwid)
        outState.putString("extra_file_name", fileName)
        hideLoading()
    }

    /**
     * Removing the pending task before posting it again means it runs 500 ms after the last
     * interaction, not once per touch.
     */
    override fun onUserInteraction() {
        binding.imageContent.apply {
            removeCallbacks(hideToolbarTask)
            postDelayed(hideToolbarTask, 500)
        }
    }
}
