/*
 * Carries a WeChat login result (open id, access token and a status code) across Android parcels.
 * writeToParcel and the parcel constructor must keep the same field order.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class WeiXinLoginEvent(var openId: String?, var access_token: String?):Parcelable{
    var status = 0
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openId)
        parcel.writeString(access_token)
        parcel.writeInt(status)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
        // Status is read last because writeToParcel writes it after the two strings; a freshly
        // built event keeps status 0.
        status = parcel.readInt()
    }
    companion object CREATOR : Parcelable.Creator<WeiXinLoginEvent> {
        override fun createFromParcel(parcel: Parcel): WeiXinLoginEvent {
            return WeiXinLoginEvent(parcel)
        }

        override fun newArray(size: Int): Array<WeiXinLoginEvent?> {
            return arrayOfNulls(size)
        }
    }

}
