/*
 * Holds four plain mutable progress fields, all starting at zero.
 */
package cn.telleto.android.digitize.pojo

class LearnTaskProgress {
    var taskId = 0
    var groupId = 0
    var state = 0
    var modify_time: Long = 0
}
