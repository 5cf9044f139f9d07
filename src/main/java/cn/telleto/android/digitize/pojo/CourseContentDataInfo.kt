/*
 * Parcelable course content item made only of nullable strings. Every field goes through
 * writeString and readString, and both of these carry null.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class CourseContentDataInfo() : Parcelable {

    var id: String? = null
    var title: String? = null
    var publish_date: String? = null
    var videoid: String? = null
    var image: String? = null

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The five fields are written in this order, and the Parcel constructor reads them back in
        // the same order. Because all five are strings, swapping two lines on one side would
        // silently swap their values rather than fail.
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(publish_date)
        dest.writeString(videoid)
        dest.writeString(image)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        publish_date = parcel.readString()
        videoid = parcel.readString()
        image = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CourseContentDataInfo> {
        override fun createFromParcel(parcel: Parcel): CourseContentDataInfo {
            return CourseContentDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseContentDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
