/*
 * Describes one keyword entry: word, pinyin, definition, type and id, plus a timestamp. A
 * multi-item adapter shows it as view type 1, and it is parcelled field by field.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

class CourseKeywordLearningInfo() : MultiItemEntity, Parcelable{
    var def:String? = null
    var dtype:String? = null
    var pinyin:String? = null
    var timestamp:Long = 0
    var uwid:String? = null
    var word:String? = null

    override fun describeContents(): Int {
        return 0
    }

    override public fun getItemType(): Int {
    return 1
}

    /**
     * The write order is uwid, dtype, word, pinyin, timestamp, def, and the Parcel constructor
     * must read in exactly this order. A Parcel has no field names, so swapping two reads would
     * put the word into dtype, or read string bytes as the long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uwid)
        parcel.writeString(dtype)
        parcel.writeString(word)
        parcel.writeString(pinyin)
        parcel.writeLong(timestamp)
        parcel.writeString(def)
    }

    constructor(parcel: Parcel) : this() {
        uwid = parcel.readString()
        dtype = parcel.readString()
        word = parcel.readString()
        pinyin = parcel.readString()
        timestamp = parcel.readLong()
        def = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CourseKeywordLearningInfo> {
        override fun createFromParcel(parcel: Parcel): CourseKeywordLearningInfo {
            return CourseKeywordLearningInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseKeywordLearningInfo?> {
            return arrayOfNulls(size)
        }
    }
}
