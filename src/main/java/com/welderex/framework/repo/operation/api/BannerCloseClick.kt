/*
 * Dismisses the promotion banner on a close click: every listed promotion gets the value "true"
 * stored under its own "00440_" key in preferences, then the banner container is emptied and
 * hidden along with the close view.
 */
package com.welderex.framework.repo.operation.api

import android.view.View
import android.view.ViewGroup
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import welderex.hub.PreferenceProvider

internal class BannerCloseClick(
    private val promotionList: List<AppPromotionInfo>,
    private val bannerPromotionContainer: ViewGroup,
    private val closeView: View
) : (View) -> Unit {
    override fun invoke(it: View) {
        val values = HashMap<String, String>()
        promotionList.forEach { values["00440_${it.nid}"] = true.toString() }
        // All flags go out in one saveAll call, and an empty list still clears and hides the
        // banner.
        PreferenceProvider.saveAll(values)
        bannerPromotionContainer.removeAllViews()
        bannerPromotionContainer.visibility = View.GONE
        closeView.visibility = View.GONE
    }
}
