package welderex.hub

import cn.telleto.android.digitize.pojo.StudyBookEntity

/**
 * In-memory cache of the study books described in assets/json/index_description.json, by item
 * id; empty until DBStudyBookApi first reads the file.
 */
object CacheHolder {
    @JvmStatic
    var cache: HashMap<String, StudyBookEntity> = HashMap()

    @JvmStatic
    val map: HashMap<String, StudyBookEntity>
        get() = cache
}
