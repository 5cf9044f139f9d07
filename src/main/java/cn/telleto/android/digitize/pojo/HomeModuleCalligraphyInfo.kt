/*
 * Models a calligraphy module whose content list holds child entries, and exposes their ids and
 * id-to-title pairs through the BaseHomeStudyInfo overrides. The Parcel constructor reads fields
 * in the order writeToParcel writes them, and the CREATOR companion lets the framework rebuild
 * instances.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class HomeModuleCalligraphyInfo() : BaseHomeStudyInfo(), Parcelable {
    var grant: String? = null
    var dtype: String? = null
    var title: String? = null
    var content_count: Int? = null
    var update_count: Int? = null
    var id: String? = null
    var cover: String? = null
    var version: String? = null
    var content: List<CourseContentDataInfo>? = null


    /**
     * Keeps content order and repeats duplicate ids. Entries with a null id are skipped, and a
     * null content gives an empty list.
     */
    override fun getAllChildsIds(): List<String> {
        val result: MutableList<String> = mutableListOf()
        content?.forEach { c ->
            c.id?.let { result.add(it) }
        }
        return result
    }
    /**
     * Only entries with both id and title are added. A repeated id keeps the title of its last
     * entry.
     */
    override fun getChildTitleMap(): java.util.HashMap<String, String> {
        val result: HashMap<String, String> = HashMap()
        content?.forEach { c ->
            if (c.id!=null&&c.title!=null)
				result.put(c.id!!, c.title!!)
        }
        return result
    }

    constructor(parcel: Parcel) : this() {
        grant = parcel.readString()
        dtype = parcel.readString()
        title = parcel.readString()
        // readValue pairs with writeValue below, which records a type tag, so a null count comes
        // back null instead of 0.
        content_count = parcel.readValue(Int::class.java.classLoader) as? Int
        update_count = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        cover = parcel.readString()
        version = parcel.readString()
        // A null list written by writeTypedList is read back as null.
        content = parcel.createTypedArrayList(CourseContentDataInfo.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grant)
        parcel.writeString(dtype)
        parcel.writeString(title)
        parcel.writeValue(content_count)
        parcel.writeValue(update_count)
        parcel.writeString(id)
        parcel.writeString(cover)
        parcel.writeString(version)
        parcel.writeTypedList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeModuleCalligraphyInfo> {
        override fun createFromParcel(parcel: Parcel): HomeModuleCalligraphyInfo {
            return HomeModuleCalligraphyInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomeModuleCalligraphyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
