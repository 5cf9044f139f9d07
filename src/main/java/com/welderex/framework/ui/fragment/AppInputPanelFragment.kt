/*
 * Shows the input-method menu under a search box and switches between the system keyboard, child
 * handwriting and voice fragments, and an OCR activity. Only the menu buttons for the types passed
 * in are made visible. A caller hands over the EditText and an InputFragmentProvider through
 * attachSearchView, and initKeyboardInputType then picks the starting panel on one of three paths:
 * after initData's short delay, at once when the fragment is already visible, or on each resume.
 * Every menu action goes through updateInputMenuStatus: null collapses everything, and any other
 * type marks one button selected, sets the field's inputType and sizes the panel to the stored
 * keyboard height. The keyboard listener, registered in onResume and removed in onPause, records
 * that height and collapses the panel when the keyboard closes.
 */
package com.welderex.framework.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingFragment
import com.welderex.framework.constant.AppInputType
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import welderex.hub.IdRes
import welderex.hub.InputFragmentProvider
import welderex.hub.InputPanelBinding
import welderex.hub.StringRes
import welderex.hub.isVisible
import welderex.hub.setClickAction
import welderex.hub.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Apps软件的搜索框输入法面板
 */
class AppInputPanelFragment() :
    AppBaseViewBindingFragment<InputPanelBinding>() {

    /**
     * inputTypes is held only in this field, so an instance built with the no-argument constructor
     * shows none of the optional menu buttons.
     */
    constructor(inputTypes: Array<AppInputType>) : this() {
        this.inputTypes = inputTypes
    }

    // 非必须
    // 要显示在InputPanel中的菜单
    private var inputTypes: Array<out AppInputType>? = null

    // 需求设置的输入类型
    private var defaultInputType: AppInputType? = null

    // 自动显示输入法
    private var autoShowKeyboard: Boolean = false

    // 当前输入框
    var searchView: EditText? = null

    // 初始输入框类型
    private var originalInputType: Int? = null

    // 键盘监听类
    private lateinit var keyboardHelper: AppKeyboardVisibilityHelper

    // 搜索输入监听
    private var floatingSearchListener: InputFragmentProvider? = null

    // 键盘高度
    private var keyboardHeight: Int = 0

    // 窗口区域
    private val windowRect: Rect by lazy { Rect() }

    // 软键盘高度
    private val softKeyboardHeightStore = PreferenceDelegate("00673", 0)

    /**
     * 获取软键盘高度
     */
    var softKeyboardHeight: Int by softKeyboardHeightStore
        /**
         * Reads and writes go through softKeyboardHeightStore, and only this class can assign it;
         * 0 means no height has been recorded yet.
         */
        private set


    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化数据
     */
    override fun initData() {

        // 设置Menu显示和排序
        inputTypes?.let {
            // The menu is set up only once the fragment is added and its binding exists; otherwise
            // the buttons keep their layout visibility.
            WelderexLogApi.nLog("$logTag->setInputPanelMenus() isVisible=${isVisible} isAdded=${isAdded} isActive=${isActive} viewBindingViewInited=${viewBindingInited}")
            if (isAdded && viewBindingInited) {
                runCatching {
                    // Listed types are only made visible and never hidden, so array order and
                    // duplicates do not change the result, and types without a button are ignored.
                    it.forEach { type ->
                        when (type) {
                            AppInputType.TYPE_ASR -> binding.ivInputVoice.setVisible(true)
                            AppInputType.TYPE_HWR -> binding.ivInputHandWriting.setVisible(true)
                            AppInputType.TYPE_KEYBOARD -> binding.ivInputKeyboard.setVisible(true)
                            AppInputType.TYPE_OCR -> binding.ivInputScan.setVisible(true)
                            AppInputType.TYPE_FUZZY_QUERY -> binding.ivInputStar.setVisible(true)
                            AppInputType.TYPE_USE_HELP -> binding.llQuestion.setVisible(true)
                            else -> Unit
                        }
                    }
                }.onFailure { e ->
                    WelderexLogApi.exception(logTag, e)
                }
            }
        }

        // 隐藏键盘
        updateKeyboardPanelStatus(false, true)

        // 初始化Search
        launch {
            // initKeyboardInputType runs about 50 ms later in the fragment's coroutine scope; if
            // no search view is attached by then it returns early, and attachSearchView or
            // onResume applies the type later.
            delay(50)
            initKeyboardInputType()
        }
    }

    /**
     * 初始化
     */
    override fun initView() {

        // 键盘选项
        binding.ivInputKeyboard.setClickAction {
            // isFromUser=true lets a second tap on an already selected keyboard button collapse
            // the panel instead of reselecting it.
            showKeyboardPanel(true)
        }

        // 手写
        binding.ivInputHandWriting.setClickAction {
            showHwrPanel()
        }

        // 语音
        binding.ivInputVoice.setClickAction {
            showAsrPanel()
        }

        // 拍照
        binding.ivInputScan.setClickAction {
            showOcrPanel()
        }

        // 帮助
        binding.llQuestion.setClickAction {
            WelderexLogApi.dLog("$logTag->showHelpPanel()")
            // The help button only collapses the panel through the null branch of
            // updateInputMenuStatus.
            updateInputMenuStatus(null)
        }

        // 输入*
        binding.llInputStart.setClickAction {
            WelderexLogApi.dLog("$logTag->inputStar()")
            // The fuzzy characters are inserted at the cursor of the attached field, not appended.
            onSearchKeyInput(getString(StringRes.hub_fuzzy_star))
        }

        // 输入?
        binding.llInputMark.setClickAction {
            WelderexLogApi.dLog("$logTag->inputMark()")
            onSearchKeyInput(getString(StringRes.hub_fuzzy_mark))
        }

        // 键盘弹起和收起监听
        keyboardHelper = AppKeyboardVisibilityHelper(requireActivity()) { isVisible, keyboardHeight ->
            WelderexLogApi.debug(
                logTag,
                "initKeyboardStatusChangedListener() keyboardHeight=$keyboardHeight isKeyboardVisible=$isVisible"
            )

            // Here the lambda's isVisible is the keyboard flag, while isVisible() is the
            // fragment's own visibility; events are dropped while the fragment is hidden or its
            // scope is no longer active.
            if (isActive && isVisible()) {
                if (isVisible) {
                    // this.keyboardHeight works as a latch: only the first visible event after a
                    // hide is handled. For example, opening at 800 px stores 800, and a later 850
                    // px event is ignored until a hide resets it to 0.
                    if (this.keyboardHeight == 0) {
                        this.keyboardHeight = keyboardHeight
                        // The preference is written only when the measured height differs from the
                        // stored one.
                        if (softKeyboardHeight != keyboardHeight) {
                            softKeyboardHeight = keyboardHeight
                        }
                        updateKeyboardPanelStatus(true, false)
                    }
                } else if (this.keyboardHeight != 0) {
                    this.keyboardHeight = 0

                    // A closing keyboard collapses the panel only while the keyboard button is
                    // selected; with voice or handwriting selected, updateInputMenuStatus hid the
                    // keyboard itself, so the custom panel must stay.
                    if (binding.ivInputKeyboard.isSelected) {
                        updateKeyboardPanelStatus(false, false)
                    }
                }
            }
        }
    }

    /**
     * 绑定Search
     */
    fun attachSearchView(
        editText: EditText?, onFloatingSearchListener: InputFragmentProvider
    ) {
        WelderexLogApi.nLog(
            "$logTag->attachSearchView()" +
                    " old searchView=${searchView?.id}" +
                    " editText=${editText?.id}" +
                    " autoShowKeyboard=${autoShowKeyboard}" +
                    " defaultInputType=${defaultInputType}" +
                    " isVisible=${isVisible}" +
                    " isAdded=${isAdded}" +
                    " isActive=${isActive}"
        )

        // Sets the search action on the IME, turns off horizontal scrolling and caps the field at
        // 9 lines.
        editText?.run {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setHorizontallyScrolling(false)
            maxLines = 9
        }

        // 记录初始状态和监听
        searchView = editText
        // The field's inputType is captured here so the keyboard and collapse paths can restore it
        // after custom panels set TYPE_NULL.
        originalInputType = editText?.inputType
        floatingSearchListener = onFloatingSearchListener
        // The provider alone decides whether a panel opens automatically and which one.
        autoShowKeyboard = onFloatingSearchListener.isInputEnabled
        defaultInputType = onFloatingSearchListener.inputType

        // A visible fragment applies the input type now; a hidden one waits for initData or
        // onResume.
        if (isVisible()) {
            initKeyboardInputType()
        }
    }

    /**
     * 隐藏键盘
     */
    /** Clears what was typed into the attached search box. */
    fun resetInput() {
        // Only the text is cleared; the selected panel and inputType stay as they are.
        searchView?.text?.clear()
    }

    /** The same reset, under the name the search pad's resume callback calls. */
    fun reset() = resetInput()

    /**
     * Nothing happens when the fragment is not visible.
     */
    fun hideInputPanel() {
        WelderexLogApi.dLog("$logTag->hideInputPanel() isVisible=${isVisible} isAdded=${isAdded} isActive=${isActive}")
        if (!isVisible) {
            return
        }

        // 直接隐藏
        binding.root.post {
            // Posted to the root view, so it runs after pending UI work; it hides the keyboard,
            // then clears selections and restores the field's inputType.
            WelderexAppKeyboardApi.hideKeyboard(searchView)
            updateKeyboardPanelStatus(false, false)
        }
    }

    /**
     * 初始化输入类型
     */
    private fun initKeyboardInputType() {
        // The local copy lets the null check smart-cast the mutable property.
        val searchView = searchView

        WelderexLogApi.debug(
            logTag,
            "initKeyboardInputType() searchView=${searchView?.id} defaultInputType=${defaultInputType}"
        )

        if (null == searchView) {
            return
        }

        // With auto-show off, the keyboard is hidden and any defaultInputType is ignored apart
        // from a warning.
        if (!autoShowKeyboard) {
            WelderexAppKeyboardApi.hideKeyboard(searchView)
            if (null != defaultInputType) {
                WelderexLogApi.wLog("$logTag->attachSearchView() defaultInputType not effective when autoShowKeyboard=false")
            }
            return
        }

        // A keyboard default, or a null default through the elvis branch, selects the keyboard
        // with isFromUser=false, so it is never toggled off here.
        defaultInputType?.let { it ->
            if (it == AppInputType.TYPE_KEYBOARD) {
                showKeyboardPanel(false)
                return
            }

            // A 260 dp fallback, converted to pixels, gives the custom panels a height before the
            // keyboard has ever been measured.
            if (softKeyboardHeight == 0) {
                softKeyboardHeight = WelderexAppUiApi.dip2px(260f)
            }

            // OCR opens only after the camera permission callback succeeds, and fuzzy-query or
            // help defaults select nothing.
            when (it) {
                AppInputType.TYPE_ASR -> showAsrPanel()
                AppInputType.TYPE_HWR -> showHwrPanel()
                AppInputType.TYPE_OCR -> showOcrPanel()
                else -> Unit
            }
        } ?: showKeyboardPanel(false)
    }

    /**
     * 删除一个字
     */
    fun onSearchKeyBackspace() {
        WelderexLogApi.nLog("$logTag->onSearchKeyBackspace()")

        val s = searchView
        if (s == null) {
            return
        }

        runCatching {
            val content = s.text

            if (null != content && content.isNotEmpty()) {
                // A one-character text is cleared wherever the cursor is.
                if (content.length == 1) {
                    s.setText("")
                } else {
                    // Otherwise the character before the cursor is removed. For example, "ab" with
                    // the cursor at 1 becomes "b". With a range selected, only the character
                    // before its start is deleted.
                    val editable = s.editableText
                    val selectionStart = s.selectionStart
                    // A cursor at 0 deletes nothing; a negative selectionStart (no selection) is
                    // also skipped.
                    if (selectionStart > 0) {
                        editable.delete(selectionStart - 1, selectionStart)
                    }
                }
            }
        }.onFailure {
            WelderexLogApi.exception(logTag, it)
        }
    }

    /**
     * 点击快捷键
     */
    fun onSearchKeyInput(input: String) {
        WelderexLogApi.nLog("$logTag->onSearchKeyInput() input=${input} isAppend=true")

        val s = searchView
        if (s == null) {
            return
        }

        runCatching {
            // A negative selectionStart inserts at the start. For example, "ab" with the cursor at
            // 2 plus "*" gives "ab*".
            val index = if (s.selectionStart >= 0) {
                s.selectionStart
            } else {
                0
            }
            s.text.insert(index, input)
        }.onFailure {
            WelderexLogApi.exception(logTag, it)
        }
    }

    /**
     * 显示语音框
     */
    fun showAsrPanel() {
        // Without RECORD_AUDIO, a permission request is made with empty callbacks, so granting it
        // does not open the voice panel until the button is pressed again.
        if (WelderexAppPermissionApi.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            // 更新Menu显示
            updateInputMenuStatus(
                if (binding.ivInputVoice.isSelected) {
                    // Tapping the already selected voice button collapses the panel; the child
                    // fragment is still switched afterwards.
                    null
                } else {
                    AppInputType.TYPE_ASR
                }
            )

            // 切换输入法
            val asrInputFragment = floatingSearchListener?.voiceInputFragment
            WelderexLogApi.dLog("$logTag->action->showAsrPanel() asrInputFragment=${asrInputFragment?.logTag}")
            if (asrInputFragment == null) {
                return
            }

            switchChildFragment(
                container = IdRes.content_input_panel,
                other = asrInputFragment,
            )
            return
        }

        // 申请录音权限
        WelderexAppPermissionApi.doSomethingWithCheckPermissionInFragment(
            this,
            Manifest.permission.RECORD_AUDIO,
            1001,
            {},
            {}
        )
    }

    /**
     * 显示手写
     */
    fun showHwrPanel() {

        // 更新Menu显示
        updateInputMenuStatus(
            if (binding.ivInputHandWriting.isSelected) {
                // Same toggle as voice: a selected handwriting button collapses the panel.
                null
            } else {
                AppInputType.TYPE_HWR
            }
        )

        // 切换输入法
        val asrInputFragment = floatingSearchListener?.handWritingFragment
        WelderexLogApi.dLog("$logTag->action->showHwrPanel() asrInputFragment=${asrInputFragment?.logTag}")
        if (asrInputFragment == null) {
            return
        }

        switchChildFragment(
            container = IdRes.content_input_panel,
            other = asrInputFragment,
        )
    }

    /**
     * 显示输入法面板
     */
    fun showInputPanel() {
        WelderexLogApi.dLog("$logTag->showInputPanel() isVisible=${isVisible} isAdded=${isAdded} isActive=${isActive} asr=${binding.ivInputVoice.isSelected} hwr=${binding.ivInputHandWriting.isSelected}")

        if (!isVisible) {
            return
        }

        // updateKeyboardPanelStatus(true, false) only makes the root visible; it does not reselect
        // or reopen any custom panel.
        binding.root.post { updateKeyboardPanelStatus(true, false) }
    }

    /**
     * 显示键盘面板
     */
    fun showKeyboardPanel(isFromUser: Boolean) {
        WelderexLogApi.dLog("$logTag->showKeyboardPanel() ivInputKeyboard isSelected=${binding.ivInputKeyboard.isSelected} isFromUser=${isFromUser}")

        // 更新Menu显示
        updateInputMenuStatus(
            if (binding.ivInputKeyboard.isSelected && isFromUser) {
                null
            } else {
                AppInputType.TYPE_KEYBOARD
            }
        )
    }

    /**
     * 显示OCR拍照
     */
    fun showOcrPanel() {
        WelderexLogApi.dLog("$logTag->showOcrPanel()")

        // The granted callback collapses the panel, then starts the OCR action limited by
        // setPackage to this app's own package; a denial does nothing.
        WelderexAppPermissionApi.doSomethingWithCheckPermissionInFragment(
            this,
            Manifest.permission.CAMERA,
            1003,
            {
                // 更新Menu显示
                updateInputMenuStatus(null)

                // 打开OCR拍照
                val intent = Intent()
                intent.setPackage(context?.packageName)
                intent.action = "action.dict.ocr"
                startActivity(intent)
            },
            {}
        )
    }

    /**
     * 参考搜索框的原始输入状态
     * 1. 更新输入框类型和是否可编辑状态
     * 2. 更新键盘选项菜单和类型
     * @param inputType 输入类型，为空时收起面板
     */
    fun updateInputMenuStatus(inputType: AppInputType?) {
        WelderexLogApi.debug(logTag, "updateInputMenuStatus() inputType=$inputType")

        // Collapsing runs synchronously; other types launch a coroutine because
        // updateInputPanelHeight suspends.
        if (null == inputType) {
            WelderexAppKeyboardApi.hideKeyboard(searchView)
            updateKeyboardPanelStatus(false, false)
            return
        }

        launch {
            // At most one button is selected; OCR or other types clear all three.
            binding.ivInputKeyboard.isSelected = (AppInputType.TYPE_KEYBOARD == inputType)
            binding.ivInputHandWriting.isSelected = (AppInputType.TYPE_HWR == inputType)
            binding.ivInputVoice.isSelected = (AppInputType.TYPE_ASR == inputType)

            if (inputType != AppInputType.TYPE_KEYBOARD) {
                WelderexAppKeyboardApi.hideKeyboard(searchView)
                // TYPE_NULL keeps the field from raising the soft keyboard while a custom panel
                // covers its place.
                searchView?.inputType = InputType.TYPE_NULL
                if (softKeyboardHeight == 0) {
                    softKeyboardHeight = WelderexAppUiApi.dip2px(260f)
                }
                updateInputPanelHeight(softKeyboardHeight, inputType)
            } else {
                // For the keyboard, the panel is sized but then hidden, and the original
                // inputType, or plain text when none was recorded, is restored before the keyboard
                // is shown.
                updateInputPanelHeight(softKeyboardHeight, inputType)
                if (null != originalInputType) {
                    searchView?.inputType = originalInputType!!
                } else {
                    searchView?.inputType = InputType.TYPE_CLASS_TEXT
                }
                WelderexAppKeyboardApi.showKeyboard(searchView)
            }
        }
    }

    /**
     * 更新UI高度
     */
    private suspend fun updateInputPanelHeight(panelHeight: Int, type: AppInputType) {
        WelderexLogApi.debug(logTag, "updateInputPanelHeight() panelHeight=$panelHeight inputType=$type")

        // The height is set before any visibility change, so the slide-in below starts from the
        // full-height offset.
        binding.inputPanel.run {
            layoutParams = layoutParams.apply {
                height = panelHeight
            }
        }

        if (type == AppInputType.TYPE_KEYBOARD) {
            binding.inputPanel.setVisible(false)
        } else {
            updateKeyboardPanelStatus(true, false)

            // After a hidden panel is made visible, the code waits 300 ms before animating.
            if (!binding.inputPanel.isVisible()) {
                delay(300)
            }

            val fl = binding.inputPanel

            if (type == AppInputType.TYPE_ASR || type == AppInputType.TYPE_HWR) {
                if (!fl.isVisible()) {

                    // The panel starts shifted down by its own height, becomes visible, then
                    // slides to 0 over 300 ms; an already visible panel is not animated again.
                    fl.translationY = fl.height.toFloat()
                    fl.visibility = View.VISIBLE

                    fl.animate()
                        .translationY(0f)
                        .setDuration(300)
                        .start()
                }
            } else {
                // Non-slide types such as OCR leave the panel hidden.
                binding.inputPanel.setVisible(false)
            }
        }
    }

    /**
     * 更新指定UI状态
     * 1. 更新ContentInputPanel显示和隐藏
     * 2. 更新KeyboardPanel显示和隐藏
     * @param isVisible 是否可见
     * @param isInitData 是否为初始化数据时调用
     */
    private fun updateKeyboardPanelStatus(isVisible: Boolean, isInitData: Boolean) {
        WelderexLogApi.dLog(
            "$logTag->updateKeyboardPanelStatus() show=${isVisible} isInitData=${isInitData} isVisible=${isVisible()}"
        )

        // Calls made while the fragment is not visible are dropped entirely, including the init
        // call from initData.
        if (!isVisible()) {
            return
        }

        runCatching {

            // 隐藏输入法面板
            binding.root.setVisible(true)

            // Only show=false outside init resets the state: it hides the panel, restores the
            // inputType and clears all three selections. show=true just makes the root visible.
            if (!isVisible && !isInitData) {
                binding.inputPanel.setVisible(false)

                if (null != originalInputType) {
                    searchView?.inputType = originalInputType!!
                } else {
                    searchView?.inputType = InputType.TYPE_CLASS_TEXT
                }

                binding.ivInputKeyboard.isSelected = false
                binding.ivInputVoice.isSelected = false
                binding.ivInputHandWriting.isSelected = false
            }
        }.onFailure {
            WelderexLogApi.exception(logTag, it)
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            // 取消键盘监听
            val helper = keyboardHelper
            // The isRegistered flag stops a second onPause from removing listeners twice; the
            // global layout listener is removed only below Android R, and the inset callbacks on
            // every version.
            if (helper.isRegistered) {
                helper.isRegistered = false
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    helper.contentView.viewTreeObserver.removeOnGlobalLayoutListener(helper.onGlobalLayoutListener)
                }
                ViewCompat.setOnApplyWindowInsetsListener(helper.contentView, null)
                ViewCompat.setWindowInsetsAnimationCallback(helper.contentView, null)
            }
        } catch (e: Throwable) {
            // An onPause before initView has set keyboardHelper throws on the lateinit access, and
            // that error is caught and logged here.
            WelderexLogApi.exception(logTag, e)
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // Registration is repeated on every resume, matching the removal done in onPause.
            keyboardHelper.register()
        } catch (e: Throwable) {
            WelderexLogApi.exception(logTag, e)
        }
        try {
            // The starting panel is applied again on each resume, so with auto-show on, the
            // default panel reopens, for example after returning from the OCR activity.
            searchView?.post {
                initKeyboardInputType()
            }
        } catch (e: Throwable) {
            WelderexLogApi.exception(logTag, e)
        }
    }
}
