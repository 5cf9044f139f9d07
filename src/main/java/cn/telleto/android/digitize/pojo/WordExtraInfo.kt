/*
 * Carries the lookup options for opening a word across Android parcels; most fields are nullable
 * strings tied to word_uwid. writeToParcel and the parcel constructor form one sequence, so each
 * value must be read back at the position where it was written. Adding or moving a field means
 * changing both places together.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class WordExtraInfo(var word_uwid:String?): Parcelable {
    var uwidIndex: Int? = null
    var auto_uwid: String? = null
    var senseIndex: String? = null
    var wordfinder: String? = null
    var indexTitle: String? = null
    var activeDtype: String? = null
    var needActives: String? = null
    var gtype: String? = null
    var hasTabs: String? = null
    var aimsense: String? = null
    var crossSearch: String? = null
    var searchType:String?=null
    var freeUwid = false
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word_uwid)
        // writeValue stores a type tag with the value, so a null uwidIndex survives the round
        // trip, which writeInt could not do.
        parcel.writeValue(uwidIndex)
        parcel.writeString(auto_uwid)
        parcel.writeString(senseIndex)
        parcel.writeString(wordfinder)
        parcel.writeString(indexTitle)
        parcel.writeString(activeDtype)
        parcel.writeString(needActives)
        parcel.writeString(gtype)
        parcel.writeString(hasTabs)
        parcel.writeString(aimsense)
        parcel.writeString(crossSearch)
        parcel.writeString(searchType)
    }

    /**
     * word_uwid is read first to feed the primary constructor, then the remaining fields in write
     * order.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        // readValue returns a boxed Integer or null, and the safe cast keeps null as null instead
        // of throwing.
        uwidIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        auto_uwid = parcel.readString()
        senseIndex = parcel.readString()
        wordfinder = parcel.readString()
        indexTitle = parcel.readString()
        activeDtype = parcel.readString()
        needActives = parcel.readString()
        gtype = parcel.readString()
        hasTabs = parcel.readString()
        aimsense = parcel.readString()
        crossSearch = parcel.readString()
        searchType = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<WordExtraInfo> {
        override fun createFromParcel(parcel: Parcel): WordExtraInfo {
            return WordExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<WordExtraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
