/*
 * Holds one video entry of a microlesson and can be passed through an Android Parcel. A Parcel is
 * read by position, so writeToParcel and the Parcel constructor must handle the eleven fields in
 * the same order. CREATOR rebuilds instances through that constructor.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class VideoMicrolessonContentInfo() : Parcelable{
   var publish_date: String? = null
   var def: String? = null
   var display_time: Long? = null
   var id: String? = null
   var videoid: String? = null
   var img: String? = null
   var parentUwid:String? = null
   var chn: String? = null
   var dtype: String? = null
   var grant: String? = null
   var isFree: Boolean? = null


    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.publish_date)
        parcel.writeString(this.def)
        // writeValue is used for the nullable Long and Boolean so that a null survives the round
        // trip, which writeLong or writeInt could not express.
        parcel.writeValue(this.display_time)
        parcel.writeString(this.id)
        parcel.writeString(this.videoid)
        parcel.writeString(this.img)
        parcel.writeString(this.parentUwid)
        parcel.writeString(this.chn)
        parcel.writeString(this.dtype)
        parcel.writeString(this.grant)
        parcel.writeValue(this.isFree)
    }

    /**
     * Each read here mirrors a write in writeToParcel at the same position; adding a field means
     * adding it at the same point in both.
     */
    constructor(parcel: Parcel) : this() {
        this.publish_date= parcel.readString()
        this.def= parcel.readString()
        // as? yields null when the stored value was null.
        this.display_time= parcel.readValue(Long::class.java.classLoader )as? Long
        this.id= parcel.readString()
        this.videoid= parcel.readString()
        this.img=parcel.readString()
        this.parentUwid=parcel.readString()
        this.chn=parcel.readString()
        this.dtype=parcel.readString()
        this.grant=parcel.readString()
        this.isFree=parcel.readValue(Boolean::class.java.classLoader)as? Boolean

    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which naming the
     * companion object CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<VideoMicrolessonContentInfo> {
        override fun createFromParcel(parcel: Parcel): VideoMicrolessonContentInfo {
            return VideoMicrolessonContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoMicrolessonContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
