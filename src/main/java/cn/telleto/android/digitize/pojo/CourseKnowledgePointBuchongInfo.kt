/*
 * Child row of an expandable knowledge point. It holds one info string and reports view type 1, so
 * a multi-item adapter can lay it out differently from its parent CourseKnowledgePointInfo, which
 * reports type 0.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

class CourseKnowledgePointBuchongInfo() :  MultiItemEntity, Parcelable{
    override fun getItemType(): Int {
        return 1
    }
    var info:String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
    }

    constructor(parcel: Parcel) : this() {
        // Reads the one string that writeToParcel wrote, so info round-trips, including a null
        // value.
        info = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CourseKnowledgePointBuchongInfo> {
        override fun createFromParcel(parcel: Parcel): CourseKnowledgePointBuchongInfo {
            return CourseKnowledgePointBuchongInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseKnowledgePointBuchongInfo?> {
            return arrayOfNulls(size)
        }
    }
}
