/*
 * Runs dictation auto-play by embedding a word detail page as a child and stepping through a play
 * list built from the parent view model's words. loadFragmentData fills the play list through
 * reloadPlayList, which may post finishedEvent; that event and resultState go to StateObserver and
 * ObserverDispatcher. Each step runs autoplayStep, which posts the chosen word and column count to
 * the parent's currentInfo. autoplayJob holds the single current step, so a new step or destroying
 * the view cancels the old one.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.databinding.FragmentDictationAutoplayBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.popwindow.CommonPopWindow

import welderex.hub.DictationFragmentHolder
import welderex.hub.Event
import welderex.hub.ObserverDispatcher
import welderex.hub.PageViewModel
import welderex.hub.StatusBarHelper
import welderex.hub.ToolbarClickListener

import java.util.Collections
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Job

class DictationAutoplayFragment : BaseVmDbFragment<PageViewModel, FragmentDictationAutoplayBinding>() {

    /**
     * Scoped to the activity, so the word list, currentInfo, loadJob and finishedEvent outlive
     * this fragment's view.
     */
    val parentViewModel: DictationViewModel by lazy { getActivityViewModel(DictationViewModel::class.java) }
    val playModeNames: Array<String> by lazy { resources.getStringArray(R.array.play_modes) }
    val playControlNames: Array<String> by lazy { resources.getStringArray(R.array.autoplay_change_modes) }
    val playRepeatNames: Array<String> by lazy { resources.getStringArray(R.array.autoplay_repeat_modes) }

    var popWindow: CommonPopWindow? = null
    /**
     * The pending or running autoplayStep coroutine, kept so playNextWord and onDestroyView can
     * cancel it.
     */
    var autoplayJob: Job? = null

    var wordDetailFragment: DictationWordDetailFragment? = null

    override fun getBindingLayoutId() = R.layout.fragment_dictation_autoplay

    override fun initViews() {
        StatusBarHelper.setDarkMode(activity, ContextCompat.getColor(requireContext(), R.color.base_transparent))
        // A child kept from an earlier view is reused and asked to reload the word it was showing;
        // only a newly made child gets the auto-mode argument.
        wordDetailFragment = wordDetailFragment?.also {
            val vm = it.dictationViewModel
            vm.loadCurrentInfo(vm.currentInfo.value?.first, RecreateCurrentInfoCallback(it))
        } ?: DictationWordDetailFragment().also {
            it.arguments = bundleOf("extra_auto_mode" to true)
        }
        wordDetailFragment?.also { addChildFragment(R.id.fl_fragment_container, it) }
        popWindow = CommonPopWindow(requireContext())
        dataBinding.vm = viewModel
        dataBinding.click = DictationFragmentHolder(this)
    }

    override fun loadFragmentData() {
        val config = BaseToolbarConfig()
        config.title.set(getString(R.string.dictation_autoplay))
        config.backClickListener = ToolbarClickListener(this, 0)
        config.drawableBtnOne.postValue(ResourcesCompat.getDrawable(resources, R.drawable.ic_setup_pause, null))
        config.drawableBtnOneVisible.set(true)
        config.drawableBtnOneClick.postValue(ToolbarClickListener(this, 1))
        viewModel.vipState.postValue(config)
        // reloadPlayList copies pageItems into pageUrls, so shuffling or clearing pageUrls does
        // not reorder this list.
        viewModel.pageItems = parentViewModel.dataList
        reloadPlayList(false)
    }

    override fun shouldInterceptBack(): Boolean {
        NavHostFragment.findNavController(this).navigateUp()
        return true
    }

    override fun createObserver() {
        parentViewModel.finishedEvent.observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModel.resultState.observe(viewLifecycleOwner, ObserverDispatcher(this, 10))
    }

    /**
     * Rebuilds the play list from the page items, optionally shuffled, and
     * starts playback from the beginning unless a refresh is pending.
     */
    fun reloadPlayList(shuffle: Boolean) {
        val vm = viewModel
        val playList = vm.pageUrls
        playList.clear()
        playList.addAll(vm.pageItems)
        if (shuffle) {
            Collections.shuffle(playList)
        }
        // With -1 the list sits before its first entry, so the next autoplayStep moves to index 0.
        vm.updatePageLabel(-1)
        // autoplayStep sets pendingRefresh once the list runs out, so a reload then only rebuilds
        // the list without posting finishedEvent.
        if (!viewModel.pendingRefresh) {
            parentViewModel.finishedEvent.postValue(Event(false))
        }
    }

    /**
     * One step of the auto-play (the "next word" event): autoplayStep shows the next word of the
     * list (the first word of a pass at once, later ones after the interval); the word page then
     * plays it and asks for the next. Pausing cancels the step.
     */
    fun playNextWord() {
        autoplayJob?.cancel()
        // A negative page means a fresh pass; for example, after a reload the page is -1, so the
        // first word is posted with no interval.
        val withDelay = viewModel.currentPage >= 0
        autoplayJob = lifecycleScope.launch { autoplayStep(this@DictationAutoplayFragment, withDelay) }
    }

    override fun onDestroyView() {
        parentViewModel.loadJob?.cancel()
        autoplayJob?.cancel()
        // Resets the shared currentInfo so the word from this pass does not stay posted after the
        // view is gone.
        parentViewModel.currentInfo.value = null to 0
        super.onDestroyView()
    }
}
