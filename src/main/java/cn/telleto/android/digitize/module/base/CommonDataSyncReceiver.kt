/*
 * Turns the two common-data-sync local broadcasts into one Boolean callback: false when a sync
 * starts, true when it finishes. BaseActivity registers it for exactly these two actions.
 */
package cn.telleto.android.digitize.module.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 通用数据同步广播接收器
 * 开始同步时回调false，同步完成时回调true
 */
class CommonDataSyncReceiver(
    private val callback: (Boolean) -> Unit
) : BroadcastReceiver() {
    companion object {
        /**
         * 通用数据同步完成的事件ACTION
         */
        const val ACTION_COMMON_DATA_SYNC_FINISH_EVENT_ACTION =
            "cn.dict.android.digitize.21003.sync.common.data.receiver"

        /**
         * 通用数据同步开始的事件ACTION
         */
        const val ACTION_COMMON_DATA_SYNC_START_EVENT_ACTION =
            "cn.dict.android.digitize.21003.sync.start.data.receiver"

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or any action other than these two, is ignored.
        intent ?: return
        when (intent.action) {
            ACTION_COMMON_DATA_SYNC_START_EVENT_ACTION -> {
                callback.invoke(false)
            }

            ACTION_COMMON_DATA_SYNC_FINISH_EVENT_ACTION -> {
                callback.invoke(true)
            }
        }
    }
}
