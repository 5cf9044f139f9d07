/*
 * Lets the user choose which word sources feed the daily English word list and how the words are
 * sorted, and keeps both choices in the activity-wide WordShowViewModel. initView first attaches
 * the checkbox listener, then restores the saved sort type and source indices from the view model.
 * It then checks on an IO thread which sources have local data and hides or disables the rest.
 * While the dialog is open, onCheckedChanged keeps the "all" box exclusive with the specific
 * sources and resists leaving every box unchecked. onDismiss writes the boxes and radio group
 * back, so it and initView must agree on each checkbox index (0 to 10) and each sort value (0, 1,
 * 2).
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import android.util.SparseIntArray
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogDailyEnglishWordSettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.home.vm.WordShowViewModel
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Source index 0 is the "all" box, 1 is the Scb box, and 2 to 10 follow the order the boxes are
 * listed below. For the sort, rb_daily_list_atoz maps to 1, ztoa to 2 and random to 0. The class
 * is itself the listener for all eleven checkboxes.
 */
class DialogDailyStudyEnglishWordSetting : BaseViewBindingDialogFragment<LayoutDialogDailyEnglishWordSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to the host activity, so the dialog reads and writes the same instance that the
     * activity and its other fragments use. It is lazy, so the first access must come after the
     * dialog is attached, because requireActivity throws before that.
     */
    private val viewModel : WordShowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WordShowViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_daily_english_word_setting
    }

    override fun initView() {
        // Listeners are attached before the saved state is restored below, so each restore runs
        // onCheckedChanged and its exclusivity rules. If a saved set holds index 0 and a specific
        // index, only the one applied last stays checked: for {0, 3} in that order, 3 ends checked
        // and "all" is cleared.
        binding.cbDailySourceAll.setOnCheckedChangeListener(this)
        binding.cbDailySourceScb.setOnCheckedChangeListener(this)
        binding.cbDailySourceCet4.setOnCheckedChangeListener(this)
        binding.cbDailySourceCet6.setOnCheckedChangeListener(this)
        binding.cbDailySourcePostgraduate.setOnCheckedChangeListener(this)
        binding.cbDailySourceOxford.setOnCheckedChangeListener(this)
        binding.cbDailySourceLanguageStudy.setOnCheckedChangeListener(this)
        binding.cbDailySourceAcademic.setOnCheckedChangeListener(this)
        binding.cbDailySourceSubject.setOnCheckedChangeListener(this)
        binding.cbDailySourceDifferentRegions.setOnCheckedChangeListener(this)
        binding.cbDailySourceDifferentRegister.setOnCheckedChangeListener(this)

        //恢复单词排序
        when (viewModel.dailyEnglishWordSortType) {
            // A saved value other than 0, 1 or 2 matches no branch, so the radio group is left as
            // the layout set it.
            1 -> {
                binding.rgDailyWordSort.check(R.id.rb_daily_list_atoz)
            }
            2 -> {
                binding.rgDailyWordSort.check(R.id.rb_daily_list_ztoa)
            }
            0 -> {
                binding.rgDailyWordSort.check(R.id.rb_daily_list_random)
            }
        }

        //恢复单词来源
        viewModel.dailyEnglishWordSourceSet.forEach {
            // Indices outside 0 to 10 match no branch and are skipped.
            when (it) {
                0 -> binding.cbDailySourceAll.isChecked = true
                1 -> binding.cbDailySourceScb.isChecked = true
                2 -> binding.cbDailySourceCet4.isChecked = true
                3 -> binding.cbDailySourceCet6.isChecked = true
                4 -> binding.cbDailySourcePostgraduate.isChecked = true
                5 -> binding.cbDailySourceOxford.isChecked = true
                6 -> binding.cbDailySourceLanguageStudy.isChecked = true
                7 -> binding.cbDailySourceAcademic.isChecked = true
                8 -> binding.cbDailySourceSubject.isChecked = true
                9 -> binding.cbDailySourceDifferentRegions.isChecked = true
                10 -> binding.cbDailySourceDifferentRegister.isChecked = true
            }
        }

        // Runs in the dialog's coroutine scope on the main thread. The lookups go to the IO
        // dispatcher, and await hands the finished map back here, so every view change below
        // happens on the main thread. By then the saved selection has already been applied above.
        launch(Dispatchers.Main) {
            val localCikuStatus = async(Dispatchers.IO) {
                // Keys 0 to 10 match the checkbox order used in onDismiss. A value of 1 means the
                // source has local data.
                val localCikuStatus = SparseIntArray()
                val context = BaseApplication.getContext()
                // Index 1 counts as available when the collected word ids for argument 1 are
                // non-empty; unlike the other sources, it is not looked up through
                // getCikuDataByKey.
                if (DBCollectionApiHolder
                        .helper.getCollectedWordUwids(1).isNotEmpty()) {
                    localCikuStatus.put(1, 1)
                }
                // Index 0 counts as available if any of up to five keys has non-empty .sugg data;
                // each key is built by formatting word_source_type_all_num with i from 1 to 5 into
                // daily_source_prefix. The loop stops at the first hit: if i = 1 is empty and i =
                // 2 is not, key 0 is set and i = 3 to 5 are never read. If all five are empty, key
                // 0 stays absent. count only serves as the stop flag.
                var count = 0
                for (i in 1..5) {

                    val data = viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_all_num, i)
                        ),
                        ".sugg"
                    )

                    // Null and empty both count as no data, the same as the ?.isNotEmpty() == true
                    // tests below.
                    if (data != null && data.isNotEmpty()) {
                        localCikuStatus.put(0, 1)
                        count++
                    }

                    if (count > 0) {
                        break
                    }
                }

                // Indices 2 to 10 each use one key, daily_source_prefix formatted with that
                // source's type string, read with the .sugg extension. A null or empty result
                // leaves the key absent.
                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_cet4)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(2, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_cet6)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(3, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_postgraduate)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(4, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_oxford)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(5, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_language_study)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(6, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_academic)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(7, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_subject)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(8, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_different_regions)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(9, 1)
                }

                if (viewModel.getCikuDataByKey(
                        context.getString(
                            R.string.daily_source_prefix,
                            context.getString(R.string.word_source_type_different_register)
                        ),
                        ".sugg"
                    )
                        ?.isNotEmpty() == true
                ) {
                    localCikuStatus.put(10, 1)
                }
                // Only sources with data are ever put, and always with the value 1.
                localCikuStatus
            }.await()

            // SparseIntArray returns 0 for a missing key, so an absent source reads as
            // unavailable. The "all" and Scb boxes are only disabled, never hidden; the boxes for
            // indices 2 to 10 are both hidden and disabled. Neither change touches isChecked, so a
            // restored box that ends up hidden stays checked and is saved by onDismiss.
            binding.cbDailySourceAll.isEnabled = localCikuStatus[0] > 0
            binding.cbDailySourceScb.isEnabled = localCikuStatus[1] > 0
            binding.cbDailySourceCet4.apply {
                visibility = if (localCikuStatus[2] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[2] > 0
            }
            binding.cbDailySourceCet6.apply {
                visibility = if (localCikuStatus[3] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[3] > 0
            }
            binding.cbDailySourcePostgraduate.apply {
                visibility = if (localCikuStatus[4] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[4] > 0
            }
            binding.cbDailySourceOxford.apply {
                visibility = if (localCikuStatus[5] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[5] > 0
            }

            binding.cbDailySourceLanguageStudy.apply {
                visibility = if (localCikuStatus[6] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[6] > 0
            }

            binding.cbDailySourceAcademic.apply {
                visibility = if (localCikuStatus[7] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[7] > 0
            }

            binding.cbDailySourceSubject.apply {
                visibility = if (localCikuStatus[8] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[8] > 0
            }

            binding.cbDailySourceDifferentRegions.apply {
                visibility = if (localCikuStatus[9] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[9] > 0
            }

            binding.cbDailySourceDifferentRegister.apply {
                visibility = if (localCikuStatus[10] > 0) View.VISIBLE else View.GONE
                isEnabled = localCikuStatus[10] > 0
            }
        }

        binding.fabClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Reads the bound views, so it must run before super.onDismiss(dialog). Every way of closing
     * (close button, back key, touch outside) goes through here, so each saves the choices.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // A new set replaces the view model's set rather than editing it, so indices of boxes that
        // are no longer checked drop out. Visibility is not tested, so a hidden box that is still
        // checked is saved too.
        val sources = HashSet<Int>()
        if (binding.cbDailySourceAll.isChecked) {
            sources.add(0)
        }
        if (binding.cbDailySourceScb.isChecked) {
            sources.add(1)
        }
        if (binding.cbDailySourceCet4.isChecked) {
            sources.add(2)
        }
        if (binding.cbDailySourceCet6.isChecked) {
            sources.add(3)
        }
        if (binding.cbDailySourcePostgraduate.isChecked) {
            sources.add(4)
        }
        if (binding.cbDailySourceOxford.isChecked) {
            sources.add(5)
        }
        if (binding.cbDailySourceLanguageStudy.isChecked) {
            sources.add(6)
        }
        if (binding.cbDailySourceAcademic.isChecked) {
            sources.add(7)
        }
        if (binding.cbDailySourceSubject.isChecked) {
            sources.add(8)
        }
        if (binding.cbDailySourceDifferentRegions.isChecked) {
            sources.add(9)
        }
        if (binding.cbDailySourceDifferentRegister.isChecked) {
            sources.add(10)
        }
        viewModel.dailyEnglishWordSourceSet = sources
        //保存单词排序
        when (binding.rgDailyWordSort.checkedRadioButtonId) {
            // checkedRadioButtonId is -1 when nothing is checked; then no branch matches and the
            // stored sort type keeps its earlier value.
            R.id.rb_daily_list_atoz -> {
                viewModel.dailyEnglishWordSortType = 1
            }
            R.id.rb_daily_list_ztoa -> {
                viewModel.dailyEnglishWordSortType = 2
            }
            R.id.rb_daily_list_random -> {
                viewModel.dailyEnglishWordSortType = 0
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Only the eleven source boxes reach the rules below. Setting isChecked from inside this
     * method calls back into it, but only for boxes whose state actually changes.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cb_daily_source_all,
            R.id.cb_daily_source_scb,
            R.id.cb_daily_source_cet4,
            R.id.cb_daily_source_cet6,
            R.id.cb_daily_source_postgraduate,
            R.id.cb_daily_source_oxford,
            R.id.cb_daily_source_language_study,
            R.id.cb_daily_source_academic,
            R.id.cb_daily_source_subject,
            R.id.cb_daily_source_different_regions,
            R.id.cb_daily_source_different_register -> {
                if (isChecked) {
                    // Checking "all" clears every specific box. Each of those unchecks re-enters
                    // here with isChecked false, but "all" is already checked, so the none-checked
                    // test below fails and nothing more happens. Checking any specific box clears
                    // "all".
                    if (buttonView.id == R.id.cb_daily_source_all) {
                        binding.cbDailySourceScb.isChecked = false
                        binding.cbDailySourceCet4.isChecked = false
                        binding.cbDailySourceCet6.isChecked = false
                        binding.cbDailySourcePostgraduate.isChecked = false
                        binding.cbDailySourceOxford.isChecked = false

                        binding.cbDailySourceLanguageStudy.isChecked = false
                        binding.cbDailySourceAcademic.isChecked = false
                        binding.cbDailySourceSubject.isChecked = false
                        binding.cbDailySourceDifferentRegions.isChecked = false
                        binding.cbDailySourceDifferentRegister.isChecked = false

                    } else {
                        binding.cbDailySourceAll.isChecked = false

                    }
                } else {
                    // Runs after an uncheck and acts only when that uncheck left all eleven boxes
                    // empty, to keep at least one box checked.
                    if (!binding.cbDailySourceAll.isChecked
                        && !binding.cbDailySourceScb.isChecked
                        && !binding.cbDailySourceCet4.isChecked
                        && !binding.cbDailySourceCet6.isChecked
                        && !binding.cbDailySourcePostgraduate.isChecked
                        && !binding.cbDailySourceOxford.isChecked
                        && !binding.cbDailySourceLanguageStudy.isChecked
                        && !binding.cbDailySourceAcademic.isChecked
                        && !binding.cbDailySourceSubject.isChecked
                        && !binding.cbDailySourceDifferentRegions.isChecked
                        && !binding.cbDailySourceDifferentRegister.isChecked
                    ) {
                        // When "all" was the last checked box, it is checked again. The clears
                        // that follow change nothing, since the other boxes are already empty, so
                        // they trigger no further callbacks.
                        if (buttonView.id == R.id.cb_daily_source_all) {//不能全不选
                            binding.cbDailySourceAll.isChecked = true
                            binding.cbDailySourceScb.isChecked = false
                            binding.cbDailySourceCet4.isChecked = false
                            binding.cbDailySourceCet6.isChecked = false
                            binding.cbDailySourcePostgraduate.isChecked = false
                            binding.cbDailySourceOxford.isChecked = false
                            binding.cbDailySourceLanguageStudy.isChecked = false
                            binding.cbDailySourceAcademic.isChecked = false
                            binding.cbDailySourceSubject.isChecked = false
                            binding.cbDailySourceDifferentRegions.isChecked = false
                            binding.cbDailySourceDifferentRegister.isChecked = false
                        } else if (buttonView.isEnabled) {
                            // A specific box that was the last one checked is turned back on, but
                            // only while it is enabled; a disabled box is not re-checked.
                            buttonView.isChecked = true
                        }
                    }
                }
            }
        }

    }

    /**
     * Read by the base class: the width fills the window and the height wraps the content.
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return Triple(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.7f)
    }

    override fun setupViews() {
    }

}
