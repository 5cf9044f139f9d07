/*
 * One point on a course time axis: a title paired with a Long timestamp, which stays 0 until it is
 * set.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class CourseTimeaxisInfo() : Parcelable {

    var timestamp:Long = 0
    var title:String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constructor must call readString before readLong to match this order. Reading the
        // long first would consume the string's bytes instead.
        parcel.writeString(title)
        parcel.writeLong(timestamp)
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        timestamp = parcel.readLong()
    }

    companion object CREATOR : Parcelable.Creator<CourseTimeaxisInfo> {
        override fun createFromParcel(parcel: Parcel): CourseTimeaxisInfo {
            return CourseTimeaxisInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseTimeaxisInfo?> {
            return arrayOfNulls(size)
        }
    }
}
