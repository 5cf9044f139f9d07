/*
 * Holds one story entry as mutable nullable fields and lets it cross Android process or component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor must visit the fields in
 * exactly the same order, because a Parcel stores values by position and not by name. Nullable
 * numbers go through writeValue and readValue so that a null survives the round trip. The CREATOR
 * companion is what the platform calls to rebuild instances and arrays.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class IdiomStoryContentInfo() : Parcelable {
    var title: String? = null
    var id: String? = null
    var createData: String? = null
    var audio: String? = null
    var html: String? = null
    /**
     * This field is private and only moves through the parcel, so its value is kept when the
     * object is copied across.
     */
    private var htmlhead: String? = null
    var start: Long? = null
    var end: Long? = null
    var endState: Int? = null
    var endAfter: Long? = null
    var startBefore: Long? = null
    var date: String? = null
    var display_time: Long? = null
    var img: String? = null
    var parentUwid: List<String>? = null
    var dailyTitle: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(createData)
        parcel.writeString(audio)
        parcel.writeString(html)
        parcel.writeString(htmlhead)
        // writeValue records a type tag, or a null marker, before the value, which lets readValue
        // give back null for an unset Long.
        parcel.writeValue(start)
        parcel.writeValue(end)
        parcel.writeValue(endState)
        parcel.writeValue(endAfter)
        parcel.writeValue(startBefore)
        parcel.writeString(date)
        parcel.writeValue(display_time)
        parcel.writeString(img)
        // A null list is written as a null marker, and createStringArrayList then returns null
        // again.
        parcel.writeStringList(parentUwid)
        parcel.writeString(dailyTitle)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads mirror writeToParcel one for one. The as? casts turn a value of an unexpected type
     * into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        id = parcel.readString()
        createData = parcel.readString()
        audio = parcel.readString()
        html = parcel.readString()
        htmlhead = parcel.readString()
        start = parcel.readValue(Long::class.java.classLoader) as? Long
        end = parcel.readValue(Long::class.java.classLoader) as? Long
        endState = parcel.readValue(Int::class.java.classLoader) as? Int
        endAfter = parcel.readValue(Long::class.java.classLoader) as? Long
        startBefore = parcel.readValue(Long::class.java.classLoader) as? Long
        date = parcel.readString()
        display_time = parcel.readValue(Long::class.java.classLoader) as? Long
        img = parcel.readString()
        parentUwid = parcel.createStringArrayList()
        dailyTitle = parcel.readString()
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<IdiomStoryContentInfo> {
        override fun createFromParcel(parcel: Parcel): IdiomStoryContentInfo {
            return IdiomStoryContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<IdiomStoryContentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
