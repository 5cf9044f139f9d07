/*
 * Parcelable record of a recommended item: the Parcel constructor and writeToParcel move the same
 * twelve fields in the same order, and the CREATOR companion rebuilds instances from a Parcel.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class RecommendTodayInfo() : Parcelable {
    var uwid: String? = null
    var dtype: String? = null
    var title: String? = null
    var id: String? = null
    var grant: String? = null
    var url: String? = null
    var img: String? = null
    var parentUwid: List<String>? = null
    var module: String? = null
    var moduleTitle: String? = null
    var live: String? = null
    var liveTime: String? = null

    /**
     * Reads must follow writeToParcel's order exactly; a Parcel carries no field names, so
     * swapping two reads would silently put, for example, title into dtype.
     */
    constructor(parcel: Parcel) : this() {
        uwid = parcel.readString()
        dtype = parcel.readString()
        title = parcel.readString()
        id = parcel.readString()
        grant = parcel.readString()
        url = parcel.readString()
        img = parcel.readString()
        // createStringArrayList pairs with writeStringList, and a null list written out comes back
        // as null.
        parentUwid = parcel.createStringArrayList()
        module = parcel.readString()
        moduleTitle = parcel.readString()
        live = parcel.readString()
        liveTime = parcel.readString()
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uwid)
        parcel.writeString(dtype)
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(grant)
        parcel.writeString(url)
        parcel.writeString(img)
        parcel.writeStringList(parentUwid)
        parcel.writeString(module)
        parcel.writeString(moduleTitle)
        parcel.writeString(live)
        parcel.writeString(liveTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The text omits img, parentUwid and module, and lists moduleTitle before id.
     */
    override fun toString(): String {
        return "RecommendTodayInfo(uwid=$uwid, dtype=$dtype, title=$title, moduleTitle=$moduleTitle, id=$id, grant=$grant, url=$url, live=$live, liveTime=$liveTime)"
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field that Parcelable requires; newArray
     * returns an array of nulls of the asked size.
     */
    companion object CREATOR : Parcelable.Creator<RecommendTodayInfo> {
        override fun createFromParcel(parcel: Parcel): RecommendTodayInfo {
            return RecommendTodayInfo(parcel)
        }

        override fun newArray(size: Int): Array<RecommendTodayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
