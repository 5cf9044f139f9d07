/*
 * Parcelable holder for one calligraphy content entry, so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class CalligraphyContentInfo() : Parcelable {

    var id: Int? = null
    var title: String? = null
    private var phase: Int? = null
    private var publish_date: String? = null
    private var video: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the boxed Int with its type, so a null id survives the round trip, which
        // writeInt could not carry.
        dest.writeValue(id)
        dest.writeString(title)
        dest.writeValue(phase)
        dest.writeString(publish_date)
        dest.writeString(video)
    }

    constructor(parcel: Parcel) : this() {
        // The as? cast turns anything that is not an Int, including a null read back, into null
        // instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        phase = parcel.readValue(Int::class.java.classLoader) as? Int
        publish_date = parcel.readString()
        video = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CalligraphyContentInfo> {
        override fun createFromParcel(parcel: Parcel): CalligraphyContentInfo {
            return CalligraphyContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<CalligraphyContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
