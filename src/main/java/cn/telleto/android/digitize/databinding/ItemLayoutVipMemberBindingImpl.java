/*
 * Concrete binding for the VIP price card: it maps the card's views, tracks changes in a bit mask,
 * and on each rebind pass turns the current HomeModulePriceSubInfo into backgrounds, texts and
 * visibility. setInfo, or setVariable with id 22, stores the item and sets 0x1, while
 * invalidateAll sets 0x2. Either bit makes executeBindings read the item once, pick drawables from
 * its select flag, replace three null strings with empty ones and push the results to the views.
 */
package cn.telleto.android.digitize.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.telleto.android.digitize.pojo.HomeModuleInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;
import welderex.hub.FontLoader;

public class ItemLayoutVipMemberBindingImpl extends ItemLayoutVipMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ten views without bound values are found by id, in slots 8 to 17. Slots 1 to 7
        // hold the data-bound views, which mapBindings locates through their binding tags. Slot 0
        // is the root, giving 18 slots in all.
        sViewsWithIds.put(R.id.iv_product_cover, 8);
        sViewsWithIds.put(R.id.layout_purchase, 9);
        sViewsWithIds.put(R.id.tv_purchase_price, 10);
        sViewsWithIds.put(R.id.tv_purchase_price_unit, 11);
        sViewsWithIds.put(R.id.tv_purchase_original_price, 12);
        sViewsWithIds.put(R.id.divider_line, 13);
        sViewsWithIds.put(R.id.ll_bottom_recommend_content, 14);
        sViewsWithIds.put(R.id.iv_quan_first, 15);
        sViewsWithIds.put(R.id.tv_price_upcoupon, 16);
        sViewsWithIds.put(R.id.bg_price_upcoupon, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutVipMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemLayoutVipMemberBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go to the alphabetical constructor parameters. For instance, slot 3 becomes
        // tvPurchasePriceName and slot 2 becomes tvPurchasePriceUnitRight.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags from the seven data-bound views now that those views are held in
        // fields.
        this.flContent.setTag(null);
        this.ivQuanSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPurchaseName.setTag(null);
        this.tvPurchasePriceInfo.setTag(null);
        this.tvPurchasePriceName.setTag(null);
        this.tvPurchasePriceRecommend.setTag(null);
        this.tvPurchasePriceUnitRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 is left for setInfo, so both kinds of change
                // fall under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the "info" variable
        if (22 == variableId) {
            // A value of any other type makes this cast throw ClassCastException. Null passes
            // through and is stored.
            setInfo((HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the info property changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setInfo arriving mid-pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo info = mInfo;
        String infoPriceInfo = null;
        String infoPriceName = null;
        String infoPriceUnitText = null;
        String infoPriceRecommend = null;
        boolean infoSelect = false;
        Drawable nameBackground = null;
        Drawable contentBackground = null;
        boolean infoPriceNameNull = false;
        boolean infoPriceRecommendNull = false;
        boolean infoPriceInfoNull = false;
        boolean hasPriceRecommend = false;
        String priceNameText = null;
        String priceRecommendText = null;
        String priceInfoText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves every local at its default, with select false and all strings
                // null.
                if (info != null) {
                    infoSelect = info.getSelect();
                    infoPriceName = info.getPriceName();
                    infoPriceRecommend = info.getPriceRecommend();
                    infoPriceInfo = info.getPriceInfo();
                    infoPriceUnitText = info.getPriceUnitText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records in the local mask which select branch applies. The drawable choice below
                // reads infoSelect directly.
                if(infoSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Selected cards get tbx_head1 and tbx_buy_bg1, and the others get tbx_head2 and
                // tbx_buy_bg2. Each drawable is resolved through the context of the view it will
                // decorate.
                nameBackground = AppCompatResources.getDrawable(tvPurchaseName.getContext(), infoSelect ? R.drawable.tbx_head1 : R.drawable.tbx_head2);
                contentBackground = AppCompatResources.getDrawable(flContent.getContext(), infoSelect ? R.drawable.tbx_buy_bg1 : R.drawable.tbx_buy_bg2);
                infoPriceNameNull = (infoPriceName) == (null);
                // A recommendation counts as present whenever its string is non-null, even if
                // empty. Then true is passed to setVisible for both the recommend label and the
                // second coupon icon.
                hasPriceRecommend = (infoPriceRecommend) != (null);
                infoPriceRecommendNull = (infoPriceRecommend) == (null);
                infoPriceInfoNull = (infoPriceInfo) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoPriceNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoPriceRecommendNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoPriceInfoNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Null strings become empty text. For example, a null priceName with priceInfo
                // "per year" gives an empty name label and an info label reading "per year".
                priceNameText = ((infoPriceNameNull) ? ("") : (infoPriceName));
                priceRecommendText = ((infoPriceRecommendNull) ? ("") : (infoPriceRecommend));
                priceInfoText = ((infoPriceInfoNull) ? ("") : (infoPriceInfo));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Backgrounds and visibility are set before texts. The unit text goes through
            // TextViewBindingAdapter and is passed on even when null, unlike the three label
            // texts, whose nulls were already replaced.
            ViewBindingAdapter.setBackground(this.flContent, contentBackground);
            ViewStateHelper.setVisible(this.ivQuanSecond, hasPriceRecommend);
            ViewBindingAdapter.setBackground(this.tvPurchaseName, nameBackground);
            FontLoader.bindText(this.tvPurchasePriceInfo, priceInfoText);
            FontLoader.bindText(this.tvPurchasePriceName, priceNameText);
            ViewStateHelper.setVisible(this.tvPurchasePriceRecommend, hasPriceRecommend);
            FontLoader.bindText(this.tvPurchasePriceRecommend, priceRecommendText);
            TextViewBindingAdapter.setText(this.tvPurchasePriceUnitRight, infoPriceUnitText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
