/*
 * Sync record holding a version, uid, server tag and modify date as strings.
 */
package cn.telleto.android.digitize.pojo

class SyncVersion {
    var version: String? = null
    var uid: String? = null
    var serverTag: String? = null
    var modify_date: String? = null
}
