/*
 * Click handler shared by two screens and chosen by type. Type 0 treats the host as a
 * ClipBoardWebActivity and closes its in-page web dialog and the mask over it. Any other type
 * treats the host as a WebBrowserHistoryActivity and offers to clear its history. The host must be
 * the activity that matches the type, or the cast throws ClassCastException. For the history page,
 * a non-empty adapter list leads to a confirm dialog and an empty one to a toast.
 */
package cn.telleto.android.digitize.module.set.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.telleto.android.digitize.module.base.BaseViewBindingActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import welderex.hub.AppDialogs;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivityClickListener implements View.OnClickListener {

  /**
   * 0 selects the clipboard web page, and every other value selects the browser history page.
   */
  public final int type;

  public final BaseViewBindingActivity activity;

  public ActivityClickListener(BaseViewBindingActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    BaseViewBindingActivity host = this.activity;

    switch (this.type) {
      case 0:
        {
          // The toolbar mask over the page's own dialog: close the dialog and the mask.
          ClipBoardWebActivity clipBoard = (ClipBoardWebActivity) host;
          clipBoard.onWebDialogShow(false);
          // The JS bridge can be null; the dialog flag above is still cleared in that case.
          if (clipBoard.getJsInterface() != null) {
            clipBoard.getJsInterface().hideWebInsideDialog();
          }
        }
        break;
      default:
        WebBrowserHistoryActivity historyActivity = (WebBrowserHistoryActivity) host;
        WebBrowserHistoryFragment frag = historyActivity.getFragment();
        if (frag != null) {
          BaseQuickAdapter adapter = frag.adapter;
          List data;
          int size;
          // A null adapter or null data counts as size 0, so the toast is shown instead of the
          // dialog.
          if (adapter != null && (data = adapter.getData()) != null) {
            size = data.size();
          } else {
            size = 0;
          }

          if (size > 0) {
            Context context = frag.getContext();
            String title = frag.getString(R.string.title_prompt);
            String message = frag.getString(R.string.is_clear_all_history);
            String confirm = frag.getString(R.string.title_confirm);
            Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
            ClearAllHistoryListener onConfirm = new ClearAllHistoryListener(frag);
            // The dialog only asks; ClearAllHistoryListener, bound to frag, does the clearing once
            // the user confirms.
            AppDialogs.INSTANCE.showCommonDialog(context, title, message, confirm, onConfirm);
          } else {
            frag.showToastRes(R.string.clibboard_no_history);
          }
        }

        // Runs whether or not a dialog was shown or confirmed, and even when the fragment is null.
        historyActivity.setResult(Activity.RESULT_OK);
    }
  }
}
