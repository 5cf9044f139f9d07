/*
 * Second-level row of an expandable multi-type list; getItemType always returns 2, which sets it
 * apart from the header row's type 1.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Description  二级条目
 */
class QrCodeResultBodyInfo : MultiItemEntity ,Serializable{
    var dictWord: DictWord? = null
    var key: String? = null
    var uwid: String? = null

    /**
     * 返回item view type为2的值
     * @return int型
     */
    override fun getItemType(): Int {
        return 2
    }
}
