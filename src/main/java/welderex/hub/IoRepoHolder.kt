package welderex.hub

import android.os.HandlerThread
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.io.api.TaskHandler

/**
 * The extensions below read StatisticBuilder statics and use the receiver only as a namespace.
 */
class IoRepoHolder {
    companion object {
        val ioRepo: StatisticBuilder
            get() {
                // Read again on every access; nothing is cached here.
                return StatisticBuilder.instance
            }
    }
}

val IoRepoHolder.getIoString: String
    get() = StatisticBuilder.tag

val IoRepoHolder.getIoCache: TaskHandler
    get() = StatisticBuilder.taskHandler

val IoRepoHolder.getIoThread: HandlerThread
    get() = StatisticBuilder.taskHandlerThread
