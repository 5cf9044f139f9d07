/*
 * Loading dialog centred in its window that shows an optional message and hides it when the
 * message is empty. The message view exists only after onCreate, so updateMessage calls made
 * before that are silently dropped.
 */
package com.welderex.framework.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.welderex.framework.R

/**
 * 基础加载对话框
 *
 * @constructor 创建加载中对话对话框
 * @param cancelable 是否支持取消
 * @param message 消息内容
 */
class BaseLoadingDialog(
    context: Activity,
    themeResId: Int,
    cancelable: Boolean,
    private val message: String
) : AppCompatDialog(context, themeResId) {

    /**
     * Set in the constructor, so the cancelable flag is already in place before the dialog is
     * first shown.
     */
    init {
        this.setCancelable(cancelable)
    }

    /**
     * 消息文本视图
     */
    @JvmField
    var messageView: TextView? = null

    /**
     * 更新消息
     */
    fun updateMessage(message: String) {
        // Posting makes the change run on the view's UI thread, so callers on any thread can use
        // this. If messageView is still null, nothing happens.
        messageView?.post {
            messageView?.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            messageView?.text = message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_layout_dialog_loading)
        window?.attributes?.gravity = Gravity.CENTER
        messageView = this.findViewById(R.id.tv_message)
        // An empty message is set to GONE, so the view takes no space.
        messageView?.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        messageView?.text = if (message.isEmpty()) "" else message
    }
}
