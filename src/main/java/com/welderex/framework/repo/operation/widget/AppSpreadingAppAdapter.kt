/*
 * Binds AppSpreadingInfo entries into item rows: title and summary text, a network-loaded icon
 * with a default drawable, a flag view driven by a per-package preference, and the download
 * progress. Each bind rebinds the row's views and rereads the preference, so the flag follows the
 * stored value at bind time.
 */
package com.welderex.framework.repo.operation.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.BaseBindingAdapter
import com.welderex.framework.base.BindingViewHolder
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BaseLayoutItemSpreadingAppBinding
import welderex.hub.DrawableRes

class AppSpreadingAppAdapter(datas: List<AppSpreadingInfo>?) :
    BaseBindingAdapter<BaseLayoutItemSpreadingAppBinding, AppSpreadingInfo>(
        BaseLayoutItemSpreadingAppBinding::inflate,
        datas
    ) {

    override fun bindItem(
        baseViewHolder: BindingViewHolder,
        item: AppSpreadingInfo
    ) {
        val parent = baseViewHolder.itemView as ViewGroup
        // Bound from the holder's itemView on each call rather than kept on the holder.
        val binding by lazy {
            BaseLayoutItemSpreadingAppBinding.bind(parent)
        }
        binding.g.text = item.title
        binding.f.text = item.summary
        WelderexAppUiApi.loadNetImage(
            binding.c,
            item.icon.toString(),
            DrawableRes.base_cover_default
        )

        // The key is "0053_" plus the package name and defaults to 0; only the value 1 shows
        // binding.d, so a missing key hides it.
        val newAppPromotion: Int by PreferenceDelegate("0053_${item.pkgname}", 0)
        WelderexLogApi.debug(getLogTag(), "newAppPromotion=$newAppPromotion")
        binding.d.visibility = if (newAppPromotion == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The progress is set on every bind, so a reused row never keeps the value of an earlier
        // item.
        binding.e.setCurrentProgress(item.downloadProgress)
    }
}
