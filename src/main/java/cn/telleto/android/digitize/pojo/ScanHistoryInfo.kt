package cn.telleto.android.digitize.pojo

/**
 * A page of a book the user scanned (table_scan_history_info): its page number and when it was
 * scanned, in seconds.
 */
class ScanHistoryInfo {
    var page: String? = null
    var time: Long = 0
    var isCheck: Boolean = false
}
