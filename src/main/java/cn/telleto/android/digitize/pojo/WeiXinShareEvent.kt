/*
 * Carries whether a WeChat share succeeded across Android parcels, stored as a single byte.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class WeiXinShareEvent(private var shareStatus:Boolean): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes true as 1 and false as 0; the parcel constructor treats any nonzero byte as true.
        parcel.writeByte(if (shareStatus) 1 else 0)
    }

    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())
    companion object CREATOR : Parcelable.Creator<WeiXinShareEvent> {
        override fun createFromParcel(parcel: Parcel): WeiXinShareEvent {
            return WeiXinShareEvent(parcel)
        }

        override fun newArray(size: Int): Array<WeiXinShareEvent?> {
            return arrayOfNulls(size)
        }
    }
}
