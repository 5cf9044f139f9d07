package cn.telleto.android.digitize.pojo

/** How well the user knows a word (a row of table_familiar): 1 new ... 4 mastered. */
class FamiliarInfo {
    var uwid: String? = null
    var level: Int = 0
}
