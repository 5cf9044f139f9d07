/*
 * A column record that Android can pass between components as a Parcelable. writeToParcel writes
 * name, introduction, cover, grant and then isSelect, and the Parcel constructor reads them back
 * in that same order, so the two must always change together. CREATOR is what the framework calls
 * to rebuild single objects and arrays.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class StudyColumnInfo() : Parcelable {

    var name: String? = null
    var introduction: String? = null
    var cover: String? = null
    var grant: String? = null
    var isSelect: Int? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        introduction = parcel.readString()
        cover = parcel.readString()
        grant = parcel.readString()
        // readInt always gives a number, so after unparceling isSelect is never null.
        isSelect = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(introduction)
        dest.writeString(cover)
        dest.writeString(grant)
        // isSelect must be set before parceling, because !! throws when it still holds its default
        // null.
        dest.writeInt(isSelect!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyColumnInfo> {
        override fun createFromParcel(parcel: Parcel): StudyColumnInfo {
            return StudyColumnInfo(parcel)
        }

        override fun newArray(size: Int): Array<StudyColumnInfo?> {
            return arrayOfNulls(size)
        }
    }
}
