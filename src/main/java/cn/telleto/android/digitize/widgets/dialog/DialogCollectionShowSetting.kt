/*
 * Shows a full-width bottom sheet of eye-icon toggle rows and reports each toggle to a callback
 * supplied by the caller. onCreate uses the "type" argument to pick one of three persisted code
 * sets and stores it in checkedTypes. initViews sets the row labels for that type, resets every
 * entry in toggleStates to false and marks the stored codes as open. onClick flips the tapped
 * row's state, redraws its icon through updateToggle and passes the code and new state to
 * toggleListener. This class only reads the preference values and never writes them.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import cn.telleto.android.digitize.databinding.DialogCollectionShowSettingLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi

class DialogCollectionShowSetting : BaseViewBindingDialogFragment<DialogCollectionShowSettingLayoutBinding>(),
    View.OnClickListener {

    /**
     * Maps each of the four codes 10017–10020 to whether its row is open. initViews must fill all
     * four keys before any click, because onClick reads them with !!.
     */
    val toggleStates = HashMap<Int, Boolean>()
    /**
     * Filled in onCreate from preferences and consumed by initViews, so it must be set before the
     * views are built.
     */
    var checkedTypes = setOf<Int>()
    /**
     * Called after each click with the toggled row's code and its new Boolean state. When null,
     * clicks only change the icons.
     */
    var toggleListener: ((Int, Any?) -> Unit)? = null
    /**
     * Stays null when no arguments were passed, which selects the else branch of the label switch
     * in initViews.
     */
    var dialogType: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_collection_show_setting_layout
    }

    override fun initViews() {
        val fantiKey = 10017
        val pinyinKey = 10018
        val defineKey = 10019
        val ziciKey = 10020
        // Both branches show the same rows and hide the fanti row and its divider; they differ
        // only in label strings. Types 1 and 7 share one label set, and every other type gets the
        // other.
        when (dialogType) {
            1, 7 -> {
                binding.ziciLl.visibility = View.VISIBLE
                binding.pinyinLl.visibility = View.VISIBLE
                binding.pinyinDivider.visibility = View.VISIBLE
                binding.fantiLl.visibility = View.GONE
                binding.fantiDivider.visibility = View.GONE
                binding.defineLl.visibility = View.VISIBLE
                binding.defineDivider.visibility = View.VISIBLE
                binding.ziciWord.text = getString(R.string.title_word)
                binding.pinyinWord.text = getString(R.string.phonetic_symbol)
                binding.defineWord.text = getString(R.string.interpretation)
            } else -> {
                binding.ziciLl.visibility = View.VISIBLE
                binding.pinyinLl.visibility = View.VISIBLE
                binding.pinyinDivider.visibility = View.VISIBLE
                binding.fantiLl.visibility = View.GONE
                binding.fantiDivider.visibility = View.GONE
                binding.defineLl.visibility = View.VISIBLE
                binding.defineDivider.visibility = View.VISIBLE
                binding.ziciWord.text = getString(R.string.title_other)
                binding.pinyinWord.text = getString(R.string.other_phonetic)
                binding.defineWord.text = getString(R.string.other_interpretation)
            }
        }
        // Reset before applying checkedTypes so that a code missing from the stored set stays
        // false and still has a key for onClick's !! lookup. For example, a stored set of {10018,
        // 10020} leaves 10017 and 10019 false.
        toggleStates[fantiKey] = false
        toggleStates[pinyinKey] = false
        toggleStates[defineKey] = false
        toggleStates[ziciKey] = false
        // Codes other than the four keys fall through the when without effect.
        for (checkedType in checkedTypes) {
            when(checkedType) {
                fantiKey -> {
                    updateToggle(binding.fantiToggle, true)
                    toggleStates[fantiKey] = true
                }
                pinyinKey -> {
                    updateToggle(binding.pinyinToggle, true)
                    toggleStates[pinyinKey] = true
                }
                defineKey -> {
                    updateToggle(binding.defineToggle, true)
                    toggleStates[defineKey] = true
                }
                ziciKey -> {
                    updateToggle(binding.ziciToggle, true)
                    toggleStates[ziciKey] = true
                }
            }
        }
        binding.fantiLl.setOnClickListener(this)
        binding.pinyinLl.setOnClickListener(this)
        binding.defineLl.setOnClickListener(this)
        binding.ziciLl.setOnClickListener(this)

        // Confirm only closes the dialog, since each toggle has already been reported on its own
        // click.
        binding.confirmBtn.setOnClickListener { dismiss() }
    }

    /**
     * A null view does nothing. Opening sets the open-eye icon tinted with the theme color, and
     * closing sets the closed-eye icon tinted gray. A tint failure is logged rather than thrown,
     * and the icon swap stays in place.
     */
    fun updateToggle(view: ImageView?, open: Boolean) {
        view?.let {
            val currentColor: Int
            if (open) {
                view.setImageResource(R.drawable.ic_eyes)
                currentColor = getColor(R.color.theme_color)
            } else {
                view.setImageResource(R.drawable.ic_eye_closed)
                currentColor = getColor(R.color.base_gray)
            }
            try {
                view.drawable?.apply {
                    DrawableCompat.setTint(this, currentColor)
                }
            } catch (e : Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            }
        }
    }

    override fun setupViews() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog!! requires the dialog to exist at this point. Bottom gravity with MATCH_PARENT
        // width and WRAP_CONTENT height turns the window into a full-width sheet along the
        // screen's lower edge.
        dialog!!.window?.apply {
            //设置背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置dialog的进入和退出动画
            setWindowAnimations(R.style.ui_style_anim_dialog_fragment)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.dimAmount=0.6f //设置相当于绘制一层灰色的透明度
            attributes = layoutParams
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    /**
     * Each branch inverts the stored state, redraws the icon to match and then invokes the
     * listener, so the listener always sees the state after the flip. For example, tapping the
     * pinyin row while 10018 is true stores false, shows the closed eye and calls
     * toggleListener(10018, false). Clicks on any other view do nothing.
     */
    override fun onClick(v: View?) {
        val fantiKey = 10017
        val pinyinKey = 10018
        val defineKey = 10019
        val ziciKey = 10020
        when (v?.id) {
            R.id.fanti_ll -> {
                when (toggleStates[fantiKey]!!) {
                    true -> {
                        toggleStates[fantiKey] = false
                        updateToggle(binding.fantiToggle, false)
                    }
                    false -> {
                        toggleStates[fantiKey] = true
                        updateToggle(binding.fantiToggle, true)
                    }
                }
                toggleListener?.invoke(fantiKey, toggleStates[fantiKey])
            }
            R.id.pinyin_ll -> {
                when (toggleStates[pinyinKey]!!) {
                    true -> {
                        toggleStates[pinyinKey] = false
                        updateToggle(binding.pinyinToggle, false)
                    }
                    false -> {
                        toggleStates[pinyinKey] = true
                        updateToggle(binding.pinyinToggle, true)
                    }
                }
                toggleListener?.invoke(pinyinKey, toggleStates[pinyinKey])
            }
            R.id.define_ll -> {
                when (toggleStates[defineKey]!!) {
                    true -> {
                        toggleStates[defineKey] = false
                        updateToggle(binding.defineToggle, false)
                    }
                    false -> {
                        toggleStates[defineKey] = true
                        updateToggle(binding.defineToggle, true)
                    }
                }
                toggleListener?.invoke(defineKey, toggleStates[defineKey])
            }
            R.id.zici_ll -> {
                when (toggleStates[ziciKey]!!) {
                    true -> {
                        toggleStates[ziciKey] = false
                        updateToggle(binding.ziciToggle, false)
                    }
                    false -> {
                        toggleStates[ziciKey] = true
                        updateToggle(binding.ziciToggle, true)
                    }
                }
                toggleListener?.invoke(ziciKey, toggleStates[ziciKey])
            }
        }
    }

    /**
     * super.onCreate runs first here. Without arguments, dialogType stays null and checkedTypes
     * stays empty, so no row starts open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val pinyinKey = 10018
        val defineKey = 10019
        val ziciKey = 10020
        super.onCreate(savedInstanceState)
        if (arguments == null) {
            return
        }
        // getInt without a default returns 0 when "type" is missing, which leads to the last
        // branch below.
        dialogType = arguments?.getInt("type")

        // Type 1 and type 7 each read their own preference key, and every other type shares a
        // third. Each defaults to the pinyin, define and zici codes, so the fanti code 10017 is
        // off unless it was stored. checkedTypes keeps the set read at this moment.
        if (dialogType == 1) {
            val sort: Set<Int> by SharedPreferenceDelegate("049_2", setOf(
                pinyinKey,
                defineKey,
                ziciKey
            ))
            checkedTypes = sort
        } else if (dialogType == 7) {
            val sort: Set<Int> by SharedPreferenceDelegate("049_3", setOf(
                pinyinKey,
                defineKey,
                ziciKey
            ))
            checkedTypes = sort
        } else {
            val sort: Set<Int> by SharedPreferenceDelegate("085_2", setOf(
                pinyinKey,
                defineKey,
                ziciKey
            ))
            checkedTypes = sort
        }
    }
}
