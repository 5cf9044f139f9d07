package cn.telleto.android.digitize.pojo

/**
 * A row of the dictation source list: a class the user joined ([groupInfo], source type 9009) or a
 * parent who sends homework ([parentInfo]). A row with neither is the blank row at the end of the
 * list; [sourceType] 9011 marks a list that needs no blank row.
 */
class DictationWorkSourceEntity {
    var sourceType: Int = 0
    var groupInfo: GroupInfo? = null
    var parentInfo: ParentInfo? = null
}
