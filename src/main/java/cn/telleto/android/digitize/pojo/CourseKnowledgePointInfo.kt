/*
 * Parent row of an expandable list, holding a title, a timestamp and supplementary strings. As an
 * AbstractExpandableItem it keeps child CourseKnowledgePointBuchongInfo items, which an expandable
 * adapter shows under this row.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

class CourseKnowledgePointInfo() : AbstractExpandableItem<CourseKnowledgePointBuchongInfo>(),MultiItemEntity ,Parcelable{

    var buchong:ArrayList<String>? = null
    var timestamp:Long = 0
    var title:String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun getItemType(): Int {
        return 0
    }

    /**
     * Level 0 places every knowledge point at the top of the expandable hierarchy, above its
     * children.
     */
    override fun getLevel(): Int {
        return 0
    }

    /**
     * Writes title before timestamp, and the Parcel constructor reads them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(timestamp)
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        timestamp = parcel.readLong()
    }

    companion object CREATOR : Parcelable.Creator<CourseKnowledgePointInfo> {
        override fun createFromParcel(parcel: Parcel): CourseKnowledgePointInfo {
            return CourseKnowledgePointInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseKnowledgePointInfo?> {
            return arrayOfNulls(size)
        }
    }
}
