/*
 * Popup entry made of a title, a timestamp and a list of definition strings, parcelled in the
 * order title, timestamp, def.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class CoursePopupInfo() : Parcelable{

    var def:ArrayList<String>? = null
    var title:String? = null
    var timestamp:Long = 0L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(timestamp)
        // writeStringList writes the list length and then each string, or -1 for a null list.
        // createStringArrayList gives back null for -1 and a new ArrayList otherwise.
        parcel.writeStringList(def)
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        timestamp = parcel.readLong()
        def = parcel.createStringArrayList()
    }

    companion object CREATOR : Parcelable.Creator<CoursePopupInfo> {
        override fun createFromParcel(parcel: Parcel): CoursePopupInfo {
            return CoursePopupInfo(parcel)
        }

        override fun newArray(size: Int): Array<CoursePopupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
