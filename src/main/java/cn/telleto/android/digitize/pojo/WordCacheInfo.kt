/*
 * A cached word entry identified by uwid and header, which can be copied through a shallow clone.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.log.api.WelderexLogApi

class WordCacheInfo : Cloneable {
    var uwid:String?=null
    var word:String?=null
    var header:String?=null
    var pos:String?=null
    var status = 0
    var source:String?=null

    override fun equals(other: Any?): Boolean {
        return if (other is WordCacheInfo){
            // Entries are equal when uwid and header match; word, pos, status and source are
            // ignored, so a set keeps one entry per uwid-header pair.
            this.uwid==other.uwid && this.header==other.header
        }else{
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, with null counting as 0; for example, null uwid
        // and null header give 31*0+0 = 0.
        return 31 * (uwid?.hashCode() ?: 0) + (header?.hashCode() ?: 0)
    }

    override fun clone(): WordCacheInfo {
        var result: WordCacheInfo? = null
        try {
            // Object.clone copies each field value into a new instance.
            result = super.clone() as WordCacheInfo
        } catch (e: CloneNotSupportedException) {
            WelderexLogApi.error("WordCacheInfo", e.message)
        }
        return result!!
    }
}
