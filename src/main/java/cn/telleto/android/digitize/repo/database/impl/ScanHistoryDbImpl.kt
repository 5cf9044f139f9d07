package cn.telleto.android.digitize.repo.database.impl

/**
 * The scan history records (table_scan_history_info). Writers lock [instance] so that changes of
 * the records do not interleave.
 */
class ScanHistoryDbImpl private constructor() {
    companion object {
        @JvmField
        val instance = ScanHistoryDbImpl()

        @JvmStatic
        val tag: String by lazy { ScanHistoryDbImpl::class.java.simpleName }
    }
}
