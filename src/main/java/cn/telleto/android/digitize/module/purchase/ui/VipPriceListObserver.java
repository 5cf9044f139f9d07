/*
 * When buying is open and the observed list has prices, picks one price to select, binds it to the
 * fragment and gives a copy of the list to the price adapter. It then updates the purchase panel.
 * With buying closed it defers to refreshPurchaseState; otherwise it shows or hides the pay
 * content, buttons and chart by whether prices arrived, hides the close-buy hint and rights tab,
 * and posts a tab state. It always ends by passing whether prices arrived to the fragment's
 * afterLoadView callback.
 */
package cn.telleto.android.digitize.module.purchase.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBinding;
import cn.telleto.android.digitize.pojo.HomeModuleInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppAuthApi;

import kotlin.jvm.internal.Intrinsics;
import welderex.hub.VipMemberItemBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


/** 会员价格列表 LiveData 的观察者：刷新价格列表与选中项，并更新购买面板的显示。 */
public final class VipPriceListObserver implements Observer {

    public final ModuleUserVipInfoFragment fragment;

    public VipPriceListObserver(ModuleUserVipInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        Object platformTempObj1 = null;
        ModuleUserVipInfoFragment it = this.fragment;
        // A null list counts as empty, so it skips selection and later hides the price views.
        boolean notEmpty = list != null && !list.isEmpty();
        if (notEmpty) {
            // 关闭购买时不刷新价格列表
            if (!ModuleUserVipInfoFragment.isCloseBuyEnabled()) {
                VipMemberItemBinder priceAdapter = it.getPriceAdapter();
                if (priceAdapter != null) {
                    // 已登录且已授权时找 upcoupon 的价格，否则找 payType 是 autopay 的价格
                    List<HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo> sourcePriceList = new ArrayList<>(list);

                    Object selectedItemTempObj = null;
                    // Both search loops stop at the first match, so only the earliest qualifying
                    // item is taken. With no match, the first list item is the default, which
                    // exists because the list was checked non-empty.
                    if (WelderexAppAccountApi.Companion.isLogin() && WelderexAppAuthApi.isAuthorize("5376768", true)) {
                        Iterator it2 = sourcePriceList.iterator();
                        while (true) {
                            boolean value = false;
                            if (it2.hasNext()) {
                                Object tempObj = it2.next();
                                if (((HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) tempObj).getUpcoupon()) {
                                    value = true;
                                }
                                if (value) {
                                    selectedItemTempObj = tempObj;
                                    break;
                                }
                        } else {
                                break;
                            }
                        }
                    } else {
                        Iterator it2 = sourcePriceList.iterator();
                        while (true) {
                            boolean equal = false;
                            if (it2.hasNext()) {
                                Object tempObj = it2.next();
                                if (Intrinsics.areEqual(((HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) tempObj).getPayType(), "autopay")) {
                                    equal = true;
                                }
                                if (equal) {
                                    selectedItemTempObj = tempObj;
                                    break;
                                }
                        } else {
                                break;
                            }
                        }
                    }
                    HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo selectedItem = (HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) selectedItemTempObj;
                    if (selectedItem == null) {
                        selectedItem = sourcePriceList.get(0);
                    }

                    // 已有选中的价格则沿用，否则只选中上面找到的价格
                    Iterator it3 = sourcePriceList.iterator();
                    // Example: for items [A autopay, B upcoupon, C], none selected and a guest
                    // user, A is picked, every flag is cleared and A's flag is set; if C already
                    // had select true, C is bound and no flags change.
                    while (true) {
                        if (it3.hasNext()) {
                            Object obj = it3.next();
                            if (((HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) obj).getSelect()) {
                                platformTempObj1 = obj;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo willSelectedItem = (HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) platformTempObj1;
                    if (willSelectedItem != null) {
                        selectedItem = willSelectedItem;
                    } else {
                        for (HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo item : sourcePriceList) {
                            item.setSelect(false);
                        }
                        selectedItem.setSelect(true);
                    }
                    // The chosen item is bound before the adapter receives the list.
                    ModuleUserVipInfoFragment.bindPriceInfo(it, selectedItem);

                    // The adapter receives the copied list, not the observed one; the items are
                    // shared, so the select flags set above are seen through both lists.
                    priceAdapter.setItems(sourcePriceList);
                }
            }
        }
        // This panel update runs for empty lists too, unlike the selection step above.
        if (ModuleUserVipInfoFragment.isCloseBuyEnabled()) {
            fragment.refreshPurchaseState();
        } else {
            FragmentLayoutVipMemberBinding binding = fragment.getDataBinding();
            boolean isPriceListEmpty = !notEmpty;
            View llCloseBuyHint = binding.llCloseBuyHint;
            // Only the hint view is null-checked before hiding; the other views here are used
            // without a check.
            if (llCloseBuyHint != null) {
                llCloseBuyHint.setVisibility(View.GONE);
            }

            // Example: an empty list gives GONE for the pay content, purchase buttons and chart,
            // while a list of three prices gives VISIBLE for all three.
            int priceListVisibility = isPriceListEmpty ? View.GONE : View.VISIBLE;

            binding.includeMergeVip.llPayContent.setVisibility(priceListVisibility);

            binding.clPurchaseButtons.setVisibility(priceListVisibility);

            binding.includePurchaseRights.llVipTabRoot.setVisibility(View.GONE);

            binding.ivChart.setVisibility(priceListVisibility);

            // The posted map marks tab 0 false and tab 1 true. postValue delivers it on the main
            // thread later, so observers see it only after this method returns.
            HashMap<Integer, Boolean> changedMap = new HashMap<>();
            changedMap.put(0, false);
            changedMap.put(1, true);
            fragment.getPurchaseViewModel().getTabState().postValue(changedMap);
        }
        // The chart image is set whenever buying is open, even when the chart was just hidden for
        // an empty list.
        if (!ModuleUserVipInfoFragment.isCloseBuyEnabled()) {
            FragmentLayoutVipMemberBinding binding = fragment.getDataBinding();
            binding.ivChart.setImageResource(R.drawable.pic_xqy1);
        }
        // The host (DialogPurchase) shows its own buy button only while the panel has prices.
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> afterLoadView = fragment.getAfterLoadView();
        // afterLoadView gets true only for a non-null, non-empty list, and it is called in every
        // branch, including when buying is closed.
        if (afterLoadView != null) {
            afterLoadView.invoke(notEmpty);
        }
    }
}
