package cn.telleto.android.digitize.module.base

/**
 * 提供 [BaseViewModel] 的日志 TAG (类的简单名)
 */
internal object BaseViewModelTag : () -> String {
    /**
     * Evaluated on every call, so the tag always matches the current class name.
     */
    override fun invoke(): String = BaseViewModel::class.java.simpleName
}
