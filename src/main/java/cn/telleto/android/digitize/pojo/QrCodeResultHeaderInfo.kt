/*
 * First-level expandable row whose sub items are QrCodeResultBodyInfo; it reports item type 1 and
 * level 1, unlike the body row's type 2.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Description  一级条目
 */
class QrCodeResultHeaderInfo : AbstractExpandableItem<QrCodeResultBodyInfo>(), MultiItemEntity,Serializable {
    var key: String? = null

    override fun getLevel(): Int {
        return 1
    }

    override fun getItemType(): Int {
        return 1
    }
}
