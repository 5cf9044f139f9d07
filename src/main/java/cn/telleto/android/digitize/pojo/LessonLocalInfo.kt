/*
 * Pairs current and previous version strings with matching content id lists; every field starts
 * null.
 */
package cn.telleto.android.digitize.pojo

import java.util.ArrayList

class LessonLocalInfo {
    var cur_version: String? = null
    var last_version: String? = null
    var cur_allContentIds: ArrayList<String>? = null
    var last_allContentIds: ArrayList<String>? = null
}
