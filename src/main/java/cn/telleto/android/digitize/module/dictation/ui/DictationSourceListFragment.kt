package cn.telleto.android.digitize.module.dictation.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.FragmentSourceListTeacherBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.adapter.SourceListAdapter
import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel
import cn.telleto.android.digitize.pojo.DictationWorkSourceEntity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.navigateSafely

/**
 * 作业来源 (start page of HomeworkSourceActivity's graph): the classes the user joined (source type
 * 9009, the default) or the parents who send homework ("extra_source_type"), with the blank row
 * to join a class. Rows open the class or parent details.
 */
class DictationSourceListFragment : BaseVmDbFragment<DictationSourceViewModel, FragmentSourceListTeacherBinding>() {

    var sourceType = 9009

    val sourceAdapter: Lazy<SourceListAdapter> = lazy { SourceListAdapter { onSourceClick(it) } }

    override fun getBindingLayoutId(): Int = R.layout.fragment_source_list_teacher

    override fun initViews() {
        sourceType = arguments?.getInt("extra_source_type", 9009) ?: 9009
        binding.rvSourceList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSourceList.adapter = sourceAdapter.value
        binding.srlSourceList.setOnRefreshListener { requestData() }
    }

    override fun afterInitViews() {
        viewModel.sourceList.observe(viewLifecycleOwner) { list ->
            val rows = list.toMutableList()
            if (rows.lastOrNull()?.sourceType != 9011) rows.add(DictationWorkSourceEntity())
            sourceAdapter.value.submit(rows)
            binding.srlSourceList.isRefreshing = false
        }
    }

    override fun loadFragmentData() {
        requestData()
    }

    /** Loads the sources again (pull to refresh, or after joining / leaving a class). */
    fun requestData() {
        binding.srlSourceList.isRefreshing = true
        viewModel.loadSources(sourceType)
    }

    fun reloadSources() {
        requestData()
    }

    private fun onSourceClick(entity: DictationWorkSourceEntity) {
        val controller = NavHostFragment.findNavController(this)
        val group = entity.groupInfo
        val parent = entity.parentInfo
        when {
            group != null -> controller.navigateSafely(
                R.id.action_dictationSourceHomeFragment_to_dictationClassDetailFragment,
                bundleOf("group_info" to group, "title" to getString(R.string.class_detail))
            )
            parent != null -> controller.navigateSafely(
                R.id.action_dictationSourceHomeFragment_to_dictationParentDetailFragment,
                bundleOf("parent_info" to parent)
            )
            else -> controller.navigateSafely(R.id.dictationJoinClassFragment)
        }
    }
}
