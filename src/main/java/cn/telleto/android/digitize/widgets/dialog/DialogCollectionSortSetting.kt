/*
 * Presents a bottom sheet of sort options for one collection source and reports a newly chosen
 * sort code through onSortSelected. onCreate reads the "type" argument into sourceType and loads
 * that source's stored code into currentSortType. initView then tints the matching row, shows the
 * mastery rows only for sources 1 and 7, and routes every row's click to onClick. onClick maps the
 * tapped row to its code, calls the callback only when that code differs from the current one, and
 * always dismisses. Nothing here writes the stored code; a choice only reaches onSortSelected.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.DialogCollectionSortSettingLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

class DialogCollectionSortSetting : BaseViewBindingDialogFragment<DialogCollectionSortSettingLayoutBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.dialog_collection_sort_setting_layout
    }

    override fun setupViews() {
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? {
        return null
    }

    /**
     * Receives the code of the tapped row, e.g. 10016 for random; it is not called for cancel or
     * when the tapped code equals currentSortType.
     */
    var onSortSelected: ((Int) -> Unit)? = null

    /**
     * Stored code for this source, read once in onCreate; it stays null without arguments, in
     * which case no row is tinted and every tapped code is reported.
     */
    var currentSortType: Int? = null
    /**
     * Taken from the "type" argument, or 1 if that key is missing; it stays null without
     * arguments, which hides the mastery rows.
     */
    var sourceType: Int? = null

    override fun initView() {
        if (currentSortType != null) {
            // Here 10015 tints sortByMaster and 10014 tints sortByUnmaster; a code with no branch
            // tints nothing.
            when (currentSortType) {
                10010 -> binding!!.sortByPinyinAToZ.setTextColor(getColor(R.color.theme_color))
                10011 -> binding!!.sortByPinyinZToA.setTextColor(getColor(R.color.theme_color))
                10013 -> binding!!.sortByTimeDistant.setTextColor(getColor(R.color.theme_color))
                10012 -> binding!!.sortByTimeNear.setTextColor(getColor(R.color.theme_color))
                10015 -> binding!!.sortByMaster.setTextColor(getColor(R.color.theme_color))
                10014 -> binding!!.sortByUnmaster.setTextColor(getColor(R.color.theme_color))
                10016 -> binding!!.sortByRandom.setTextColor(getColor(R.color.theme_color))
            }
        }

        // The mastery sort entries are only offered for source types 1 and 7
        if (sourceType == 1 || sourceType == 7) {
            binding!!.sortByMaster.visibility = View.VISIBLE
            binding!!.sortByMasterLine.visibility = View.VISIBLE
            binding!!.sortByUnmaster.visibility = View.VISIBLE
            binding!!.sortByMasterLine.visibility = View.VISIBLE
        } else {
            // With these rows GONE, codes 10014 and 10015 cannot be chosen for other sources,
            // though a stored 10014 or 10015 would still tint a hidden row.
            binding!!.sortByMaster.visibility = View.GONE
            binding!!.sortByMasterLine.visibility = View.GONE
            binding!!.sortByUnmaster.visibility = View.GONE
            binding!!.sortByMasterLine.visibility = View.GONE
        }
        binding!!.sortByPinyinAToZ.setOnClickListener(this)
        binding!!.sortByPinyinZToA.setOnClickListener(this)
        binding!!.sortByTimeNear.setOnClickListener(this)
        binding!!.sortByTimeDistant.setOnClickListener(this)
        binding!!.sortByMaster.setOnClickListener(this)
        binding!!.sortByUnmaster.setOnClickListener(this)
        binding!!.sortByRandom.setOnClickListener(this)
        binding!!.cancelBtn.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        dialog!!.window?.apply {

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setWindowAnimations(R.style.ui_style_anim_dialog_fragment)

            val params = attributes
            // Full-width sheet pinned to the bottom edge, dimming the screen behind it to 0.6.
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.6f
            attributes = params
        }
    }

    override fun onClick(v: View?) {

        // Every branch follows one rule: with a current code of 10012, tapping time near (10012)
        // only dismisses, while tapping Z to A calls the callback with 10011 and then dismisses.
        // If onSortSelected is null, the tap still dismisses.
        when (v?.id) {
            R.id.sort_by_pinyin_A_to_Z -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10010) {
                            it.invoke(10010)
                        }
                    } ?: run {
                        it.invoke(10010)
                    }
                }

                dismiss()
            }
            R.id.sort_by_pinyin_Z_to_A -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10011) {
                            it.invoke(10011)
                        }
                    } ?: run {
                        it.invoke(10011)
                    }
                }
                dismiss()
            }
            R.id.sort_by_time_distant -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10013) {
                            it.invoke(10013)
                        }
                    } ?: run {
                        it.invoke(10013)
                    }
                }
                dismiss()
            }
            R.id.sort_by_time_near -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10012) {
                            it.invoke(10012)
                        }
                    } ?: run {
                        it.invoke(10012)
                    }
                }
                dismiss()
            }
            R.id.sort_by_master -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10015) {
                            it.invoke(10015)
                        }
                    } ?: run {
                        it.invoke(10015)
                    }
                }
                dismiss()
            }
            R.id.sort_by_unmaster -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10014) {
                            it.invoke(10014)
                        }
                    } ?: run {
                        it.invoke(10014)
                    }
                }
                dismiss()
            }
            R.id.sort_by_random -> {
                onSortSelected?.let {
                    currentSortType?.let { sort ->
                        if (sort != 10016) {
                            it.invoke(10016)
                        }
                    } ?: run {
                        it.invoke(10016)
                    }
                }
                dismiss()
            }
            // Cancel dismisses without calling onSortSelected.
            R.id.cancel_btn -> {
                dismiss()
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {

            // A "type" of 1 reads key "048_2", 7 reads "048_3" and any other value reads "050_2",
            // each with default 10012; for example, type 7 with nothing stored yields 10012, which
            // tints the time-near row.
            sourceType = arguments?.getInt("type", 1)

            // Each source type reads its own stored sort type
            currentSortType = if (sourceType == 1) {
                // The local delegated val is read once here, so currentSortType keeps this value
                // even if the stored preference changes while the dialog is open.
                val sort: Int by SharedPreferenceDelegate("048_2", 10012)
                sort
            } else if (sourceType == 7) {
                val sort: Int by SharedPreferenceDelegate("048_3", 10012)
                sort
            } else {
                val sort: Int by SharedPreferenceDelegate("050_2", 10012)
                sort
            }
        }
    }
}
