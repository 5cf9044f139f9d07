package cn.telleto.android.digitize.pojo

/**
 * Subclasses may return null for either property; callers must handle that.
 */
abstract class BaseHomeStudyInfo {
    abstract val allChildsIds: MutableList<String>?
    abstract val childTitleMap: HashMap<String,String>?
}
