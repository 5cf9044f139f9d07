/*
 * Shows the user's feedback conversation and lets them send new feedback messages. initData fills
 * the list from the local store, then refreshes it from the server, prefills the input from the
 * "extra_message" extra, opens the socket and registers an app-wide listener that refreshes again
 * on each push. initView wires the back button, the commit button, the text watcher and the list,
 * and onDestroy undoes the watcher, socket and listener. The activity is its own CoroutineScope:
 * work starts on the main dispatcher and moves request calls onto the IO dispatcher.
 */
package com.welderex.policy.ui

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.welderex.framework.api.WelderexAppFeedbackApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppSocketApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.log.api.WelderexLogApi

import welderex.hub.FeedbackBinding
import com.welderex.framework.base.AppBaseApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 意见反馈页面
 *
 */
internal class UserFeedBackActivity :
    AppBaseViewBindingActivity<FeedbackBinding>(),
    TextWatcher,
    CoroutineScope {

    /**
     * Created in initView; every list update goes through a safe call, so an update made while
     * this is null is dropped.
     */
    private var adapter: UserFeedbackAdapter? = null
    private var initialMessage: String? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initData() {
        // Loads the cached messages first, so the list has content before the server refresh below
        // returns.
        launch(Dispatchers.Main) {
            loadHistoryFeedback()
        }

        // 更新消息状态
        WelderexAppFeedbackApi.updateMessageState()
        // 从服务器更新反馈列表
        launch(Dispatchers.Main) { updateFeedback() }

        initialMessage = intent.getStringExtra("extra_message")
        // Prefills only a non-empty extra, so a missing or empty extra leaves the field blank.
        if (!initialMessage.isNullOrEmpty()) {
            binding.etInput.setText(initialMessage)
        }

        binding.etInput.requestFocus()

        // Paired with the disconnect in onDestroy.
        WelderexAppSocketApi.startConnecting()

        // 注册消息更新回调
        AppBaseApplication.application.feedbackListener = {
            launch(Dispatchers.Main) {
                // Each push starts its own refresh, so pushes that arrive close together run
                // overlapping refreshes.
                updateFeedback()
            }
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvToolbarTitle.text = getString(com.welderex.framework.R.string.feedback_need_feedback)

        binding.etInput.addTextChangedListener(this)
        binding.btnCommit.setOnClickListener {
            // A null text ignores the click.
            val content = binding.etInput.text ?: return@setOnClickListener

            submitUserMsgData(content)
        }

        adapter = UserFeedbackAdapter(this)
        binding.recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.adapter = adapter
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onDestroy() {
        // Clearing the app-wide listener here stops later pushes from launching refreshes against
        // this destroyed activity.
        binding.etInput.removeTextChangedListener(this)
        WelderexAppSocketApi.disconnect(1000, "closeFeedback()")
        AppBaseApplication.application.feedbackListener = null
        super.onDestroy()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The commit button is enabled for any non-empty text, including whitespace only; a null
        // sequence counts as empty.
        binding.btnCommit.isEnabled = s?.isNotEmpty() ?: false
    }

    /**
     * 获取缓存的所有反馈消息
     * @see WelderexAppFeedbackApi.findAllMessage
     */
    private suspend fun loadHistoryFeedback() {
        val loadingMsg = getString(com.welderex.framework.R.string.feedback_title_loading)
        showLoading(loadingMsg, true)

        val userMessages = withContext(Dispatchers.IO) {
            WelderexAppFeedbackApi.findAllMessage()
        }
        // Replaces the whole list rather than appending.
        adapter?.setNewData(userMessages)

        if (!userMessages.isNullOrEmpty()) {
            // Scrolls to the last index, e.g. 5 messages scroll to position 4.
            binding.recycleView.smoothScrollToPosition(userMessages.size - 1)
        }

        hideLoading()
    }

    /**
     * 从服务器更新反馈列表
     * @see WelderexAppRequestApi.feedback
     */
    private suspend fun CoroutineScope.updateFeedback() {
        val msg = getString(com.welderex.framework.R.string.feedback_update_user_messages)
        showLoading(msg, true)

        // Awaiting right away suspends until the call returns; it passes null, while
        // submitUserMsgData passes the message text.
        val result = async(Dispatchers.IO) { WelderexAppRequestApi.feedback(null) }.await()
        hideLoading()
        // State 1 is treated as success; any other value shows a toast.
        if (result.state == 1) {
            adapter?.setNewData(WelderexAppFeedbackApi.findAllMessage())
            try {
                // The last index, or 0 when there is no adapter; with one item the index is 0 and
                // no scroll happens, with 3 items it scrolls to 2.
                val itemCount = adapter?.itemCount?.minus(1) ?: 0
                if (itemCount > 0) {
                    // Posting defers the scroll and the state update until the list has taken the
                    // new data.
                    binding.recycleView.post {
                        binding.recycleView.smoothScrollToPosition(itemCount)
                        WelderexAppFeedbackApi.updateMessageState()
                    }
                }
            } catch (e: Throwable) {
                // Errors are logged, not rethrown, so the refresh still finishes.
                WelderexLogApi.exception(logTag, e)
            }
        } else {
            // Prefers the server's message and falls back to the generic text when it is null or
            // empty.
            val msgError = result.msg
            WelderexAppUiApi.showToast(
                if (msgError.isNullOrEmpty()) {
                    getString(com.welderex.framework.R.string.feedback_get_msg_failed)
                } else {
                    msgError
                }
            )
        }
    }

    /**
     * 提交反馈
     * @see WelderexAppRequestApi.feedback
     */
    private fun submitUserMsgData(content: Editable) {
        launch(Dispatchers.Main) {
            val loadingMsg = getString(com.welderex.framework.R.string.feedback_msg_sending)
            showLoading(loadingMsg, true)

            val result = async(Dispatchers.IO) {
                WelderexAppRequestApi.feedback(content.toString())
            }.await()
            hideLoading()
            if (result.state == 1) {
                // Clearing the input disables commit through onTextChanged; the cached list is
                // then reloaded to show the sent message.
                binding.etInput.setText("")
                // 重新刷新 UI
                this@UserFeedBackActivity.launch(Dispatchers.Main) { loadHistoryFeedback() }
                // 更新消息状态
                WelderexAppFeedbackApi.updateMessageState()
            } else {
                // Same fallback as the refresh, with the send-failed text.
                val msgError = result.msg
                WelderexAppUiApi.showToast(
                    if (msgError.isNullOrEmpty()) {
                        getString(com.welderex.framework.R.string.feedback_msg_send_failed)
                    } else {
                        msgError
                    }
                )
            }
        }
    }
}
