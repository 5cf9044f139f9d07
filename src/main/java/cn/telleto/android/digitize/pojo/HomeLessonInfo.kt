/*
 * Holds one lesson's fields and carries them across Android Parcel boundaries, always in the fixed
 * order grant, dtype, banner, cover, id.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class HomeLessonInfo() : Parcelable {
    var grant: Int = 0
    var dtype: Int = 0
    var banner: String? =null
    var cover: String? =null
    var id: String? = null
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side makes
     * values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        grant = parcel.readInt()
        dtype = parcel.readInt()
        banner = parcel.readString()
        cover = parcel.readString()
        id = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(grant)
        parcel.writeInt(dtype)
        parcel.writeString(banner)
        parcel.writeString(cover)
        parcel.writeString(id)
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeLessonInfo> {
        override fun createFromParcel(parcel: Parcel): HomeLessonInfo {
            return HomeLessonInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomeLessonInfo?> {
            return arrayOfNulls(size)
        }
    }

}
