/*
 * Describes one package's server; check() accepts only a non-empty name and URL with non-negative
 * package_type, so defaults fail.
 */
package cn.telleto.android.digitize.pojo

import android.text.TextUtils

class ServerInfo {
    var package_name: String? = null
    var server_id = -1

    var server_url: String? = null

    var package_type = -1

    fun check(): Boolean {
        return !TextUtils.isEmpty(package_name) && !TextUtils.isEmpty(server_url) && package_type >= 0
    }
}
