package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.databinding.ActivityWordViewpageBinding

/**
 * 启用/禁用横向滚动。
 */
fun WordPagesActivity.applyWebScrollX(show: Boolean) {
    (binding as ActivityWordViewpageBinding).viewPager.isUserInputEnabled = !show
}
