package welderex.hub

import cn.telleto.android.digitize.app.BaseApplication

/** The log tag of the application's own messages (the application class's name). */
fun app(): String = BaseApplication::class.java.simpleName
