package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentWordPageBinding

/**
 * 来自网页文件内部的Dialog对话框
 */
internal fun WordPageFragment.webDialogShowBlock() = { isShow: Boolean ->
    val binding = binding as FragmentWordPageBinding
    binding.indicatorMask.visibility = if (isShow) View.VISIBLE else View.GONE
}
