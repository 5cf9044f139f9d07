/*
 * Expandable group of explanation words. Item type 0 and level 0 mark it as a top-level header,
 * while its ChineseExplainContentWord children report type 1. It can be parceled, and each entry
 * of subcont is written and rebuilt through the word class's own writeToParcel and CREATOR.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ChineseExplainContentInfo() : AbstractExpandableItem<ChineseExplainContentWord>(), MultiItemEntity, Parcelable {
    var title: String? = null
    var subcont: List<ChineseExplainContentWord>? = null
    var number: Int? = null

    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries title, number and subcont, and the Parcel constructor must read them back
     * in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // writeValue keeps a null number apart from any real Int, and the constructor's as? cast
        // turns it back into null.
        dest.writeValue(number)
        // writeTypedList records a null list as -1, so createTypedArrayList gives back null rather
        // than an empty list.
        dest.writeTypedList(subcont)
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        number = parcel.readValue(Int::class.java.classLoader) as? Int
        subcont = parcel.createTypedArrayList(ChineseExplainContentWord.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<ChineseExplainContentInfo> {
        override fun createFromParcel(parcel: Parcel): ChineseExplainContentInfo {
            return ChineseExplainContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChineseExplainContentInfo?> {
            return arrayOfNulls(size)
        }
    }


}
