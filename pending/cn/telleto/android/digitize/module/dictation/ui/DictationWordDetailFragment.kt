package cn.telleto.android.digitize.module.dictation.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentDictationWordDetailBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.dictation.adapter.SingleChinesePinyinAdapter
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.pojo.ChinesePinyinEntity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.Event
import welderex.hub.DictationDetailClickListener
import welderex.hub.PageViewModel

/**
 * The word of the dictation shown in full (the auto-play page's child, or opened alone): its
 * characters with pinyin and strokes, its sound, and "look it up" (DictationDetailClickListener).
 * The word is the dictation's current word (DictationViewModel.currentInfo / wordDetail).
 * "extra_auto_mode": the auto-play page drives which word is shown.
 */
class DictationWordDetailFragment : BaseVmDbFragment<PageViewModel, FragmentDictationWordDetailBinding>() {

    val dictationViewModel: DictationViewModel by lazy { getActivityViewModel(DictationViewModel::class.java) }

    /** The same view model, for callers that ask for it by function. */
    fun dictationViewModel(): DictationViewModel = dictationViewModel

    /** This page's own view model (word lookups). */
    fun baseViewModel(): BaseViewModel = viewModel

    val pinyinAdapter = SingleChinesePinyinAdapter(mutableListOf())

    var autoMode = false

    override fun getLayoutId2(): Int = R.layout.fragment_dictation_word_detail

    override fun initViews() {
        autoMode = arguments?.getBoolean("extra_auto_mode", false) ?: false
        binding.vm = viewModel
        binding.adapter = pinyinAdapter
        binding.rvDictationDetailWordsPinyin.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvDictationDetailWordsPinyin.adapter = pinyinAdapter
        binding.tvDictationDetailLookup.setOnClickListener(DictationDetailClickListener(this, 0))
        binding.ivDictationDetailSound.setOnClickListener {
            dictationViewModel.wordDetail.value?.first?.let { word ->
                dictationViewModel.playVoice(word, binding.ivDictationDetailSound, 1) { }
            }
        }
    }

    override fun createObserver() {
        dictationViewModel.wordDetail.observe(viewLifecycleOwner) { detail ->
            showPinyin(detail?.second)
        }
        if (autoMode) {
            // The auto-play page publishes each word as currentInfo: it is shown, played (unless
            // the page is paused) and then the next one is asked for.
            dictationViewModel.currentInfo.observe(viewLifecycleOwner) { current ->
                val word = current?.first ?: return@observe
                dictationViewModel.loadCurrentInfo(word, RecreateCurrentInfoCallback(this))
                if (dictationViewModel.playStateEvent.value?.peekContent() != false) {
                    dictationViewModel.playVoice(word, binding.ivDictationDetailSound, 1) {
                        dictationViewModel.finishedEvent.postValue(Event(false))
                    }
                }
            }
        }
    }

    override fun initData2() {
        if (!autoMode) {
            dictationViewModel.loadCurrentInfo(dictationViewModel.currentInfo.value?.first, RecreateCurrentInfoCallback(this))
        }
    }

    /** Shows the characters (with pinyin) of the current word. */
    fun showPinyin(list: MutableList<ChinesePinyinEntity>?) {
        pinyinAdapter.setNewData(list ?: mutableListOf())
    }
}
