/*
 * Binds promotion banners into a list and shows a date header only on the first item of each run
 * of items that share the same date_from.
 */
package welderex.hub


import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.BaseBindingAdapter
import com.welderex.framework.base.BindingViewHolder
import com.welderex.framework.repo.db.pojo.AppPromotionInfo

class PromotionAdapter(data: List<AppPromotionInfo>?) :
    BaseBindingAdapter<ItemPromotionBinding, AppPromotionInfo>(ItemPromotionBinding::inflate, data) {

    override fun bindItem(bindingHolder: BindingViewHolder, item: AppPromotionInfo) {
        item.let {
            val binding = bindingHolder.binding as ItemPromotionBinding
            // Compares the previous item's date_from with the one at this holder's own position.
            // At position 0 getOrNull gives null, so the first item gets a header unless its own
            // date is also null.
            var lastItemDateFrom = (data.getOrNull(bindingHolder.bindingAdapterPosition - 1) as AppPromotionInfo?)?.condition?.date_from
            var nextItemDateFrom = (data.getOrNull(bindingHolder.bindingAdapterPosition) as AppPromotionInfo?)?.condition?.date_from

            binding.tvPromotionTime.apply {
                text = if (lastItemDateFrom == nextItemDateFrom) "" else nextItemDateFrom
                bindingHolder.setVisible(this, lastItemDateFrom != nextItemDateFrom)
            }
            WelderexAppUiApi.loadNetImage(binding.ivBanner, it.banner_img, 0)
        }
    }

}
