package cn.telleto.android.digitize.repo.notify

/** The log tag of the notification code. */
object NotifyRepo {
    @JvmStatic
    val tag: String by lazy { NotifyRepo::class.java.simpleName }
}
