/*
 * Carries a WeChat sign-in result (openId, access token, code, state) in a Parcel so it can travel
 * as an Intent extra between screens.
 */
package com.welderex.account.repo.network.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * The result of a WeChat sign-in handed to the account screens ("wx_login_event" extra).
 */
class AccountWeiXinLoginEvent(
    var openId: String? = null,
    var access_token: String? = null,
    var code: String? = null,
    var state: Int = 0
) : Parcelable {
    /**
     * Reads the fields back in the same order writeToParcel writes them; reordering either side
     * mixes up the values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(openId)
        dest.writeString(access_token)
        dest.writeString(code)
        dest.writeInt(state)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<AccountWeiXinLoginEvent> {
        override fun createFromParcel(parcel: Parcel) = AccountWeiXinLoginEvent(parcel)
        /**
         * Returns slots filled with null, of the requested size.
         */
        override fun newArray(size: Int): Array<AccountWeiXinLoginEvent?> = arrayOfNulls(size)
    }
}
