/*
 * Describes one slice of a downloadable package: the package it belongs to, its size and
 * checksums, two positions, and download progress with its state, id and error count. check()
 * tests only the descriptive fields, not the progress ones.
 */
package cn.telleto.android.digitize.pojo

import android.text.TextUtils

class SliceInfo {
    //包的名称
    var package_name: String? = null
    //包的类型
    var package_type: Int = -1
    //分片的名字
    var slice_name: String? = null
    //分片的长度
    var slice_size: Long = 0
    //分片的校验值
    var slice_crc: String? = null

    var slice_md5: String? = null

    var slice_pos: Long = 0

    var slice_ppos: Long = 0
    //当前分片已完成的大小
    var slice_complete_size: Long = 0
    //当前分片的状态
    var slice_stat: Int = 0
    //当前分片的id
    var slice_id: Int = -1

    //下载过程中产生的异常次数
    var exception_count: Int = 0


    /**
     * True only when the package name, crc, md5 and slice name are all non-empty, slice_size is
     * above zero, both positions are zero or more and package_type is zero or more, so a fresh
     * object fails because of its defaults of -1 and 0.
     */
    fun check(): Boolean {
        return (!TextUtils.isEmpty(package_name) && !TextUtils.isEmpty(slice_crc) && !TextUtils.isEmpty(slice_md5) && !TextUtils.isEmpty(slice_name)
                && slice_size > 0 && slice_ppos >= 0 && slice_pos >= 0 && package_type >= 0)
    }

}
