/*
 * Handles a tap on a games list row by its position. A downloaded item of book type 6208 opens
 * ChineseChallengeActivity with its dtype and parent dtype and records a statistic label. Other
 * downloaded items open the game center, or, when they have a new version, show an update dialog
 * whose confirm runs UpdateConfirmListener. An item that is not downloaded starts a CDN download
 * unless a job for its id is already active. It then finds its row through the view model's
 * download-id map and sets that row's progress to 1.
 */
package cn.telleto.android.digitize.module.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.module.challenge.ui.ChineseChallengeActivity;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.repo.io.api.StatisticBuilder;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AppDialogs;
import welderex.hub.HeaderChildAdapter;
import welderex.hub.DialogActionListener;
import com.welderex.framework.repo.io.api.StatisticLabelRecorder;
import welderex.hub.IoRepoHolder;
import welderex.hub.ItemViewCallback;
import welderex.hub.FileNameUtils;

import java.util.Iterator;
import java.util.List;


public final class GamesItemClickListener implements ItemViewCallback {
   public final HomeTabGamesFragment fragment;

   public GamesItemClickListener(HomeTabGamesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemView(int position, View view) {
      // A negative position, such as RecyclerView.NO_POSITION (-1) for a row no longer bound, is
      // ignored, as is a position with no item.
      if (position >= 0) {
         HomeTabGamesFragment owner = this.fragment;
         StudyMaterialInfo item = owner.getBookViewAdapter().getItem(position);
         if (item != null) {
            boolean downloaded = BaseDownloadViewModel.Companion.isStudyMaterialDownloaded(item);
            WelderexLogApi log = WelderexLogApi.INSTANCE;
            String dtype;
            if (downloaded) {
               if (item.getBookType() == 6208) {
                  log.uLog("\u5b66\u4e60\u9996\u9875\u8fdb\u5165\u6c49\u5b57\u5927\u6311\u6218");
                  Intent intent = new Intent(owner.getContext(), ChineseChallengeActivity.class);
                  intent.putExtra("extra_module_dtype", item.getDtype());
                  intent.putExtra("extra_parent_dtype", item.getPkDtype());
                  dtype = item.getDtype();
                  // The label is "app_404_" plus the dtype, e.g. dtype "5042" gives
                  // "app_404_5042". With no dtype, no label is recorded, but the activity still
                  // opens.
                  if (dtype != null) {
                     StatisticLabelRecorder statistic = IoRepoHolder.getStatisticBuilder();
                     StringBuilder label = new StringBuilder();
                     label.append("app_404_");
                     label.append(dtype);
                     StatisticBuilder.addLabel(label.toString());
                  }

                  Context context = owner.getContext();
                  // A fragment with no context skips the launch, after the label has already been
                  // recorded.
                  if (context != null) {
                     context.startActivity(intent);
                  }
               } else if (!item.getHasNew()) {
                  log.uLog("\u5b66\u4e60\u9996\u9875\u8fdb\u5165\u8bfe\u7a0b/\u6e38\u620f:" + item.getGrant());
                  owner.openGameCenter(item);
               } else {
                  log.uLog("\u5b66\u4e60\u9996\u9875\u66f4\u65b0\u8bfe\u7a0b/\u6e38\u620f:" + item.getTitle());
                  HeaderChildAdapter adapter = owner.getBookViewAdapter();
                  // With no adapter or no item list, no dialog is shown. The list and the tapped
                  // position are handed to the confirm listener, which updates that entry.
                  if (adapter != null) {
                     List datas = adapter.items;
                     if (datas != null) {
                        if (item.isForce() != 1) {
                           AppDialogs dialogs = AppDialogs.INSTANCE;
                           // A single confirm whose action is the same update as the choice dialog's.
                           dialogs.showAlertDialog(owner.requireContext(), owner.getString(R.string.update_dialog_title), String.valueOf(item.getUpdateInfo()), owner.getString(R.string.update_down_load_rightnow), new UpdateConfirmListener(item, datas, position, owner), null, null);
                        } else {
                           // When isForce is 1, the dialog adds a delay_to_update button handled
                           // by DialogActionListener with code 3.
                           AppDialogs dialogs = AppDialogs.INSTANCE;
                           dialogs.showAlertDialog(owner.requireContext(), owner.getString(R.string.update_dialog_title), String.valueOf(item.getUpdateInfo()), owner.getString(R.string.update_down_load_rightnow), new UpdateConfirmListener(item, datas, position, owner), owner.getString(R.string.delay_to_update), new DialogActionListener(item, owner, 3));
                        }
                     }
                  }
               }
            } else {
               log.uLog("\u5b66\u4e60\u9996\u9875\u4e0b\u8f7d\u8bfe\u7a0b:" + item.getTitle());
               // A running download job for this id only shows a toast, so a tap never starts a
               // second download of the same item.
               if (owner.getDownloadViewModel().isJobActive(item.getId())) {
                  owner.showToastText(owner.getString(R.string.update_downloading));
               } else {
                  String url = item.getDurl();
                  // A null or empty download address is logged as an error with the item id, and
                  // the tap ends without downloading.
                  if (url == null || url.length() == 0) {
                     WelderexLogApi errorLog = WelderexLogApi.INSTANCE;
                     String tag = owner.getLogTag();
                     StringBuilder message = new StringBuilder();
                     message.append(item.getId());
                     message.append("\u4e0b\u8f7d\u5730\u5740\u4e3a\u7a7a\uff01");
                     errorLog.error(tag, message.toString());
                     return;
                  }

                  BaseDownloadViewModel model = owner.getDownloadViewModel();
                  Context context = owner.requireContext();
                  String durl = item.getDurl();
                  String fileName = FileNameUtils.getFileName(durl);
                  // The file name passed to the download is derived from the download URL. It is
                  // derived again below to build the lookup key.
                  BaseDownloadViewModel.Companion.startCdnDirectDownloadFromModel(model, context, fileName, String.valueOf(item.getDurl()), owner);
                  durl = item.getDurl();
                  String name = FileNameUtils.getFileName(durl);
                  owner.showToastText(owner.getString(R.string.ciku_down_start));
                  // The key is the file name up to its first dot, e.g. "game.zip" gives "game" and
                  // "a.b.zip" gives "a". An empty name skips the row update.
                  if (name.length() != 0) {
                     String key = name;
                     if (name.contains(".")) {
                        int dotIndex = name.indexOf(".");
                        key = name.substring(0, dotIndex);
                     }

                     Iterator iterator = ((Iterable)owner.getViewModel().getDownloadIdMap().keySet()).iterator();

                     Object found;
                     // Takes the first downloadIdMap key, in keySet order, that contains
                     // key. The result is null when none does.
                     do {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }

                        found = iterator.next();
                     } while (!kotlin.text.StringsKt.contains((CharSequence)found, key, false));

                     String matchedKey = (String)found;
                     if (owner.getViewModel().getDownloadIdMap().containsKey(matchedKey)) {
                        HeaderChildAdapter bookAdapter = owner.getBookViewAdapter();
                        List items;
                        if (bookAdapter != null) {
                           items = bookAdapter.items;
                        } else {
                           items = null;
                        }

                        // The map value is the row index. A missing value becomes -1, which leaves
                        // every row unchanged.
                        Integer index = owner.getViewModel().getDownloadIdMap().get(matchedKey);
                        int itemIndex;
                        if (index != null) {
                           itemIndex = index;
                        } else {
                           itemIndex = -1;
                        }

                        if (itemIndex >= 0) {
                           // An index past the end of the list returns early, e.g. index 5 with 5
                           // items.
                           if (items == null || items.isEmpty() || items.size() <= itemIndex) {
                              return;
                           }

                           StudyMaterialInfo target = (StudyMaterialInfo)items.get(itemIndex);
                           if (target != null) {
                              // For an entry not marked downloaded, progress 1 is above 0, so
                              // HomeGamesStudyViewAdapter draws it as downloading on the redraw
                              // below.
                              target.setProgress(1);
                           }

                           RecyclerView.Adapter changedAdapter = owner.getBookViewAdapter();
                           if (changedAdapter != null) {
                              changedAdapter.notifyItemChanged(itemIndex);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }
}
