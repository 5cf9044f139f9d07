/*
 * Holds the fields of one resource package download and checks them before use: check() accepts
 * only download_type 0 or 1, then requires the common fields and the fields that type needs.
 */
package cn.telleto.android.digitize.pojo

import android.text.TextUtils

/**
 * 资源包下载对象
 */
class PackageInfo {
    var package_id: Int = -1
    var download_type: Int = -1 //0为普通下载 1为Dsd下载
    var package_name: String? = null
    var package_size: Long = 0
    var package_type: Int = -1
    var package_crc: String? = null
    var package_md5: String? = null
    var package_extension: String? = null
    var durl: String? = null

    /**
     * Dsd方式字段
     */
    var dsd_url: String? = null

    /**
     * 存储信息
     */
    var temppath: String? = null

    /**
     * 检查所需字段是否存在，不存在返回false
     * @return 结果
     */
    fun check(): Boolean {
        // Any other value fails, including the default -1, so a newly built object never passes.
        if (download_type != 0 && download_type != 1) {
            return false
        }
        // Both types need a non-empty package_name and temppath; TextUtils.isEmpty fails null as
        // well as empty, and a size of 0 or less fails.
        if (TextUtils.isEmpty(package_name) || TextUtils.isEmpty(temppath) || package_size <= 0) {
            return false
        }

        // Type 0 needs both package_md5 and package_crc; type 1 needs only dsd_url, so its hashes
        // may be missing.
        if (download_type == 0) {//file 下载 需要 md5 crc 检验
            if (TextUtils.isEmpty(package_md5) || TextUtils.isEmpty(package_crc)) {
                return false
            }
        } else {//dsd 下载
            if (TextUtils.isEmpty(dsd_url)) {
                return false
            }
        }
        // Checked last, so type 1 with dsd_url set but package_type still at -1 fails here.
        if (package_type < 0) {
            return false
        }
        return true
    }
}
