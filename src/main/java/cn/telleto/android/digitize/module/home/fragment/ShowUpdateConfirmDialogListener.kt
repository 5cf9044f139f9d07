/*
 * Confirms a module update. It deletes the stored module directory for the row's dtype, marks the
 * row at position as not new and not downloaded, and redraws it. It then restarts the download
 * with the fragment as listener and dismisses the dialog.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.DialogInterface
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import com.welderex.framework.api.WelderexAppFileApi
import welderex.hub.FileUtils
import welderex.hub.UrlUtils
import java.io.File

/**
 * position must be a valid index into the fragment's bookEntities, and materialInfo.durl must be
 * non-null, or invoke throws.
 */
class ShowUpdateConfirmDialogListener(
    private val materialInfo: StudyMaterialInfo,
    private val fragment: DigitizeStudyFragment,
    private val position: Int
) : (DialogInterface?, Int) -> Unit {
    override fun invoke(dialog: DialogInterface?, which: Int) {
        /** 删除旧文件 */
        val dir = WelderexAppFileApi.getFileStoragePath("module/") + materialInfo.dtype + File.separator
        FileUtils.deleteDirectory(dir)
        /** 重置状态 */
        fragment.bookEntities[position].hasNew = false
        fragment.bookEntities[position].hasDownload = false
        fragment.bookAdapter?.notifyItemChanged(position)
        /** 执行下载 */
        fragment.downloadViewModel.startDownload(fragment.requireContext(), UrlUtils.getFileName(materialInfo.durl!!), materialInfo.durl.toString(), fragment)
        dialog?.dismiss()
    }
}
