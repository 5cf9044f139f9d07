/*
 * Runs the dictation proofreading screen. The host activity's DictationViewModel supplies the
 * dictation result, which is shown as a wrapping flexbox list. Each time that result arrives, the
 * fragment waits one second and then walks the words not yet checked, asking the view model to
 * check each word's voice with a pause after each one. The word flow runs on Dispatchers.Default
 * and is collected on the main thread into a DictationResultCollector. Confirm cancels the voice
 * job and the auto-check job before going to the score screen, and back asks before finishing the
 * activity.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import cn.telleto.android.digitize.databinding.FragmentDictationResultCheckBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ListenerDispatcher
import welderex.hub.DefaultViewModel
import welderex.hub.DialogFactory
import welderex.hub.DictationResultCollector
import welderex.hub.DictationWordResultAdapter
import welderex.hub.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 听写校对
 */
internal class DictationResultCheckFragment :
    BaseVmDbFragment<DefaultViewModel, FragmentDictationResultCheckBinding>() {
        
        /**
         * Fetched lazily from the host activity, so the loaded result, task id and task info stay
         * in the activity's view model.
         */
        private val parentViewModel by lazy { getActivityViewModel(DictationViewModel::class.java) }
        
        /**
         * Lazy because requireContext only works once the fragment is attached; initViews is its
         * first use.
         */
        val adapter by lazy {
            DictationWordResultAdapter(
                requireContext(),
                false
            )
        }
        
        private var autoCheckFlow: Flow<DictationDetailInfo>? = null
        
        /**
         * Kept so finishCheckDictation can stop the word-by-word check part way through.
         */
        private var autoCheckJob: Job? = null
        
        override fun getBindingLayoutId() = R.layout.fragment_dictation_result_check
        
        override fun loadFragmentData() {
            parentViewModel.loadDictationResult()
        }
        
        override fun initViews() {
            mBinding.let { binding ->
                binding.toolbarConfig = BaseToolbarConfig().apply {
                    // With no task id (null or empty) the title is the fixed restart string;
                    // otherwise it is the task's title, which may itself be null.
                    title.set(if (parentViewModel.taskId.isNullOrEmpty()) getString(R.string.dictation_btn_restart) else parentViewModel.taskInfo?.title)
                    textBtnOne = getString(R.string.title_confirm)
                    textBtnOneClick = View.OnClickListener { finishCheckDictation() }
                }
                // The arrow is hidden, so the screen is left through Confirm or the system back
                // button, which shouldInterceptBack handles.
                binding.toolBar.ivBack.isVisible = false
                
                binding.rvDictationResultList.adapter = adapter
                // the list's binding hands it the words of the dictation (vm.dictationResult)
                binding.vm = parentViewModel
                binding.rvDictationResultList.layoutManager =
                    FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
                adapter.itemListener = ListenerDispatcher(this, 13)
            }
        }
        
        override fun shouldInterceptBack(): Boolean {
            // 确认是否退出听写
            DialogFactory.showCommonDialog(
                requireContext(),
                getString(R.string.title_prompt),
                getString(R.string.exit_test),
                getString(R.string.title_confirm)
            ) { dialog, which ->
                dialog?.dismiss()
                // Any button other than the negative one finishes the whole host activity, not
                // just this fragment.
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    finishHostActivity()
                }
            }
            // Returning true consumes back in every case, so the user stays here unless they
            // confirm in the dialog.
            return true
        }
        
        override fun createObserver() {
            // Every new value, including a reload from loadFragmentData, launches its own delayed
            // checking pass.
            parentViewModel.dictationResult.observe(viewLifecycleOwner) {
                launch {
                    delay(1000L)
                    startAutoVoiceToCheck()
                }
            }
        }
        
        /**
         * 依次对听写结果进行自动校对
         */
        private fun startAutoVoiceToCheck() {
            // If the result or its data is null, no pass starts and no job is stored.
            parentViewModel.dictationResult.value?.data?.let { groupList ->
                autoCheckFlow = groupList.asFlow().drop(0).filter {
                    // Words already marked as checked are skipped, so a later pass only covers the
                    // rest.
                    !it.isChecked
                }.onEach {
                    parentViewModel.checkWordVoice(it)
                    // Waits after each word, so five unchecked words take at least five seconds.
                    delay(1000L)
                }.catch {
                    // An exception is logged and ends the flow, so the remaining words are not
                    // checked.
                    WelderexLogApi.error(getLogTag(), "startAutoVoiceToCheck:err")
                }.flowOn(Dispatchers.Default)
                autoCheckJob = launch(Dispatchers.Main) {
                    autoCheckFlow?.collect(DictationResultCollector(this@DictationResultCheckFragment, groupList))
                }
            }
        }
        
        /**
         * 校对结束，跳转到成绩页
         */
        private fun finishCheckDictation() {
            dismissActivityDialogs()
            // Both jobs are cancelled before navigating, so no voice check keeps running on the
            // score screen.
            parentViewModel.voiceJob?.cancel()
            autoCheckJob?.cancel()
            // 显示成绩
            navigateSafely(
                findNavController(),
                R.id.action_dictationResultCheckFragment_to_dictationResultScoreFragment
            )
        }
    }
