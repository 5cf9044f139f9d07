/*
 * Builds a course module page from the dtype and module id in the intent. It loads the module's
 * lesson index off the main thread, then fills the toolbar title and the lesson list, then loads
 * and shows the banner. A radio group switches between the lesson list and the introduction pane.
 * moduleInfo is only set once loading ends, and playLesson reads it, so a tap before then does
 * nothing.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.ActivityModuleCalligraphyBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.adapter.CalligraphyAdapter
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.pojo.CourseContentDataInfo
import cn.telleto.android.digitize.pojo.HomeModuleCalligraphyInfo
import cn.telleto.android.digitize.pojo.VideoPlayExtraData
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ModuleInfoStore
import welderex.hub.WanXianChuClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 书法/课程类模块页 (dtype 5017, 5018, 5098): the banner of the module, its list of lessons and its
 * introduction. Tapping a lesson plays its video.
 */
class HomeModuleWanXianChuActivity : BaseActivity() {

    lateinit var binding: ActivityModuleCalligraphyBinding

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private val adapter by lazy { CalligraphyAdapter() }

    /**
     * Read from "extra_dtype" and "extra_id" in onCreate; either may be null.
     */
    private var dtype: String? = null
    private var moduleId: String? = null
    private var moduleInfo: HomeModuleCalligraphyInfo? = null

    override fun getLayoutId(): Int = R.layout.activity_module_calligraphy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_module_calligraphy)
        binding.lifecycleOwner = this
        dtype = intent.getStringExtra("extra_dtype")
        moduleId = intent.getStringExtra("extra_id")

        binding.includeToolbarLayout.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val clickListener = WanXianChuClickListener(this)
        adapter.setOnItemClickListener(clickListener)
        adapter.setOnItemChildClickListener(clickListener)

        // 目录 / 简介
        binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            val showIndex = checkedId == R.id.rb_index
            binding.recyclerView.visibility = if (showIndex) View.VISIBLE else View.GONE
            binding.flIntro.visibility = if (showIndex) View.GONE else View.VISIBLE
        }
        // The tab listener is attached first, so if this call changes the check, the listener runs
        // and shows the list with the introduction hidden.
        binding.rbIndex.isChecked = true

        loadModule()
    }

    /**
     * Reads the module's lesson list from its lesson index and its banner from the lesson files.
     */
    private fun loadModule() {
        // A local copy, so the whole load uses the value read when it starts.
        val dtype = dtype
        lifecycleScope.launch {
            val info = withContext(Dispatchers.IO) {
                try {
                    val intro = ModuleInfoStore.loadModuleIntro(dtype, viewModel.gson)
                    // An id from the intent wins; the intro's id is used only when the intent had
                    // none.
                    val id = moduleId ?: intro?.id
                    // With no lesson index JSON, info stays null and nothing below runs.
                    viewModel.getLessonIndexJson(dtype, id, null)?.let {
                        viewModel.gson.fromJson(it, HomeModuleCalligraphyInfo::class.java)
                    }?.also { info ->
                        if (info.dtype.isNullOrEmpty()) info.dtype = dtype
                        if (info.grant.isNullOrEmpty()) info.grant = intro?.grant
                        if (info.title.isNullOrEmpty()) info.title = intro?.title
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(logTag, e)
                    null
                }
            }
            moduleInfo = info
            binding.includeToolbarLayout.tvToolbarTitle.text = info?.title ?: ""
            adapter.setNewData(info?.content ?: emptyList())
            val cover = info?.cover
            if (!cover.isNullOrEmpty()) {
                val bytes = withContext(Dispatchers.IO) {
                    // The resource's file is the module id plus ".lesson", for example "A1" gives
                    // "A1.lesson"; a null id passes null.
                    HomeViewModel.getWebResource(dtype, info.id?.let { "$it.lesson" }, info.id, info.version, cover)
                }
                // decodeByteArray returns null for bytes it cannot decode, and that leaves the
                // banner without an image.
                bytes?.let { binding.ivBanner.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size)) }
            }
        }
    }

    /**
     * Plays the lesson with the given id, and the module's lessons after it one by one.
     */
    fun playLesson(id: String?, fromTrial: Boolean) {
        // Returns silently if loading has not finished, the module has no content, or no lesson
        // has this id.
        val info = moduleInfo ?: return
        val content = info.content ?: return
        val item: CourseContentDataInfo = content.firstOrNull { it.id == id } ?: return
        val videoIds = ArrayList<String>()
        val itemIdHash = HashMap<String, CourseContentDataInfo>()
        // Collects the video ids in list order and skips lessons without one. If two lessons share
        // a video id, it appears twice in the list, but the map keeps the later lesson.
        content.forEach { c ->
            c.videoid?.let {
                videoIds.add(it)
                itemIdHash[it] = c
            }
        }
        val extra = VideoPlayExtraData(item.videoid).apply {
            dtype = info.dtype
            grant = info.grant
            moduleId = info.id
            isContinuousPlay = "1"
            // A trial play is sent as "0" and a normal play as "1".
            isLesson = if (fromTrial) "0" else "1"
            lessonId = item.id
            videoIdList = videoIds
            this.itemIdHash = itemIdHash
        }
        // The whole play setup travels to the player as the single "extra_data" extra.
        startActivity(Intent(this, VideoPlayerActivity::class.java).putExtra("extra_data", extra))
    }
}
