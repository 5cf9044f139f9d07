/*
 * Bundles the seven string parameters a course page is opened with (title, key, ids, type, grant
 * and url) into a Parcelable that can travel between components. Any of the seven may be null.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class CoursePageParametersInfo() : Parcelable {

    var title:String? = null

    var key:String? = null

    var id:String? = null

    var itemId:String? = null

    var dtype:String? = null

    var grant:String? = null

    var url:String? = null

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Writes the seven strings in declaration order, and the constructor reads them back in that
     * order. A new field must go at the same position in both methods, or every later field shifts
     * by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(id)
        parcel.writeString(itemId)
        parcel.writeString(dtype)
        parcel.writeString(grant)
        parcel.writeString(url)
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        key = parcel.readString()
        id = parcel.readString()
        itemId = parcel.readString()
        dtype = parcel.readString()
        grant = parcel.readString()
        url = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CoursePageParametersInfo> {
        override fun createFromParcel(parcel: Parcel): CoursePageParametersInfo {
            return CoursePageParametersInfo(parcel)
        }

        override fun newArray(size: Int): Array<CoursePageParametersInfo?> {
            return arrayOfNulls(size)
        }
    }
}
