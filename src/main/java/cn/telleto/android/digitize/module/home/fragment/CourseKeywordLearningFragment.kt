/*
 * Shows one course's keyword list. onCreate reads a CourseDifficultInfo from the arguments, and
 * initViews later builds the adapter and passes that data to setListData. setListData puts one
 * summary row, made from the fulldata lines, ahead of the note rows. A play click sends the
 * keyword's timestamp out through timestampCallback. A dtype click opens the word page. The search
 * row opens the word search page.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentHomeCourseLearningBinding
import cn.telleto.android.digitize.databinding.LayoutListEmptyBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.adapter.CourseKeywordLearingAdapter
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import cn.telleto.android.digitize.pojo.CourseDifficultFulldataInfo
import cn.telleto.android.digitize.pojo.CourseDifficultInfo
import cn.telleto.android.digitize.pojo.CourseKeywordLearningInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import org.apache.commons.lang3.StringUtils

class CourseKeywordLearningFragment : BaseViewBindingFragment<FragmentHomeCourseLearningBinding>() {

    /**
     * Filled in onCreate from the "extra_data" argument. initViews shows it, so it must be set
     * before the views are built or the list starts empty.
     */
    var courseDifficultInfo: CourseDifficultInfo? = null

    // Receives the timestamp of a clicked keyword
    var timestampCallback: ((Long) -> Unit)? = null

    /**
     * Uses the activity as the store owner, so fragments of the same activity get the same
     * instance. It is lazy, so the first access must come while the fragment is attached, because
     * requireActivity throws otherwise.
     */
    private val viewModel: HomeModelViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeModelViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_course_learning
    }

    override fun loadFragmentData() {

    }

    /**
     * Stays null until initViews runs. An earlier setListData call builds its list but nothing
     * receives it.
     */
    var adapter: CourseKeywordLearingAdapter? = null

    override fun initViews() {

        binding.recycleView.layoutManager = LinearLayoutManager(context)

        binding.layoutLlCourseLearningInput.llCourseLearningInput.visibility = View.VISIBLE
        binding.layoutLlCourseLearningInput.llCourseLearningInput.setOnClickListener {
            // The search page opens on its history.
            startActivity(android.content.Intent(context, cn.telleto.android.digitize.module.dict.ui.WordSearchActivity::class.java))
        }
        binding.layoutLlCourseLearningInput.searchBtn.setOnClickListener {
            // The search page opens searching the text of the input row.
            startActivity(android.content.Intent(context, cn.telleto.android.digitize.module.dict.ui.WordSearchActivity::class.java)
                .putExtra("extra_key_search_content", binding.layoutLlCourseLearningInput.tvInput.text.toString()))
        }


        adapter = CourseKeywordLearingAdapter(viewModel)

        binding.recycleView.adapter = adapter

        // The adapter shows this view when the list has no rows, for example when
        // courseDifficultInfo is null or holds neither fulldata nor notes.
        val emptyView = LayoutListEmptyBinding.inflate(LayoutInflater.from(context), null, false)
        emptyView.root.setBackgroundColor(WelderexAppUiApi.getCompatColor(R.color.base_white))
        emptyView.tvEmpty.text = getString(R.string.video_keywords_empty)

        adapter?.setEmptyView(emptyView.root)

        setListData(courseDifficultInfo)

        // A non-keyword item gives a null info, so timestamp 0 is sent. Nothing is logged or sent
        // while timestampCallback is unset.
        adapter?.playVideoListener = { item: Any? ->
            val info = item as? CourseKeywordLearningInfo
            timestampCallback?.let {
                WelderexLogApi.info(getLogTag(), "timestamp = ${info?.timestamp}  word = ${info?.word}")
                it(info?.timestamp ?: 0L)
            }
        }

        // Items without a dtype are ignored. Otherwise the word page opens on that dtype, with
        // uwidIndex 0 and hasTabs "0".
        adapter?.dtypeClickListener={
            (it as? CourseKeywordLearningInfo)?.let {
                it.dtype?.let { dtype ->
                    val wordInfo = WordExtraInfo(it.uwid).apply {
                        uwidIndex = 0
                        activeDtype = dtype
                        hasTabs = "0"
                    }
                    openWordPageWithInfo(wordInfo)
                }
            }
        }


    }

    /**
     * Example: fulldata ["a","b"] with two notes gives three rows: a summary "a<br>b", then both
     * notes. An empty fulldata list still adds a summary row whose text is "", because join
     * returns "" for an empty input.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListData(data: CourseDifficultInfo?) {
        val tempList = ArrayList<MultiItemEntity>()
        data?.let {
            if (it.fulldata != null) {
                val newItem = CourseDifficultFulldataInfo()
                val info= StringUtils.join(it.fulldata, "<br>")
                newItem.info=info
                tempList.add(newItem)
            }
        }
        data?.let {
            for (temp in it.notes?: emptyList()) {
                tempList.add(temp)
            }
        }

        // Replaces the adapter's whole list instead of appending, so a later call drops the
        // earlier rows.
        adapter?.setNewData(tempList)
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, courseDifficultInfo keeps whatever value the caller assigned before
        // this point.
        if (arguments != null) {
            courseDifficultInfo= arguments?.getParcelable<CourseDifficultInfo>("extra_data")
        }

    }

}
