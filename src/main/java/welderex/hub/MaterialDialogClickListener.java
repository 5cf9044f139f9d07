/*
 * Handles a dialog button for one of two callers, chosen by the constructor: mode 0 re-downloads a
 * study material item shown in DigitizeStudyFragment, and mode 1 forwards the press to
 * RobotChatListAdapter. payload and extra hold different types per mode and onClick casts them
 * back, so they stay valid only as the two constructors pair them.
 */
package welderex.hub;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment;
import cn.telleto.android.digitize.module.robot.adapter.RobotChatListAdapter;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;

import com.welderex.framework.api.WelderexAppFileApi;

import java.io.File;
import java.util.Objects;

public final class MaterialDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object payload;
    /**
     * Index into the fragment's book list in mode 0, where it must still be a valid index in
     * getBookEntities when the button is pressed.
     */
    public final int position;
    public final Object extra;

    public MaterialDialogClickListener(RobotChatListAdapter adapter, int position, String text) {
        this.mode = 1;
        this.payload = adapter;
        this.position = position;
        this.extra = text;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                StudyMaterialInfo info = (StudyMaterialInfo) this.payload;
                DigitizeStudyFragment fragment = (DigitizeStudyFragment) this.extra;
                int index = this.position;
                // Remove the module files, then download them again
                WelderexAppFileApi.deleteFileOrDir(WelderexAppFileApi.Companion.getFileStoragePath("module/") + info.getDtype() + File.separator);
                ((StudyMaterialInfo) fragment.getBookEntities().get(index)).setHasNew(false);
                ((StudyMaterialInfo) fragment.getBookEntities().get(index)).setHasDownload(false);
                RecyclerView.Adapter adapter = fragment.getBookAdapter();
                // A missing adapter only skips the row refresh; the download below still starts.
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
                BaseDownloadViewModel downloadViewModel = fragment.getDownloadViewModel();
                Context context = fragment.requireContext();
                // Throws NullPointerException when durl is null, after the module files were
                // already deleted and the flags reset.
                String durl = Objects.requireNonNull(info.getDurl());
                // The local file name is derived from durl, while the URL itself is passed on as
                // text.
                BaseDownloadViewModel.Companion.startCdnDirectDownloadFromModel(downloadViewModel, context, FileNameUtils.urlToFileName(durl), String.valueOf(info.getDurl()), fragment);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            }
            default:
                // Passes the adapter, position, saved text and pressed button index on unchanged;
                // this path does not dismiss the dialog itself.
                RobotChatListAdapter.handleMenuAction((RobotChatListAdapter) this.payload, this.position, (String) this.extra, i);
                return;
        }
    }

    public MaterialDialogClickListener(StudyMaterialInfo info, DigitizeStudyFragment fragment, int position) {
        this.mode = 0;
        this.payload = info;
        this.extra = fragment;
        this.position = position;
    }
}
