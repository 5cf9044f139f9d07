package cn.telleto.android.digitize.pojo

import java.io.Serializable

/**
 * A dictation class (group), as table_group_info keeps it: its id, the teacher who runs it
 * (master_id), where it is (province, city, school, grade, classes), whether it can be joined and
 * how many members it has.
 */
class GroupInfo : Serializable {
    var group_id: String? = null
    var master_id: String? = null
    var dtype: String? = null
    var province: String? = null
    var city: String? = null
    var school: String? = null
    var grade: String? = null
    var classes: String? = null
    var count: String? = null
    var can_join: String? = null
    var member_count: Int = 0
    var modify_time: Long = 0
    var state: Int = 0
}
