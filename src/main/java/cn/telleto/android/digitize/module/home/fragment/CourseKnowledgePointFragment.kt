/*
 * Shows a course's knowledge points as expandable rows. Each point's buchong strings become its
 * child rows. onCreate reads the points from the arguments, and initViews builds the adapter and
 * passes them to setListData. setListData also registers the child-click handling. The expand
 * button toggles a point. The play button sends the point's timestamp to onSeekListener.
 */
package cn.telleto.android.digitize.module.home.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentCourseKnowledgePointBinding
import cn.telleto.android.digitize.databinding.LayoutListEmptyBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.home.adapter.CourseKnowledgePointAdapter
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.pojo.CourseKnowledgePointBuchongInfo
import cn.telleto.android.digitize.pojo.CourseKnowledgePointInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi

class CourseKnowledgePointFragment : BaseViewBindingFragment<FragmentCourseKnowledgePointBinding>() {

    /**
     * Filled from the "extra_data" parcelable list in onCreate, then shown by initViews. Assigning
     * it after initViews has no effect until setListData is called again.
     */
    var knowledgePoints: ArrayList<CourseKnowledgePointInfo>? = null

    var callback: ((Boolean) -> Unit)? = null

    /** Seeks the course video to a point's timestamp; set by the player page. */
    var onSeekListener: ((Long) -> Unit)? = null

    /**
     * Taken from the activity's store, so the adapter shares the activity-scoped HomeViewModel.
     * requireActivity makes the first access fail if the fragment is detached.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_knowledge_point
    }

    override fun loadFragmentData() {

    }

    /**
     * Null until initViews, so setListData only shows data or registers clicks after that point.
     */
    var adapter: CourseKnowledgePointAdapter? = null

    override fun initViews() {

        binding.recycleView.layoutManager = LinearLayoutManager(context)

        adapter = CourseKnowledgePointAdapter(viewModel)

        binding.recycleView.adapter = adapter

        // The adapter shows this when no points were given, including when knowledgePoints is
        // null.
        val emptyView = LayoutListEmptyBinding.inflate(LayoutInflater.from(context), null, false)
        emptyView.root.setBackgroundColor(WelderexAppUiApi.getCompatColor(R.color.base_white))
        emptyView.tvEmpty.text = getString(R.string.video_knowledge_empty)

        adapter?.setEmptyView(emptyView.root)

        setListData(knowledgePoints)
    }

    /**
     * Points with a null buchong get an empty child list, so expanding them shows no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListData(data: List<CourseKnowledgePointInfo>?) {
        val tempList = ArrayList<MultiItemEntity>()

        data?.forEach {
            val kwpList = ArrayList<CourseKnowledgePointBuchongInfo>()
            it.buchong?.let {
                // Example: buchong ["x","y"] gives the children "x" and "y<br>". A single entry
                // ["z"] gives "z<br>".
                for (i in 0..<it.size) {
                    val kwp = CourseKnowledgePointBuchongInfo()
                    // The last supplement line gets a trailing line break
                    if (i == it.size - 1) {
                        val ss = StringBuilder(it[i].toString())
                        ss.append("<br>")
                        kwp.info = ss.toString()
                    } else {
                        kwp.info = it[i]
                    }
                    kwpList.add(kwp)
                }
            }
            // Overwrites any children from an earlier call, so calling again with the same points
            // does not duplicate their children.
            it.subItems = kwpList
            tempList.add(it)
        }

        // Replaces the whole list. The expand and collapse calls below work on these positions.
        adapter?.setNewData(tempList)

        // Dispatches on the id of the clicked child view. The position is the clicked row's
        // adapter position, so getItem can return a child row, and the casts then give null.
        adapter?.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.btnExpandCollapse -> {
                    val item = adapter?.getItem(position) as? CourseKnowledgePointInfo
                    // An expansion flag of false or null expands the row. Only true collapses it.
                    if (item?.isExpanded == true) {
                        adapter?.collapse(position)
                    } else {
                        adapter?.expand(position)
                    }
                }
                R.id.iv_play_video -> {
                    // The play button of a point seeks the video to that point.
                    (adapter?.getItem(position) as? CourseKnowledgePointInfo)?.let {
                        // Nothing happens while onSeekListener is unset.
                        onSeekListener?.invoke(it.timestamp)
                    }
                }

            }
        }

    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            knowledgePoints = arguments?.getParcelableArrayList<CourseKnowledgePointInfo>("extra_data")
        }

    }

}
