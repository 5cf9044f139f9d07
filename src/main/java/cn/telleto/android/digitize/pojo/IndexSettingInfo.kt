/*
 * Describes the settings of an index page that is built from a setting-type constant. The
 * constructor chooses indexKey from the type, starts filtering at INDEX_FILTER_ALL and stores the
 * type in indexType. The filter constants are the values filterMode is meant to hold.
 */
package cn.telleto.android.digitize.pojo

class IndexSettingInfo(settingType: Int
){
    var indexname:String?=null
    var indexKey:String?=null
    var filterMode:Int=0
    var indexType: Int = 0//一本书索引 一个书单索引SETTING_TYPE_SUBJECT,一个词典分类索引SETTING_TYPE_DICT


    init {
        // A type outside the three constants leaves indexKey null, but indexType still stores that
        // value.
        when(settingType)
        {
            SETTING_TYPE_DICT->{
                //词典索引
                indexKey="21136"
            }
            // The book and subject types share the same key. Only the dictionary type gets a
            // different one.
            SETTING_TYPE_BOOK->{
                //一本书索引
                indexKey = "3020"
            }
            SETTING_TYPE_SUBJECT->{
                //一个书单索引
                indexKey = "3020"
            }
        }
        filterMode= INDEX_FILTER_ALL
        indexType=settingType
    }

    companion object {
        //索引页面类型
        const val SETTING_TYPE_DICT=301//词典索引
        const val SETTING_TYPE_BOOK=302//一本书索引
        const val SETTING_TYPE_SUBJECT=303//一个书单索引

        //索引过滤
        const val INDEX_FILTER_ALL=0//显示全部
        const val INDEX_FILTER_UNDONE=1//显示未做
        const val INDEX_FILTER_LEARNING=2//显示学习中
        const val INDEX_FILTER_DONE=3//显示已完成
    }
}
