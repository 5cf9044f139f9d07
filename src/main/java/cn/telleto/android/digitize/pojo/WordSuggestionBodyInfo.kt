package cn.telleto.android.digitize.pojo

import java.io.Serializable

/**
 * Serializable so it can be passed in a Bundle; DictWord in insideData must be serializable too.
 */
class WordSuggestionBodyInfo : Serializable {
    var uwid: String? = null              //点击查询所需
    var headerKeyName: String? = null

    var isExam: Boolean = false        //是否是本词
    var showExam: String? = null    //本词 内容
    var isTail: Boolean = false       //是否和你查询的词是同尾
    var isDef: Boolean = false         //是否是释义的词条
    var showDef: String? = null   //combineDef或def字段解释内容  //释义的解释内容
    var isTear: Boolean = false        //是否是删条
    var isOrgWord: Boolean = false     //当本词没试卷时,需要显示原词 && hl标签增强
    var currentExamUwid: String? = null //在考虑本词的列表下,本词对应的index的uwid
    var insideData: DictWord? = null    //会同时存放 同尾/分类(离线置顶)/多词元 的数据
}
