/*
 * Binds one price card of a purchase list from a HomeModulePriceSubInfo item. It sets the
 * discounted price and its typeface, an original price struck through unless it equals the shown
 * price, and a title and cover chosen by grant and authorization. It then sets an optional bottom
 * note. Last, it sizes the card width from the screen width, the adapter's item count and the
 * device type.
 */
package welderex.hub

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.ItemLayoutVipMemberBinding
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppUiApi

class VipMemberItemBinder(context: Context, layoutId: Int) : BindingAdapterBase(context, layoutId) {

    /**
     * The casts throw unless binding is an ItemLayoutVipMemberBinding and o is a
     * HomeModulePriceSubInfo.
     */
    override fun bind(binding: ViewDataBinding, o: Any?, holder: RecyclerView.ViewHolder) {

        val itemBinding = binding as ItemLayoutVipMemberBinding
        val info: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo = o as HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo
        itemBinding.info = info
        when (info.priceStyle) {
            "bold" -> {
                itemBinding.tvPurchasePrice.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            "italic" -> {
                itemBinding.tvPurchasePrice.paint.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            else -> {
                itemBinding.tvPurchasePrice.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        //Price
        val price: Int = info.price.toInt() - info.limitTimePurchaseCouponPrice
        // The shown price is price minus limitTimePurchaseCouponPrice: price 98 with coupon 10
        // shows 88, and a coupon of 0 leaves the plain price.
        itemBinding.tvPurchasePrice.text = price.toString()

        when (info.priceUnitStyle) {
            "bold" -> {
                itemBinding.tvPurchasePriceUnit.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            "italic" -> {
                itemBinding.tvPurchasePriceUnit.paint.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            else -> {
                itemBinding.tvPurchasePriceUnit.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        // The unit's visibility follows priceText, not the price.
        itemBinding.tvPurchasePriceUnit.setVisible(!info.priceText.isNullOrEmpty())
        //PriceOriginal
        if (!info.priceOriginalText.isNullOrEmpty()) {
            itemBinding.tvPurchaseOriginalPrice.text = info.priceOriginalText
            //Strikethrough
            if (info.priceOriginal > 0 && info.priceOriginal.toInt() == price) {
                itemBinding.tvPurchaseOriginalPrice.paintFlags = 0
            } else {
                itemBinding.tvPurchaseOriginalPrice.paintFlags = itemBinding.tvPurchaseOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The original price takes its typeface from priceUnitStyle, not from its own style
            // field.
            when (info.priceUnitStyle) {
                "bold" -> {
                    itemBinding.tvPurchaseOriginalPrice.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                "italic" -> {
                    itemBinding.tvPurchaseOriginalPrice.paint.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                }
                else -> {
                    itemBinding.tvPurchaseOriginalPrice.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        } else {
            // Clearing the text also hides tvPurchasePriceUnitRight below, whose visibility
            // follows this text.
            itemBinding.tvPurchaseOriginalPrice.text = null
        }

        //PriceOriginalUnits
        itemBinding.tvPurchasePriceUnitRight.paint.typeface = itemBinding.tvPurchaseOriginalPrice.paint.typeface
        itemBinding.tvPurchasePriceUnitRight.setVisible(!itemBinding.tvPurchaseOriginalPrice.text.isNullOrEmpty())

        //Name
        if (info.grant == "5376768") {
            // A grant equal to 5376768 selects purchase_title_xhzd_simple and tbx_book_xhzd.
            // Otherwise the title is purchase_title_multi_simple, and the drawable passed with
            // showbanner is tbx_book_combine when that same grant is not authorized and tbx_book
            // when it is. tvPurchasePriceName is shown in all three cases.
            itemBinding.tvPurchaseName.setText(context.getString(R.string.purchase_title_xhzd_simple))
            itemBinding.tvPurchasePriceName.setVisible(true)
            WelderexAppUiApi.loadNetImage(itemBinding.ivProductCover, info.showbanner, R.drawable.tbx_book_xhzd)
        } else if (!WelderexAppAuthApi.isAuthorize("5376768", false)) {
            itemBinding.tvPurchaseName.setText(context.getString(R.string.purchase_title_multi_simple))
            itemBinding.tvPurchasePriceName.setVisible(true)
            WelderexAppUiApi.loadNetImage(itemBinding.ivProductCover, info.showbanner, R.drawable.tbx_book_combine)
        } else {
            itemBinding.tvPurchaseName.setText(context.getString(R.string.purchase_title_multi_simple))
            itemBinding.tvPurchasePriceName.setVisible(true)
            WelderexAppUiApi.loadNetImage(itemBinding.ivProductCover, info.showbanner, R.drawable.tbx_book)
        }

        //卡片底部文案
        if (!info.limitTimePurchaseInfo.isNullOrEmpty()) {
            // Inside this branch limitTimePurchaseInfo is non-empty, so all three visibility
            // checks show their views.
            itemBinding.tvPriceUpcoupon.text = info.limitTimePurchaseInfo
            itemBinding.tvPriceUpcoupon.setVisible(!info.limitTimePurchaseInfo.isNullOrEmpty())
            itemBinding.ivQuanFirst.setVisible(!info.limitTimePurchaseInfo.isNullOrEmpty())
            itemBinding.llBottomRecommendContent.setVisible(!info.limitTimePurchaseInfo.isNullOrEmpty())
        } else if (!info.priceRecommend.isNullOrEmpty()) {
            // A recommendation alone keeps the bottom container but hides the coupon text and
            // icon. With neither field set, the container is hidden.
            itemBinding.tvPriceUpcoupon.setVisible(false)
            itemBinding.ivQuanFirst.setVisible(false)
            itemBinding.llBottomRecommendContent.setVisible(true)
        } else {
            itemBinding.llBottomRecommendContent.setVisible(false)
        }

        val itemCount = itemCount
        val layoutParams = itemBinding.flContent.layoutParams
        val screenWidth: Int = context.resources.displayMetrics.widthPixels
        // Example: at 1080 px wide where 20 dp is 60 px, one or two items get 1080 / 2 - 60 = 480
        // px. Any other count, including 0, gets 1080 / 2.3 truncated to 469 px.
        val halfWidth = screenWidth / 2 - StatusBarHelper.dp2Px(context, 20f)

        var targetWidth = if (itemCount == 1 || itemCount == 2) halfWidth else (screenWidth / 2.3f).toInt()
        // These checks override the count-based width in order: folding screens and tablets get
        // 180 dp, and landscape, checked last, wins with 220 dp.
        if (WelderexAppUiApi.isFoldingScreenDevice() || WelderexAppUiApi.isTabletDevice()) {
            targetWidth = StatusBarHelper.dp2Px(context, 180F)
        }
        if (WelderexAppUiApi.isScreenLandscape()) {
            targetWidth = StatusBarHelper.dp2Px(context, 220F)
        }
        layoutParams.width = targetWidth
        // Reassigning layoutParams is what applies the new width to the view.
        itemBinding.flContent.layoutParams = layoutParams
    }
}
