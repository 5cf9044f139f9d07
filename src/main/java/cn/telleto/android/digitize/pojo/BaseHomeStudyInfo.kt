package cn.telleto.android.digitize.pojo

/**
 * Subclasses may return null for either; callers must handle that.
 */
abstract class BaseHomeStudyInfo {
    abstract fun getAllChildsIds(): List<String>?
    abstract fun getChildTitleMap(): HashMap<String,String>?
}
