/*
 * Models a Chinese-explanation module whose content entries each hold a subcont list of items. The
 * overrides flatten those nested items into an id list and an id-to-word map. Instances cross
 * Android Parcel boundaries with every field, lists included, read in the order writeToParcel
 * writes it.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class HomeModuleChineseExplainInfo() : BaseHomeStudyInfo(), Parcelable {
    var grant: String? = null
    var dtype: String? = null
    var cover: String? = null
    var title: String? = null
    var content_count: String? = null
    var update_count: String? = null
    var introduction: String? = null
    var author: String? = null
    var content: List<ChineseExplainContentInfo>? = null
    var feature: List<String>? = null

    /**
     * Walks two levels: for each content entry, it appends each subcont item with a non-null id,
     * keeping order and duplicates.
     */
    override fun getAllChildsIds(): List<String> {
        val result: MutableList<String> = mutableListOf()
        content?.forEach { c ->
            c.subcont?.forEach { s ->
                s.id?.let { result.add(it) }
            }
        }
        return result
    }
    /**
     * Unlike the id list, nothing is skipped: a null id or word becomes the text "null" via
     * toString, and a repeated id keeps its last word.
     */
    override fun getChildTitleMap(): java.util.HashMap<String, String> {
        val result: HashMap<String, String> = HashMap()
        content?.forEach { c ->
            c.subcont?.forEach { s ->
                result.put(s.id.toString(),s.word.toString())
            }
        }
        return result
    }

    constructor(parcel: Parcel) : this() {
        grant = parcel.readString()
        dtype = parcel.readString()
        cover = parcel.readString()
        title = parcel.readString()
        content_count = parcel.readString()
        update_count = parcel.readString()
        introduction = parcel.readString()
        author = parcel.readString()
        // readArrayList pairs with writeList and uses this class loader to rebuild the elements.
        // The cast cannot be checked at runtime, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        content = parcel.readArrayList(ChineseExplainContentInfo::class.java.classLoader) as List<ChineseExplainContentInfo>?
        feature = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grant)
        parcel.writeString(dtype)
        parcel.writeString(cover)
        parcel.writeString(title)
        parcel.writeString(content_count)
        parcel.writeString(update_count)
        parcel.writeString(introduction)
        parcel.writeString(author)
        parcel.writeList(content)
        parcel.writeStringList(feature)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeModuleChineseExplainInfo> {
        override fun createFromParcel(parcel: Parcel): HomeModuleChineseExplainInfo {
            return HomeModuleChineseExplainInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomeModuleChineseExplainInfo?> {
            return arrayOfNulls(size)
        }
    }
}
