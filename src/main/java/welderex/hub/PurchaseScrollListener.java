/*
 * Decides on every scroll change whether the bottom purchase button bar is shown. The bar is
 * hidden whenever close-buy is enabled. Otherwise, and only while the fragment's close-buy is not
 * shown, the bar is hidden when the purchase content is on screen or when prices are hidden. It is
 * shown only when the content is scrolled away and the view model holds a non-empty option list.
 * In every other case its visibility is left as it was.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberBinding;
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment;

import java.util.Collection;

public final class PurchaseScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ModuleUserVipInfoFragment fragment;
    public final FragmentLayoutVipMemberBinding binding;

    public PurchaseScrollListener(ModuleUserVipInfoFragment fragment, FragmentLayoutVipMemberBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onScrollChanged() {
        FragmentLayoutVipMemberBinding binding = this.binding;
        // Throws NullPointerException when the listener was built without a binding.
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        boolean isCloseBuyEnabled = ModuleUserVipInfoFragment.isCloseBuyEnabled();

        // This check comes before any geometry, so enabled close-buy hides the bar whatever the
        // scroll position.
        if (isCloseBuyEnabled) {
            LinearLayout llPurchaseBtns = binding.llPurchaseBtns;
            Intrinsics.checkNotNullExpressionValue(llPurchaseBtns, "llPurchaseBtns");
            llPurchaseBtns.setVisibility(android.view.View.GONE);
        } else {
            Rect scrollBounds = new Rect();
            // getLocalVisibleRect below writes its own result into the same Rect.
            binding.scrollerPurchase.getHitRect(scrollBounds);
            // While close-buy is shown, scrolling never changes the bar.
            if (!fragment.getCloseBuyShown()) {
                // Returns true when any part of the purchase content is visible. Both branches
                // inside then hide the bar, so it stays hidden while the content can be seen.
                if (binding.layoutPurchaseContent.getLocalVisibleRect(scrollBounds)) {
                    // Only a showPrice set to FALSE matches here; a null value takes the else
                    // paths.
                    if (Intrinsics.areEqual(fragment.getPurchaseViewModel().getShowPrice().getValue(), Boolean.FALSE)) {
                        LinearLayout llPurchaseBtns = binding.llPurchaseBtns;
                        Intrinsics.checkNotNullExpressionValue(llPurchaseBtns, "llPurchaseBtns");
                        llPurchaseBtns.setVisibility(android.view.View.GONE);
                    } else {
                        LinearLayout llPurchaseBtns = binding.llPurchaseBtns;
                        Intrinsics.checkNotNullExpressionValue(llPurchaseBtns, "llPurchaseBtns");
                        llPurchaseBtns.setVisibility(android.view.View.GONE);
                    }
                } else if (Intrinsics.areEqual(fragment.getPurchaseViewModel().getShowPrice().getValue(), Boolean.FALSE)) {
                    // With the prices hidden the bottom buttons stay hidden too.
                    LinearLayout llPurchaseBtns = binding.llPurchaseBtns;
                    Intrinsics.checkNotNullExpressionValue(llPurchaseBtns, "llPurchaseBtns");
                    llPurchaseBtns.setVisibility(android.view.View.GONE);
                } else {
                    Collection priceItems = (Collection) fragment.getPurchaseViewModel().getPurchaseOptions().getValue();
                    // A null or empty option list leaves the bar as it is, so the bar is never
                    // shown with nothing to buy.
                    if (priceItems != null && !priceItems.isEmpty()) {
                        LinearLayout llPurchaseBtns = binding.llPurchaseBtns;
                        Intrinsics.checkNotNullExpressionValue(llPurchaseBtns, "llPurchaseBtns");
                        llPurchaseBtns.setVisibility(android.view.View.VISIBLE);
                    }
                }
            }
        }
    }
}
