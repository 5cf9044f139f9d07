/*
 * Carries one text entry as a list item in a multi-item adapter from the com.chad adapter library.
 * The Parcel round trip writes and reads back just the info string.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

class CourseDifficultFulldataInfo() :  MultiItemEntity,Parcelable

{
    var info:String? = null
    // Returns 0 for every instance. Items that return 1, such as CourseKeywordLearningInfo, get a
    // separate view type in the same adapter.
    override fun getItemType(): Int {
      return 0
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
    }

    constructor(parcel: Parcel) : this() {
        // If null was written, readString returns null, so an unset info stays null.
        info = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CourseDifficultFulldataInfo> {
        override fun createFromParcel(parcel: Parcel): CourseDifficultFulldataInfo {
            return CourseDifficultFulldataInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseDifficultFulldataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
