/*
 * Hosts a search text field and a toolbar that switches its input among the system keyboard, a
 * voice panel, a handwriting panel and OCR, and that inserts wildcard and mark characters into the
 * field. onCreate reads the fragment arguments, initViews then shows the toolbar icons and
 * inflates the inline input view, and onResume may reopen the keyboard. Every panel change goes
 * through switchInputPanel, which runs as one coroutine at a time under switchPanelJob. It tints
 * the icons, shows or hides keyboardContainer, records inputType and swaps child fragments into
 * that container. The measured system keyboard height is persisted and reused as the height of the
 * custom panels.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentInputBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.module.set.ui.UsingHelpActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseFragment
import com.welderex.log.api.WelderexLogApi
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import welderex.hub.FocusListener
import welderex.hub.WelderexCallbackAdapter
import welderex.hub.PermissionRequester
import welderex.hub.SearchEditorActionListener
import welderex.hub.TranslationListHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelderexInputFragment : BaseViewBindingFragment<FragmentInputBinding>(), View.OnClickListener {

    companion object {
        // 退格
        fun WelderexInputFragment.deleteLastChar() {
            if (searchInput == null || searchInput?.text.isNullOrEmpty()) {
                return
            }
            val editable = searchInput?.text
            // Single-character text is cleared outright wherever the cursor is, so "a" becomes
            // empty even with the cursor at 0.
            if (editable?.length == 1) {
                searchInput?.setText("")
            } else {
                val editable = searchInput?.editableText
                val start = searchInput?.selectionStart
                // With the cursor at 0 nothing is deleted; for "abc" with the cursor at 2,
                // delete(1, 2) leaves "ac".
                if (start != null && start > 0) {
                    editable?.delete(start - 1, start)
                }
            }
        }
    }

    // 录入模式,键盘
    private var inputType = 0
    /**
     * Codes 0 to 5 select which toolbar icons initViews makes visible; when null, those icons keep
     * their layout visibility.
     */
    private var supportedInputTypes: IntArray? = null
    /**
     * When true, initViews inflates the inline input view and takes searchInput and the buttons
     * from it.
     */
    private var showInsideInputView = false
    var searchInput: EditText? = null
    private var commitButton: Button? = null
    private var backButton: ImageView? = null
    private var markButton: ImageView? = null
    /**
     * The panel switch in progress; while it is active, further calls to switchInputPanel are
     * dropped.
     */
    private var switchPanelJob: Job? = null
    var robotChatActivity: RobotChatActivity? = null
    /**
     * Whether initViews opens the panel for the current inputType; onCreate overwrites it from the
     * arguments.
     */
    private var inputDefaultShow = true
    /**
     * The delayed keyboard reopen started in onResume; onStop cancels it.
     */
    private var keyboardResumeJob: Job? = null

    /**
     * Showing back and mark also opens the system keyboard panel, while hiding them leaves the
     * panel as it is.
     */
    fun setBackAndMarkVisible(visible: Boolean) {
        backButton?.isVisible = visible
        markButton?.isVisible = visible
        if (visible) {
            switchInputPanel(showInputPanel = true, showKeyboardPanel = true)
        }
    }

    /**
     * Goes through switchInputPanel, so it is dropped while another switch is still running.
     */
    fun hideInputPanel() {
        WelderexLogApi.info(getLogTag(), "hideInputPanel()")
        switchInputPanel(showInputPanel = false)
    }

    // 段询-键盘 键盘高度暗存
    private var keyboardHeight by SharedPreferenceDelegate("093", WelderexAppUiApi.dip2px(220f))

    override fun getLayoutId(): Int {
        return R.layout.fragment_input
    }

    override fun initViews() {
        // 0 keyboard, 1 voice, 2 handwriting, 3 OCR, 4 wildcard group, 5 help; any other code is
        // ignored.
        this.supportedInputTypes?.forEach {
            when (it) {
                0 -> binding.layoutLlKeyboard.ivKeyboard.isVisible = true
                1 -> binding.layoutLlKeyboard.ivVoice.isVisible = true
                2 -> binding.layoutLlKeyboard.ivEdit.isVisible = true
                3 -> binding.layoutLlKeyboard.ivOcr.isVisible = true
                4 -> binding.layoutLlKeyboard.llWildcard.isVisible = true
                5 -> binding.layoutLlKeyboard.ivHelp.isVisible = true
            }
            // The right spacer takes the place of the wildcard group whenever that group is
            // hidden.
            binding.layoutLlKeyboard.rightSpace.isVisible = binding.layoutLlKeyboard.llWildcard.visibility != View.VISIBLE
        }
        if (this.supportedInputTypes != null) {
            // One supported type that is not the wildcard hides the whole bar: [0] hides it, while
            // [4] or [0, 1] keep it.
            binding.layoutLlKeyboard.llKeyboard.isVisible = !(this.supportedInputTypes?.size == 1 && binding.layoutLlKeyboard.llWildcard.visibility != View.VISIBLE)
        }

        // Tablets never show help, even when code 5 is listed.
        if (WelderexAppUiApi.isTabletDevice()) {
            binding.layoutLlKeyboard.ivHelp.isVisible = false
        }

        // Without the inline view, searchInput stays null unless it is assigned from outside, and
        // the calls below on it do nothing.
        if (this.showInsideInputView) {
            val baseView = binding.inputViewStub.viewStub?.inflate()
            baseView?.apply {
                searchInput = this.findViewById(R.id.search_view)
                commitButton = this.findViewById(R.id.btn_commit)
                backButton = this.findViewById(R.id.iv_input_back)
                markButton = this.findViewById(R.id.iv_input_mark)
                commitButton?.setOnClickListener(this@WelderexInputFragment)
                backButton?.setOnClickListener(this@WelderexInputFragment)
                markButton?.setOnClickListener(this@WelderexInputFragment)
                // The default robot hint is set only when the host activity is not
                // RobotChatActivity.
                if (activity !is RobotChatActivity) {
                    setSearchHint(getString(R.string.msg_robot_hint_default))
                }
            }
        }
        WelderexLogApi.error(getLogTag(), "onFocusChange() searchInput=$searchInput")
        searchInput?.onFocusChangeListener = FocusListener(this, 1)
        searchInput?.setOnEditorActionListener(SearchEditorActionListener(this))

        // 绑定按钮事件
        binding.layoutLlKeyboard.ivKeyboard.setOnClickListener(this)
        binding.layoutLlKeyboard.ivEdit.setOnClickListener(this)
        binding.layoutLlKeyboard.ivVoice.setOnClickListener(this)
        binding.layoutLlKeyboard.ivOcr.setOnClickListener(this)
        binding.layoutLlKeyboard.ivHelp.setOnClickListener(this)
        binding.layoutLlKeyboard.ivStar.setOnClickListener(this)
        binding.layoutLlKeyboard.ivMark.setOnClickListener(this)

        // 绑定默认显示
        if (inputDefaultShow) {
            showInputPanel()
        }
    }

    override fun setupViews() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Sends the field text to the chat activity, which expects searchInput to be set, then
            // clears the field only when it belongs to the inline view.
            R.id.btn_commit -> {
                // 输入法的“发送”
                robotChatActivity?.sendMessage(searchInput!!.text.toString())
                if (searchInput != null && this.showInsideInputView) {
                    searchInput?.setText("")
                }
            }
            R.id.iv_input_back -> {
                robotChatActivity?.toggleGeshiKeyboard()
            }
            R.id.iv_input_mark -> {
                insertText(getString(R.string.flag_mark))
                showInputPanel()
            }
            R.id.iv_keyboard -> {
                // Toggle: in keyboard mode with the IME visible it closes, otherwise it opens the
                // system keyboard.
                if (inputType == 0 && isSystemKeyboardShowing()) {
                    switchInputPanel(showInputPanel = false)
                } else{
                    switchInputPanel(showInputPanel = true, showKeyboardPanel = true)
                }
            }
            R.id.iv_edit -> {
                // Handwriting toggle; it checks keyboardContainer rather than the IME.
                if (inputType == 2 && isKeyboardShowing()) {
                    switchInputPanel(showInputPanel = false)
                }else {
                    switchInputPanel(showInputPanel = true, showWritePanel = true)
                }
            }
            R.id.iv_voice -> {
                // The voice toggle runs only in the callback of the RECORD_AUDIO request, under
                // request code 1001.
                PermissionRequester.requestPermission(this@WelderexInputFragment, android.Manifest.permission.RECORD_AUDIO,
                    1001) {
                    if (inputType == 1 && isKeyboardShowing()) {
                        switchInputPanel(showInputPanel = false)
                    }else {
                        switchInputPanel(showInputPanel = true, showVoicePanel = true)
                    }
                }
            }
            // Closes the panel, and switchInputPanel then asks for the camera and opens the photo
            // editor.
            R.id.iv_ocr -> {
                //打开拍照选择图片
                switchInputPanel(showInputPanel = false, showOcrPanel = true)
            }
            R.id.iv_help -> {
                WelderexLogApi.error(getLogTag(), "showSearchHelpView()")
                WelderexLogApi.uLog("详情页点击如何查字典")
                startActivity(Intent(context, UsingHelpActivity::class.java))
            }
            // Inserts at the cursor, then reopens the panel for the current mode.
            R.id.iv_star -> {
                insertText(getString(R.string.ic_wildcard_star))
                showInputPanel()
            }
            R.id.iv_mark -> {

                insertText(getString(R.string.flag_mark))
                showInputPanel()
            }
        }
    }

    /**
     * Inserts at selectionStart; any exception, such as a field without a cursor, is logged and
     * the text is left unchanged.
     */
    fun insertText(text: String) {
        if (null == searchInput) return
        try {
            val start: Int = searchInput!!.selectionStart
            searchInput!!.text.insert(start,text)
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys give 0, false or null, so arguments without "input_default_show" turn the
        // startup panel off, while null arguments leave it on.
        arguments?.apply {
            this@WelderexInputFragment.setInputType(getInt("input_type"))
            this@WelderexInputFragment.showInsideInputView = getBoolean("show_inside_input_view")
            this@WelderexInputFragment.supportedInputTypes = getIntArray("input_support_types")
            this@WelderexInputFragment.inputDefaultShow = getBoolean("input_default_show")
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复键盘并且选中文本
        keyboardResumeJob = launch {
            if (this@WelderexInputFragment.inputType != 0)
                return@launch

            if (WelderexAppUiApi.isTabletDevice()) {
                return@launch
            }
            try {
                delay(1000)

                this@WelderexInputFragment.searchInput?.apply {
                    setSelection(0, this.length())

                    // inputType was 0 when the job started, so this matters only if the mode
                    // changed to 999 during the delay.
                    if (this@WelderexInputFragment.inputType != 999) {
                        this@WelderexInputFragment.setInputType(0)
                        this@WelderexInputFragment.showInputPanel()
                    }
                }
            }catch (e:Exception) {

                WelderexLogApi.exception(getLogTag(), e)
            }

        }
    }

    override fun onStop() {
        super.onStop()
        WelderexLogApi.error(getLogTag(), "onStop() keyboardResumeTask.cancel()")
        // Cancelling both jobs first marks them inactive, so the busy guard in switchInputPanel
        // does not drop the hide below.
        keyboardResumeJob?.cancel()
        switchPanelJob?.cancel()
        hideInputPanel()
    }

    fun isKeyboardShowing(): Boolean {
        // Reports the custom panel container, not the system IME.
        return binding.keyboardContainer.isVisible
    }

    private fun isSystemKeyboardShowing(): Boolean {
        val root = activity?.window?.decorView ?: return false
        // Reads IME visibility from the root window insets; with no activity or no insets it
        // returns false.
        return ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    /**
     * Reopens the panel for the stored mode, so inputType 1 opens voice with only the voice icon
     * tinted, and 999 hides everything.
     */
    private fun showInputPanel() {
        WelderexLogApi.error(getLogTag(), "showInputPanel inputType is ${this.inputType}")
        when (this.inputType) {
            // 999 表示不显示输入面板
            999 -> hideInputPanel()
            else -> switchInputPanel(showInputPanel = true,
                        showKeyboardPanel = this.inputType == 0,
                        showVoicePanel = this.inputType == 1,
                        showWritePanel = this.inputType == 2,
                        showOcrPanel = false)
        }
    }

    // region inputPanel
    private fun switchInputPanel(
        showInputPanel: Boolean = false,
        showKeyboardPanel: Boolean = false,
        showVoicePanel: Boolean = false,
        showWritePanel: Boolean = false,
        showOcrPanel: Boolean = false
    ) {
        // Busy guard: a second tap during the delays below is logged and ignored instead of
        // queued.
        if (switchPanelJob?.isActive == true) {
            WelderexLogApi.error(getLogTag(), "switchInputPanel() Operation is too frequent, please try again later!")
            return
        }
        switchPanelJob = launch {
            // Closing: it restores text input, hides both the container and the IME and greys all
            // three icons.
            if (!showInputPanel) {
                this@WelderexInputFragment.searchInput?.setInputType(InputType.TYPE_CLASS_TEXT)


                binding.keyboardContainer.isVisible = false
                WelderexAppKeyboardApi.hideKeyboard(this@WelderexInputFragment.searchInput)
                binding.layoutLlKeyboard.ivKeyboard.setColorFilter(getColor(R.color.base_gray))
                binding.layoutLlKeyboard.ivEdit.setColorFilter(getColor(R.color.base_gray))
                binding.layoutLlKeyboard.ivVoice.setColorFilter(getColor(R.color.base_gray))
            } else {
                binding.layoutLlKeyboard.ivKeyboard.setColorFilter(getColor(if (showKeyboardPanel) R.color.theme_color else R.color.base_gray))
                binding.layoutLlKeyboard.ivVoice.setColorFilter(getColor(if (showVoicePanel) R.color.theme_color else R.color.base_gray))
                binding.layoutLlKeyboard.ivEdit.setColorFilter(getColor(if (showWritePanel) R.color.theme_color else R.color.base_gray))
                if (!showKeyboardPanel) {
                    // TYPE_NULL keeps the IME from opening while a custom panel owns the space
                    // below the field.
                    this@WelderexInputFragment.searchInput?.setInputType(InputType.TYPE_NULL)

                    WelderexAppKeyboardApi.hideKeyboard(this@WelderexInputFragment.searchInput)
                    // inputType still holds the previous mode here, so the wait applies only when
                    // leaving the system keyboard, letting it close first.
                    delay( if (this@WelderexInputFragment.inputType == 0) 300L else 0L)
                    val params = binding.keyboardContainer.layoutParams as? LinearLayout.LayoutParams
                    // -1 is MATCH_PARENT; the height comes from the last persisted IME
                    // measurement.
                    params?.width = -1
                    params?.height = keyboardHeight
                    binding.keyboardContainer.layoutParams = params
                    binding.keyboardContainer.isVisible = true
                } else {
                    this@WelderexInputFragment.searchInput?.inputType = InputType.TYPE_CLASS_TEXT
                    // 关闭切换区域
                    binding.keyboardContainer.isVisible = false
                    WelderexAppKeyboardApi.showKeyboard(this@WelderexInputFragment.searchInput)
                    // 增加延迟，等待显示键盘
                    delay(800)
                    val rect = Rect()
                    activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                    val displayHeight = rect.bottom - rect.top
                    val appContentHeight = activity?.window?.decorView?.height!!
                    // Window height minus visible frame, status bar and inline view: 2400 - 1500 -
                    // 80 - 144 = 676 px.
                    val newKeyboardHeight = appContentHeight - displayHeight - statusBarHeight -
                            if (this@WelderexInputFragment.showInsideInputView) this@WelderexInputFragment.buildInInputViewHeight else 0
                    // Measurements under 260 dp, for example when the IME has not yet opened, are
                    // raised to 260 dp.
                    val m1 = if (newKeyboardHeight < WelderexAppUiApi.dip2px(260f)) WelderexAppUiApi.dip2px(260f) else newKeyboardHeight
                    WelderexLogApi.error(getLogTag(), "switchInputPanel() statusBarHeight = $statusBarHeight" +
                            " old keyboardHeight=$keyboardHeight new keyboardHeight=$m1")
                    // The height is stored only when it changed, is more than 50 and is at most
                    // half the window (1200 px of 2400), so that the next custom panel gets a
                    // plausible height.
                    if (m1 != keyboardHeight && m1 <= appContentHeight / 2 && m1 > 50) {
                        keyboardHeight = m1
                    }
                }
            }

            // The mode is recorded after the switch, which is why the delay above still sees the
            // previous value.
            if (showKeyboardPanel) {
                setInputType(0)
            }

            if (showVoicePanel) {
                setInputType(1)

                // The callback is attached before the child is swapped in, so the voice panel has
                // it when it starts.
                voiceInputFragment.inputCallback = TranslationListHolder(this@WelderexInputFragment, 17)

                AppBaseFragment.switchChildFragment(
                    this@WelderexInputFragment,
                    R.id.keyboard_container, voiceInputFragment
                )
            }

            if (showWritePanel) {
                setInputType(2)
                handWritingFragment.recognizer = WelderexCallbackAdapter(this@WelderexInputFragment, 18)

                AppBaseFragment.switchChildFragment(
                    this@WelderexInputFragment,
                    R.id.keyboard_container, handWritingFragment
                )
            }

            // Runs whatever showInputPanel is, so OCR first closes the panel and then starts the
            // photo editor once camera permission is granted, under request code 1003.
            if (showOcrPanel) {
                //打开拍照选择图片

                PermissionRequester.requestPermission(this@WelderexInputFragment,
                    android.Manifest.permission.CAMERA, 1003
                ) {
                    WelderexOcrPpModule.openPhotoEditor(requireContext())
                }
            }
        }
    }

    /**
     * A null or empty string clears the hint; without a field the call does nothing.
     */
    fun setSearchHint(str: String?) {
        if(this.searchInput == null) return
        this.searchInput?.hint = if (str.isNullOrEmpty()) null else str
    }
    fun setInputType(type: Int) {
        this.inputType = type
        WelderexLogApi.info(getLogTag(), "inputType Changed:${type}")
    }
    /**
     * A null or empty string clears the button text; without the inline commit button the call
     * does nothing.
     */
    fun setCommitText(str: String?) {
        if(this.commitButton == null) return
        this.commitButton?.text = if (str.isNullOrEmpty()) null else str
    }

    /**
     * Each child panel is created once and reused on every switch, so its state survives while the
     * fragment lives.
     */
    private val handWritingFragment by lazy { HandWritingFragment().apply { arguments = Bundle() } }
    private val voiceInputFragment by lazy { VoiceInputFragment().apply { arguments = Bundle() } }

    /**
     * Read once, on the first IME measurement.
     */
    private val statusBarHeight by lazy {
        WelderexAppUiApi.getStatusBarHeight(context)
    }
    /**
     * Height of the inline input view, subtracted from the IME measurement only when that view is
     * inflated.
     */
    private val buildInInputViewHeight by lazy {
        WelderexAppUiApi.dip2px(48f)
    }

    override fun loadFragmentData() {

    }
}
