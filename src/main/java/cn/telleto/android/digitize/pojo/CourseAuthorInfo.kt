/*
 * Parcelable course author with a name and a private jianjie value. Since jianjie is private, it
 * is set only by the Parcel constructor and read only when the author is written to a parcel.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class CourseAuthorInfo() : Parcelable {
    var name: String? = null
    private var jianjie: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // name is written before jianjie, and the Parcel constructor must read them in that same
        // order.
        dest.writeString(name)
        dest.writeString(jianjie)
    }

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        jianjie = parcel.readString()

    }

    companion object CREATOR : Parcelable.Creator<CourseAuthorInfo> {
        override fun createFromParcel(parcel: Parcel): CourseAuthorInfo {
            return CourseAuthorInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseAuthorInfo?> {
            return arrayOfNulls(size)
        }
    }

}
