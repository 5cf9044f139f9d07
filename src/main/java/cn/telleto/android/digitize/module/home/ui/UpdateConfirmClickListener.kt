/*
 * Handles the confirm button of an update dialog for one game row. It clears the row's dtype
 * folder under the module/ storage path, marks the row as neither new nor downloaded and redraws
 * it. It then starts a fresh download through the fragment's download view model, with
 * UpdateDownloadCallback for that row, and finally dismisses the dialog.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.DialogInterface
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import com.welderex.framework.api.WelderexAppFileApi
import welderex.hub.FileUtils
import java.io.File

/** 更新确认对话框点击确定后：清除旧文件并重新下载。*/
class UpdateConfirmClickListener(
    private val materialInfo: StudyMaterialInfo,
    private val adapterDatas: MutableList<StudyMaterialInfo>,
    private val position: Int,
    private val fragment: HomeTabGamesFragment,
) : (DialogInterface?, Int) -> Unit {
    override fun invoke(dialog: DialogInterface?, which: Int) {
        FileUtils.clearDirectory(
            WelderexAppFileApi.getFileStoragePath("module/") + (materialInfo.dtype)
                    + File.separator
        )
        adapterDatas[position].hasNew = false
        adapterDatas[position].hasDownload = false
        fragment.bookViewAdapter?.notifyItemChanged(position)
        fragment.downloadViewModel.startDSDDownload(
            fragment.requireContext(), materialInfo, fragment,
            UpdateDownloadCallback(adapterDatas, position, fragment))
        dialog?.dismiss()
    }

}
