/*
 * A Parcelable image record made of three nullable strings and an int resource value.
 * writeToParcel and the Parcel constructor must keep the same order: name, url and def, then res.
 * CREATOR rebuilds single instances and arrays.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

class InsideImage() : Parcelable {

    var name: String? = null
    var url: String? = null
    var def: String? = null
    var res:Int=0

    /**
     * This is an ordinary method with an empty body and not a constructor. The constructor is the
     * primary one declared on the class.
     */
    fun InsideImage() {

    }


    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        //必须与读取的顺序一致，不然会出现获取数据出错
        //序列化
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(def)
        // res is written as a plain int, so it has no null state and defaults to 0.
        dest.writeInt(res)

    }

    /**
     * The read order must match writeToParcel exactly, or each field would receive its neighbour's
     * value.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        url = parcel.readString()
        def = parcel.readString()
        res = parcel.readInt()


    }

    companion object CREATOR : Parcelable.Creator<InsideImage> {
        override fun createFromParcel(parcel: Parcel): InsideImage {
            return InsideImage(parcel)
        }

        override fun newArray(size: Int): Array<InsideImage?> {
            return arrayOfNulls(size)
        }
    }

}
