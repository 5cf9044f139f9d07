package welderex.hub

import android.os.Handler
import android.os.HandlerThread
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.io.api.StatisticLabelRecorder

/**
 * Access to the app's statistics recorder and to the worker thread and handler it posts labels
 * to. Everything is read from StatisticBuilder on each call; nothing is cached here.
 */
class IoRepoHolder {
    companion object {
        /** The statistics recorder (labels, page durations). */
        @JvmStatic
        fun getIoRepo(): StatisticLabelRecorder = StatisticBuilder.instance

        @JvmStatic
        fun getInstance(): StatisticLabelRecorder = StatisticBuilder.instance

        @JvmStatic
        fun getStatisticBuilder(): StatisticLabelRecorder = StatisticBuilder.instance

        /** The recorder's log tag. */
        @JvmStatic
        fun getTag(holder: IoRepoHolder): String = StatisticBuilder.tag.value as String

        /** The handler the recorder posts its work to. */
        @JvmStatic
        fun getTaskHandler(holder: IoRepoHolder): Handler = StatisticBuilder.taskHandler.value as Handler

        /** The thread that handler runs on. */
        @JvmStatic
        fun getTaskHandlerThread(holder: IoRepoHolder): HandlerThread =
            StatisticBuilder.taskHandlerThread.value as HandlerThread
    }
}
