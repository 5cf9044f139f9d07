/*
 * Groups one course's content: a difficulty block plus lists of knowledge points, popups and
 * time-axis entries. The CREATOR companion rebuilds an instance through the Parcel constructor.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class CourseContentInfo() : Parcelable {

    var difficult:CourseDifficultInfo? = null

    var point:ArrayList<CourseKnowledgePointInfo>? = null

    var shutong:ArrayList<CoursePopupInfo>? = null

    var timeaxis:ArrayList<CourseTimeaxisInfo>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the nested object with the caller's flags. A null difficult is written as a null
        // marker, and readParcelable turns that marker back into null.
        parcel.writeParcelable(difficult, flags)
    }

    constructor(parcel: Parcel) : this() {
        // Passes the class loader of CourseDifficultInfo so that the nested type can be found when
        // it is rebuilt.
        difficult = parcel.readParcelable(CourseDifficultInfo::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<CourseContentInfo> {
        override fun createFromParcel(parcel: Parcel): CourseContentInfo {
            return CourseContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
