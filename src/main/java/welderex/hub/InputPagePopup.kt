/*
 * Popup where the user types a page number in either the directory or the body section of a book
 * and jumps there. A radio group sets directoryMode; the turn button validates the text (digits
 * only, at most five characters, above zero, within that section's limit from
 * NativeBookViewModel), maps it to an absolute page by adding offsets from the view model, hides
 * the keyboard, hands the page to onPageInput and dismisses. The delete button only clears the
 * field.
 */
package welderex.hub

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import java.util.regex.Pattern

/**
 * 输入要跳转的页码
 */
class InputPagePopup(
    val activity: BaseActivity,
    val viewModel: NativeBookViewModel,
    /** Takes the 1-based page the user typed (the book page turns its pager there). */
    val onPageInput: (Int) -> Unit
) :
    PopupWindow(activity),
    RadioGroup.OnCheckedChangeListener,
    TextWatcher,
    View.OnClickListener {

    val pageTypeGroup: RadioGroup
    val pageInput: EditText

    /**
     * Starts false, so the body section is assumed until rb_directory is checked.
     */
    var directoryMode: Boolean = false

    init {
        val contentView =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_popup_window_input_page,
                null
            )
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true

        // Lets the soft keyboard open while the focusable popup shows, and resizes the window for
        // it.
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        animationStyle = R.style.popwin_anim_style
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        update()
        pageTypeGroup = contentView.findViewById(R.id.group)
        val delInput = contentView.findViewById<ImageView>(R.id.del_input)
        val turnPageBtn = contentView.findViewById<TextView>(R.id.turn_page)
        pageInput = contentView.findViewById(R.id.et_input_page)
        // The popup itself handles the radio group, the delete icon and the turn button.
        pageTypeGroup.setOnCheckedChangeListener(this)
        delInput.setOnClickListener(this)
        turnPageBtn.setOnClickListener(this)
    }

    /**
     * Ids other than the two radio buttons leave the mode unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_directory -> {
                directoryMode = true
            }
            R.id.rb_body -> {
                directoryMode = false
            }
        }
    }

    /**
     * Required by TextWatcher; these callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(e: Editable): Unit {}


    /**
     * Detaches the watcher and drops the field's focus before closing the window.
     */
    override fun dismiss() {
        pageInput.removeTextChangedListener(this)
        pageInput.clearFocus()
        super.dismiss()
    }

    override fun onClick(v: View?) {
        val vId = v?.id
        val realEt = pageInput
        if (vId != null && vId == R.id.del_input) {
            realEt.setText("")
        } else if (vId != null && vId == R.id.turn_page) {
            val inputStr = realEt.text.toString()
            // Empty input does nothing and the popup stays open.
            if (inputStr.isNotEmpty()) {
                var isN = false
                try {
                    // The pattern also matches an empty string, which the check above already
                    // excludes; "12a" fails and shows only_input_num.
                    val pattern = Pattern.compile("^[0-9]*$") // 匹配由数字组成的字符串
                    val matcher = pattern.matcher(inputStr)
                    isN = matcher.matches()
                } catch (e: Exception) {
                    WelderexLogApi.exception("ValidateUtil", e)
                }
                if (!isN) {
                    WelderexAppUiApi.showToast(R.string.only_input_num)
                    return
                }
                // Six or more digits are refused before toInt, so at most 99999 reaches it and it
                // never exceeds Int range; the toast names the limit of the current section.
                if (inputStr.length > 5) {

                    val maxH = if (directoryMode) activity.getString(
                        R.string.max_directory_page,
                        viewModel.offlineLimit
                    ) else activity.getString(R.string.max_body_page, viewModel.syncInterval)
                    WelderexAppUiApi.showToast(
                        maxH
                    )
                    return
                }

                // Leading zeros are allowed, so "00" parses to 0 and is refused below.
                var toPageNum = inputStr.toInt()
                if (toPageNum <= 0) {
                    WelderexAppUiApi.showToast(R.string.wrong_input_num)
                    return
                }
                if (directoryMode) {
                    // Directory pages must lie in 1..offlineLimit.
                    if (toPageNum > viewModel.offlineLimit) {
                        WelderexAppUiApi.showToast(
                            activity.getString(
                                R.string.max_directory_page,
                                viewModel.offlineLimit
                            )
                        )
                        return
                    } else {
                        // e.g. with dictCodeLength 4, directory page 3 becomes 7.
                        toPageNum += viewModel.dictCodeLength
                    }
                } else {
                    // Body pages must lie in 1..syncInterval.
                    if (toPageNum > viewModel.syncInterval) {
                        WelderexAppUiApi.showToast(
                            activity.getString(
                                R.string.max_body_page,
                                viewModel.syncInterval
                            )
                        )
                        return
                    } else {
                        // e.g. with offlineLimit 10 and dictCodeLength 4, body page 3 becomes 17.
                        toPageNum += (viewModel.offlineLimit + viewModel.dictCodeLength)
                    }
                }
                (activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager).hideSoftInputFromWindow(
                    realEt.windowToken,
                    0
                )
                // Logs the mapped absolute page, not the typed one.
                WelderexLogApi.uLog("纸书翻阅页输入页码跳转:$toPageNum")
                // The book page turns to the typed page (its pager index is the page less one),
                // then the popup closes.
                onPageInput(toPageNum)
                // Closes through the override above, which also detaches the watcher.
                dismiss()

            }
        }
    }

}
