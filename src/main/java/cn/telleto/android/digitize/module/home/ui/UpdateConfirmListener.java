/*
 * Runs the update when the dialog is confirmed. It deletes the item's module folder, marks the
 * list entry at position as neither new nor downloaded, and redraws that row. It then starts a DSD
 * download whose result marks the entry downloaded on success and redraws it again, and finally
 * dismisses the dialog.
 */
package cn.telleto.android.digitize.module.home.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;

import com.welderex.framework.api.WelderexAppFileApi;

import welderex.hub.FileUtils;

import java.io.File;
import java.util.List;

public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
   public final StudyMaterialInfo info;
   public final List adapterDatas;
   /**
    * position must still index the same item in adapterDatas when the dialog is confirmed, since
    * both the flag changes and the redraws go through it.
    */
   public final int position;
   public final HomeTabGamesFragment fragment;

   public UpdateConfirmListener(StudyMaterialInfo info, List adapterDatas, int position, HomeTabGamesFragment fragment) {
      this.info = info;
      this.adapterDatas = adapterDatas;
      this.position = position;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      List datas = this.adapterDatas;
      String fileStoragePath = WelderexAppFileApi.Companion.getFileStoragePath("module/");
      // The folder is the item's dtype under the module/ storage path. A null dtype puts the text
      // "null" in the path.
      FileUtils.deleteFiles(fileStoragePath + this.info.getDtype() + File.separator);
      int index = this.position;
      ((StudyMaterialInfo)datas.get(index)).setHasNew(false);
      ((StudyMaterialInfo)datas.get(index)).setHasDownload(false);
      HomeTabGamesFragment owner = this.fragment;
      RecyclerView.Adapter adapter = owner.getBookViewAdapter();
      if (adapter != null) {
         adapter.notifyItemChanged(index);
      }

      BaseDownloadViewModel model = owner.getDownloadViewModel();
      Context context = owner.requireContext();
      // When the download ends the row is drawn again with its new state.
      model.startDSDDownload(context, this.info, owner, ok -> {
         // A null or false result counts as failure: the entry stays not downloaded, but the row
         // is still redrawn.
         if (Boolean.TRUE.equals(ok)) {
            ((StudyMaterialInfo)datas.get(index)).setHasDownload(true);
         }
         RecyclerView.Adapter rowAdapter = owner.getBookViewAdapter();
         if (rowAdapter != null) {
            rowAdapter.notifyItemChanged(index);
         }
         return kotlin.Unit.INSTANCE;
      });
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
