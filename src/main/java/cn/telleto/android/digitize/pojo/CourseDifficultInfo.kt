/*
 * Holds a difficulty section: a list of full-text strings and a list of keyword notes. It follows
 * the standard Parcelable and CREATOR pattern, which lets CourseContentInfo nest it.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class CourseDifficultInfo() : Parcelable{

    var fulldata:List<String>? = null

    var notes:List<CourseKeywordLearningInfo>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    constructor(parcel: Parcel) : this() {

    }

    /**
     * Android looks up this static CREATOR when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<CourseDifficultInfo> {
        override fun createFromParcel(parcel: Parcel): CourseDifficultInfo {
            return CourseDifficultInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseDifficultInfo?> {
            return arrayOfNulls(size)
        }
    }
}
