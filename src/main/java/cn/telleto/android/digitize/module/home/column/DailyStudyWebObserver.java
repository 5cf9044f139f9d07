/*
 * Forwards each observed value to one of three activity callbacks, chosen by the type fixed at
 * construction: 0 passes a BianxiWordInfo to onBianxiInfo, 1 passes a String to onPageData, and
 * any other type passes a String to onLoadRequested.
 */
package cn.telleto.android.digitize.module.home.column;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.pojo.BianxiWordInfo;

public final class DailyStudyWebObserver implements Observer {
   public final int type;
   public final DailyStudyWebActivity activity;

   public DailyStudyWebObserver(DailyStudyWebActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0:
            this.activity.onBianxiInfo((BianxiWordInfo)value);
            return;
         case 1:
            this.activity.onPageData((String)value);
            return;
         default:
            this.activity.onLoadRequested((String)value);
      }
   }
}
