/*
 * Observer for the tab-state map that refreshes VIP info and restyles the two rights tabs. The
 * tabs are shown only when the map holds more than one entry. The selected tab gets the visible
 * underline and highlight color, and its index is posted to tabLiveData.
 */
package cn.telleto.android.digitize.module.purchase.ui

import android.view.View
import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBinding
import cn.telleto.android.digitize.swg_xhzd_21003.R

class CreateObserverTabsLambda(private val fragment: ModuleUserVipInfoFragment) : (HashMap<Int, Boolean>) ->Unit {

    override fun invoke(booleans: HashMap<Int, Boolean>) {
        fragment.updateVipInfo()

        (fragment.binding!! as FragmentLayoutVipMemberBinding).includePurchaseRights.apply {
            tabVipRights.visibility = View.VISIBLE
            tabVipRights.visibility = if (booleans.size > 1) View.VISIBLE else View.GONE
            tabVipRightsOther.visibility = if (booleans.size > 1) View.VISIBLE else View.GONE

            // Every key mapped to true reapplies the styling: key 1 selects the other tab, and any
            // other key selects the first. With several true keys, the last one in the HashMap's
            // iteration order wins.
            for (key in booleans.keys) {

                if (booleans[key] == true) {
                    if (key == 1) {
                        tabVipRightsLine.visibility = View.INVISIBLE
                        tabVipRightsOtherLine.visibility = View.VISIBLE
                        textVipRights.setTextColor(fragment.getColor(R.color.color_D5A136B3))
                        textVipRightsOther.setTextColor(fragment.getColor(R.color.color_FF9F6D41))

                        fragment.purchaseViewModel.tabLiveData.postValue(1)
                    } else {
                        tabVipRightsLine.visibility = View.VISIBLE
                        tabVipRightsOtherLine.visibility = View.INVISIBLE
                        textVipRights.setTextColor(fragment.getColor(R.color.theme_color))
                        textVipRightsOther.setTextColor(fragment.getColor(R.color.color_D5A136B3))

                        fragment.purchaseViewModel.tabLiveData.postValue(0)
                    }
                }
            }
        }
    }
}
