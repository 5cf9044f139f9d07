/*
 * Lets the user choose which of three sources the daily study sentences come from, and stores the
 * choice in the activity's WordShowViewModel as a set of integer codes (11 for the "all" box, 12
 * for "scene", 13 for "sub"). initView checks the boxes for the codes already in the set.
 * onCheckedChanged stops the user from clearing the last checked box. onDismiss writes the checked
 * boxes back as a new set.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.LayoutDialogDailySentenceSettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.home.vm.WordShowViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogDailyStudySentenceSetting : BaseViewBindingDialogFragment<LayoutDialogDailySentenceSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_daily_sentence_setting
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    override fun initView() {
        // Listeners are attached before the stored state is applied, so the isChecked = true calls
        // below also reach onCheckedChanged; that is harmless because only unchecking triggers any
        // action there.
        binding.cbDailySourceAll.setOnCheckedChangeListener(this)
        binding.cbDailySourceScene.setOnCheckedChangeListener(this)
        binding.cbDailySourceSub.setOnCheckedChangeListener(this)
        // Codes other than 11, 12 and 13 are ignored; if the set holds none of them, every box
        // stays unchecked, and closing without touching any box stores an empty set.
        viewModel.dailySentenceType.forEach {
            when (it) {
                11 -> {
                    binding.cbDailySourceAll.isChecked = true
                }
                12 -> {
                    binding.cbDailySourceScene.isChecked = true
                }
                13 -> {
                    binding.cbDailySourceSub.isChecked = true

                }
            }
        }
        binding.fabClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Every close path (close button, back key, touch outside) goes through here, so the view model
     * always receives the boxes' final state. The set is rebuilt from scratch each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Uses the same code-to-box mapping as initView; the order of the adds does not matter
        // because the result is a HashSet.
        val newDailySet = HashSet<Int>()
        if (binding.cbDailySourceAll.isChecked) {
            newDailySet.add(11)
        }
        if (binding.cbDailySourceSub.isChecked) {
            newDailySet.add(13)
        }
        if (binding.cbDailySourceScene.isChecked) {
            newDailySet.add(12)
        }
        viewModel.dailySentenceType = newDailySet
        super.onDismiss(dialog)
    }

    override fun initData() {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(buttonView.id) {
            when (this) {
                R.id.cb_daily_source_all, R.id.cb_daily_source_scene, R.id.cb_daily_source_sub -> {
                    // Only an uncheck can break the at-least-one rule: e.g. with only Scene
                    // checked, unchecking it leaves all three false, so the box is checked again,
                    // which calls back here with isChecked = true and does nothing.
                    if (!isChecked) {
                        if (binding.cbDailySourceAll.isChecked
                            || binding.cbDailySourceScene.isChecked
                            || binding.cbDailySourceSub.isChecked
                        ) {
                        } else {
                            buttonView.isChecked = true
                        }
                    }
                }
                else -> {

                }
            }
        }
    }


    /**
     * Scoped to the activity, so this is the same view model instance the activity and its other
     * fragments see; requireActivity throws if the dialog is not attached when this is first read.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(WordShowViewModel::class.java)
    }
}
