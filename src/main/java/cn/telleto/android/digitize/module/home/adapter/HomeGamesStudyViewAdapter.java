/*
 * Fills the header and child rows of a StudyMaterialInfo list. Headers show the title and an icon
 * picked by child type. Child rows split on book type 6208. Those rows show only the title, a
 * download percentage while downloading, and a banner chosen from dtype. Other rows show the
 * introduction or download status, a level progress bar whose max is the numeric gate, a start,
 * continue or finish button that forwards to the item click listener, and a banner looked up by a
 * name built from dtypeName. getItemViewType gives 0 for book type 6204 and 1 for every other
 * item, including a null one.
 */
package cn.telleto.android.digitize.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.databinding.LayoutHomeGameHeaderBinding;
import cn.telleto.android.digitize.databinding.LayoutStudyHomeGameItemBinding;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;
import cn.telleto.android.digitize.repo.system.ResourceBuilder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.utils.ViewHelper;

import com.welderex.framework.api.WelderexAppResApi;

import welderex.hub.HeaderChildAdapter;
import welderex.hub.SingletonProvider;

import kotlin.text.StringsKt;

public final class HomeGamesStudyViewAdapter extends HeaderChildAdapter<StudyMaterialInfo> {

   public HomeGamesStudyViewAdapter(Context context, int headerLayoutId, int childLayoutId) {
      super(context, headerLayoutId, childLayoutId);
   }

   @Override
   public void onChildBindItem(ViewDataBinding binding, Object data, RecyclerView.ViewHolder holder) {
      StudyMaterialInfo info = (StudyMaterialInfo)data;
      LayoutStudyHomeGameItemBinding itemBinding = (LayoutStudyHomeGameItemBinding)binding;
      // Rows of book type 6208 blank the introduction and the downloading text first, so a reused
      // row view never keeps the values of the item it showed before.
      if (info.getBookType() == 6208) {
         itemBinding.setTitle(info.getTitle());
         itemBinding.setIntroduction("");
         itemBinding.setDownloading("");
         // The percentage shows only while the item is not downloaded and its progress is above 0.
         // For example, progress 42 sets the text "42", while progress 0 leaves it empty.
         if (!info.getHasDownload() && info.getProgress() > 0) {
            itemBinding.setDownloading(String.valueOf(info.getProgress()));
         }
      } else {
         itemBinding.setTitle("");
         itemBinding.setDownloading("");
         itemBinding.setIntroduction(info.getIntroduction());
         itemBinding.setProgress(info.getGameLevelProgress());
         // The gate text is parsed as an int, e.g. "12" gives a max of 12.
         String text = info.getGate();
         Integer gate;
         if (text == null) {
            gate = null;
         } else {
            gate = StringsKt.toIntOrNull(text);
         }

         // A null gate, or a gate that is not a number, gives a max of 0.
         int value;
         if (gate == null) {
            value = 0;
         } else {
            value = gate;
         }

         itemBinding.setMax(value);
         // the row's button does what a tap on the row does: the item click of its position
         final android.view.View rowButton = itemBinding.materialButton2;
         ViewHelper.setClickListener(rowButton, clicked -> {
            // The position is read when the button is tapped, not at bind time, so it follows
            // later inserts or moves. With no listener set, the tap does nothing.
            if (itemClickListener != null) {
               itemClickListener.onItemView(holder.getAdapterPosition(), rowButton);
            }
            return kotlin.Unit.INSTANCE;
         });
         Context context = this.context;
         // An item not yet downloaded overrides the level progress with -1. While its progress is
         // above 0, it also replaces the introduction with the formatted download_loading string,
         // e.g. progress 30 is passed in as "30".
         if (!info.getHasDownload()) {
            itemBinding.setProgress(-1);
            if (info.getProgress() > 0) {
               value = R.string.download_loading;
               String progress = String.valueOf(info.getProgress());
               text = context.getString(value, progress);
               itemBinding.setIntroduction(text);
            } else {
               itemBinding.setIntroduction(info.getIntroduction());
            }
         }

         // The label compares level progress with getGameLevelMax, not with the gate: progress 0
         // gives start, 3 of 10 gives continue, and 10 of 10 or more gives finish.
         if (info.getGameLevelProgress() <= 0) {
            value = R.string.btn_game_start;
         } else if (info.getGameLevelProgress() < info.getGameLevelMax()) {
            value = R.string.btn_game_continue;
         } else {
            value = R.string.btn_game_finish;
         }

         text = context.getString(value);
         itemBinding.materialButton2.setText(text);
      }

      if (info.getBookType() == 6208) {
         ImageView banner = itemBinding.ivGameBanner;
         String dtype = info.getDtype();
         int bannerId = R.drawable.banner_chinesechallenge;
         if (dtype != null) {
            // The switch matches on hashCode and then confirms with equals, so only the exact
            // strings change the banner. A null or unmatched dtype keeps banner_chinesechallenge,
            // and "5042" and "5043" share one banner.
            switch (dtype.hashCode()) {
               case 1626712:
                  // "5041" keeps the default banner
                  break;
               case 1626713:
                  if (dtype.equals("5042")) {
                     bannerId = R.drawable.banner_idiomchaincontest;
                  }
                  break;
               case 1626714:
                  if (dtype.equals("5043")) {
                     bannerId = R.drawable.banner_idiomchaincontest;
                  }
                  break;
               case 1626716:
                  if (dtype.equals("5045")) {
                     bannerId = R.drawable.banner_wordchallenge;
                  }
                  break;
               case 1627550:
                  if (dtype.equals("5102")) {
                     bannerId = R.drawable.banner_studyclassicalchinese;
                  }
            }
         }

         banner.setImageResource(bannerId);
      } else {
         Object companion = ResourceBuilder.Companion;
         ResourceBuilder builder = SingletonProvider.getResourceBuilder();
         // The drawable name is "banner_" plus dtypeName, e.g. dtypeName "abc" looks up
         // "banner_abc", and a null dtypeName appends "null". An id of 0 or less clears the image.
         StringBuilder name = new StringBuilder();
         name.append("banner_");
         name.append(info.getDtypeName());
         int drawableId = WelderexAppResApi.Companion.getDrawableIdByName(name.toString());
         if (drawableId > 0) {
            itemBinding.ivGameBanner.setImageResource(drawableId);
         } else {
            itemBinding.ivGameBanner.setImageDrawable(null);
         }
      }

   }

   @Override
   public void onHeaderBindItem(ViewDataBinding binding, Object data, RecyclerView.ViewHolder holder) {
      StudyMaterialInfo info = (StudyMaterialInfo)data;
      ((LayoutHomeGameHeaderBinding)binding).setTitle(info.getTitle());
      // The header icon is chosen by getChildType, not by book type.
      if (info.getChildType() == 6208) {
         ((LayoutHomeGameHeaderBinding)binding).ivHeaderVip.setImageResource(R.drawable.icon_challenge);
      } else {
         ((LayoutHomeGameHeaderBinding)binding).ivHeaderVip.setImageResource(R.drawable.icon_games);
      }

   }

   @Override
   public int getItemViewType(int position) {
      // The flag comes out true only for a non-null item of book type 6204, which maps to view
      // type 0. Any other item, including a null one at that position, maps to 1.
      boolean notMatched;
      label15: {
         StudyMaterialInfo item = this.getItem(position);
         if (item != null && item.getBookType() == 6204) {
            notMatched = true;
         } else {
            notMatched = false;
         }

         if (!notMatched) {
            notMatched = true;
            break label15;
         }

         notMatched = false;
      }

      byte viewType;
      if (notMatched) {
         viewType = 1;
      } else {
         viewType = 0;
      }

      return viewType;
   }
}
