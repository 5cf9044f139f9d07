package cn.telleto.android.digitize.pojo

import androidx.databinding.ObservableBoolean

class WordIndexV5Info {
    var uwid: String? = null
    var level: Int = 0   //目录级别
    var isFree: Boolean = false   //是否免费  true;false
    var childCount: Int = 0   //内部一级含有多少个词语
    var name: String? = null  //目录名称
    var indexParentKey: String? = null //词语的directory
    /**
     * 可见与否 && 2:一级目录   3:二级目录  0:普通
     * */
    var viewType: Int = 1

    /**
     * ObservableBoolean lets bound views refresh when the mark toggles, without rebinding the
     * item.
     */
    var marked: ObservableBoolean = ObservableBoolean(false)
    var dictWord: DictWord? = null
}
