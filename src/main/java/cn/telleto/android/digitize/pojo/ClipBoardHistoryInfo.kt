/*
 * One clipboard history entry shown as a content row; its type 0 equals
 * ClipBoardHeaderInfo.VIEW_TYPE_CONTENT.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class ClipBoardHistoryInfo : MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }

    var url: String? = null
    var title: String? = null
    var md5Key: String? = null
    var modify_time: Long = 0

}
