/*
 * Single explanation word shown as a child row (item type 1) under a ChineseExplainContentInfo
 * header. It is parceled as part of that header's subcont list.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class ChineseExplainContentWord() : MultiItemEntity, Parcelable {
    override fun getItemType(): Int {
        return 1
    }

    var id: String? = null
    var word: String? = null
    var createData: String? = null
    var img: String? = null
    var parentUwid: List<String>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id, word and createData go out in this order, and the Parcel constructor reads them back
        // in the same order. A mismatch on either side would shift every later string into the
        // wrong field.
        dest.writeString(id)
        dest.writeString(word)
        dest.writeString(createData)

    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        word = parcel.readString()
        createData = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ChineseExplainContentWord> {
        override fun createFromParcel(parcel: Parcel): ChineseExplainContentWord {
            return ChineseExplainContentWord(parcel)
        }

        override fun newArray(size: Int): Array<ChineseExplainContentWord?> {
            return arrayOfNulls(size)
        }
    }


}
