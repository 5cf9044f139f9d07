package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment;
import cn.telleto.android.digitize.pojo.HomeModuleInfo;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.policy.api.WelderexUserPolicyApi;

import java.util.List;

/**
 * The VIP page's price and agreement taps: as the span on the auto-renewal agreement link
 * (ModuleUserVipInfoFragment.bindPriceInfo) a tap opens the auto-renewal agreement; as the price
 * list's item callback a tap selects that price alone and binds it.
 */
public final class VipSubInfoClickListener extends ClickableSpan implements ItemViewCallback {
   public final ModuleUserVipInfoFragment fragment;

   public VipSubInfoClickListener(ModuleUserVipInfoFragment fragment) {
      this.fragment = fragment;
   }

   /** Opens the auto-renewal agreement, as the member policy view's link does. */
   @Override
   public final void onClick(View widget) {
      WelderexUserPolicyApi.showWebPage(fragment.getContext(),
              "policy/auto_renewal.html?atype=" + WelderexAppEnvApi.Companion.getAtypeId(), null, null);
   }

   @Override
   public final void onItemView(int position, View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ModuleUserVipInfoFragment fragment = this.fragment;
      HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo selected = null;
      VipMemberItemBinder priceAdapter = fragment.getPriceAdapter();
      if (priceAdapter != null) {
         List priceList = priceAdapter.items;
         if (priceList != null) {
            selected = (HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo)priceList.get(position);
         }
      }

      if (selected != null && !selected.getSelect()) {
         VipMemberItemBinder adapter = fragment.getPriceAdapter();
         if (adapter != null) {
            List priceList = adapter.items;
            if (priceList != null) {
               for (Object entry : priceList) {
                  ((HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo)entry).setSelect(false);
               }
            }
         }

         selected.setSelect(true);
         VipMemberItemBinder recyclerAdapter = fragment.getPriceAdapter();
         if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
         }

         ModuleUserVipInfoFragment.bindPriceInfo(fragment, selected);
      }

   }
}
