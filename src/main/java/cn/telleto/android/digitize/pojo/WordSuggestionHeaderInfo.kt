/*
 * Serializable header for one group of a word suggestion list, holding the shown and real key
 * names, selection and paging-load flags, a member count and its header type.
 */
package cn.telleto.android.digitize.pojo

import java.io.Serializable

class WordSuggestionHeaderInfo : Serializable {
    var isSelected: Boolean = false   //当前tag被点中(仅释义和同尾)
    var isLoading: Boolean = false    //正在加载的title,内部为分页加载标识
    var keyName: String? = null       //显示的字段名称(分类/zaoci/离线置顶/实际显示的词语内容)
    var realKeyName: String? = null   //真实分词内容
    var extraStr: String? = null      //独立分类的extra字段,用来构造新的Url
    /**
     * The default 0 matches none of the constants below.
     */
    var headerType: Int = 0           //真实的header类型,用于构造列表
    var memberCount: Int = 0          //包含多少个项目
    companion object {
        const val HEADER_TYPE_EXAM = 1                  //本词
        const val HEADER_TYPE_INTERPRETATION = 2        //释义 标题栏type
        const val HEADER_TYPE_SAMETAIL = 3              //同尾 标题栏type
    }
}
