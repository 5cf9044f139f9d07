package welderex.hub

import android.os.Parcel
import android.os.Parcelable
import cn.telleto.android.digitize.widgets.dialog.BottomMenuDialog

/** BottomMenuDialog's Parcelable CREATOR: rebuilds the dialog from what writeToParcel stored. */
class BottomMenuDialogCreator : Parcelable.Creator<BottomMenuDialog> {

    override fun createFromParcel(parcel: Parcel): BottomMenuDialog = BottomMenuDialog(parcel)

    override fun newArray(size: Int): Array<BottomMenuDialog?> = arrayOfNulls(size)
}
