package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment;
import cn.telleto.android.digitize.pojo.HomeModuleInfo;

import java.util.List;

public final class VipSubInfoClickListener implements ItemViewCallback {
   public final ModuleUserVipInfoFragment fragment;

   public VipSubInfoClickListener(ModuleUserVipInfoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemView(int position, View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ScaleListener sharedConfig = ModuleUserVipInfoFragment.sharedConfig;
      ModuleUserVipInfoFragment fragment = this.fragment;
      HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo selected = null;
      sd priceAdapter = fragment.getPriceAdapter();
      if (priceAdapter != null) {
         List priceList = priceAdapter.priceList;
         if (priceList != null) {
            selected = (HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo)priceList.get(position);
         }
      }

      if (selected != null && !selected.getSelect()) {
         sd adapter = fragment.getPriceAdapter();
         if (adapter != null) {
            List priceList = adapter.priceList;
            if (priceList != null) {
               for (Object entry : priceList) {
                  ((HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo)entry).setSelect(false);
               }
            }
         }

         selected.setSelect(true);
         RecyclerView.Adapter recyclerAdapter = fragment.getPriceAdapter();
         if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
         }

         ModuleUserVipInfoFragment.bindPriceInfo(fragment, selected);
      }

   }
}
