package cn.telleto.android.digitize.module.dict.ui

/*
 * 显示错误界面
 */
private fun WordPageFragment.onRequestBlock() = {
    showErrorView()
}
