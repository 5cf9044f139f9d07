/*
 * Shows one of three promotion UIs for an AppDispatcherActivity, picked by kind when run. Because
 * payload and extra are untyped, run() casts them according to kind. The first constructor stores
 * an AppPromotionInfo and a container; the second fixes kind to 2 and stores a page name and
 * spreading info. Kind 0 loads the promotion's banner file into an ImageView in a floating
 * container. Kind 1 builds a styled text button, with an optional bubble label, in a purchase
 * FrameLayout once a stored show counter allows it. Kind 2 shows a bottom dialog asking the user
 * to download a recommended app. Shown promotions are reported and labelled, and taps go to
 * PromotionManager.showPromotionView.
 */
package com.welderex.framework.repo.operation.api

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi

import welderex.hub.DrawableRes
import welderex.hub.IoRepoHolder
import welderex.hub.PreferenceProvider
import welderex.hub.PromotionConstants
import welderex.hub.PromotionReporter
import welderex.hub.StringRes
import welderex.hub.setClickAction

class AppPromotionShowTask : Runnable {
    /**
     * Selects the branch in run(); any value other than 0 or 1 takes the dialog branch, which
     * expects payload to be a String or null.
     */
    val kind: Int
    val activity: AppDispatcherActivity
    val payload: Any?
    val extra: Any?

    // kind 0: floating promotion in a ViewGroup, kind 1: purchase page promotion in a FrameLayout
    constructor(info: AppPromotionInfo, group: ViewGroup, activity: AppDispatcherActivity, kind: Int) {
        payload = info
        extra = group
        this.activity = activity
        this.kind = kind
    }

    // Diversion dialog for the given page
    constructor(activity: AppDispatcherActivity, page: String?, extra: AppSpreadingInfo?) {
        this.activity = activity
        kind = 2
        this.payload = page
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            0 -> {
                // These casts sit outside the try block, so a payload or extra of the wrong type
                // is not caught by it.
                val info = payload as AppPromotionInfo
                val floatingContainer = extra as ViewGroup
                try {
                    val nid = info.nid
                    val imageFilePath = info.bannerFilePath
                    // Both the nid and the banner file path must be non-empty; otherwise nothing
                    // is added and the values are logged instead.
                    if (!nid.isNullOrEmpty() && !imageFilePath.isNullOrEmpty()) {
                        floatingContainer.visibility = View.VISIBLE

                        // 显示图片
                        val floatingPromotion = ImageView(activity)
                        floatingContainer.addView(floatingPromotion)

                        WelderexAppUiApi.loadFileImage(floatingPromotion, info.bannerFilePath, 0, true)

                        // The show is reported and the nid labelled with the same prefix the
                        // banner task uses, as soon as the view is added.
                        PromotionReporter.reportShow(info.nid)
                        IoRepoHolder.getIoRepo().addPrefixedLabel(info.nid ?: "", "app_02_")

                        // A tap opens the promotion (its page, or the purchase for one without a url).
                        floatingPromotion.setClickAction { PromotionManager.showPromotionView(activity, floatingPromotion, info, null) }
                    } else {
                        WelderexLogApi.eLog(PromotionConstants.TAG + "->showAppHomePromotions() type="+info.type+" nid=" + info.nid + " floatingPromotionContainer="+ floatingContainer +" imageFilePath="+info.bannerFilePath)
                    }
                } catch (ex : Throwable) {
                    // Any Throwable from building or loading the view is logged here rather than
                    // passed on to the caller.
                    WelderexLogApi.exception(PromotionConstants.TAG, ex)
                }
            }
            1 -> {
                val info = payload as AppPromotionInfo
                //购买流程中弹出的优惠提示
                val purchasePromotion = extra as FrameLayout
                try {
                    val nid = info.nid
                    if (!nid.isNullOrEmpty()) {
                        val key = "0055"
                        // The local delegated property reads the stored show count under this key
                        // through PreferenceDelegate, with 0 given as its default.
                        val mPurchaseDialogShowCount: Int by PreferenceDelegate(key, 0)
                        // The counter is increased on every run with a non-empty nid, whether or
                        // not the promotion ends up shown.
                        PreferenceProvider.putInt(key, mPurchaseDialogShowCount + 1)
                        // The promotion is held back while the count is below advertNum; with no
                        // condition advertNum falls back to 0, so a count of 0 or more shows it at
                        // once.
                        if (mPurchaseDialogShowCount < (info.condition?.advertNum ?: 0)) {
                            WelderexLogApi.nLog(PromotionConstants.TAG + "->getAppShowPromotions() nid=" + info.nid + " type=" + info.type + " purchaseDialogShowCount=" + mPurchaseDialogShowCount + " less than advertNum=" + (info.condition?.advertNum ?: 0))
                        } else {
                            purchasePromotion.visibility = View.VISIBLE
                            val round = WelderexAppUiApi.dip2px(8f).toFloat()
                            // RoundRectShape takes eight outer radii, an x and a y radius for each
                            // of the four corners, so every corner gets the same 8 dp rounding.
                            val backgroundRadius = floatArrayOf(round, round, round, round, round, round, round, round)
                            val backShape = RoundRectShape(backgroundRadius, null, null)
                            val backDrawable = ShapeDrawable(backShape)
                            // Colours come from the condition, with fixed fallbacks;
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // string, which is caught below after the container has already been
                            // made visible.
                            backDrawable.paint.color = Color.parseColor(info.condition?.advertBackground ?: "#FB6A17")
                            backDrawable.paint.style = Paint.Style.FILL
                            val edgeShape = RoundRectShape(backgroundRadius, null, null)
                            val edgeDrawable = ShapeDrawable(edgeShape)
                            edgeDrawable.paint.color = Color.parseColor(info.condition?.advertBorder ?: "#FC6A17")
                            edgeDrawable.paint.style = Paint.Style.STROKE
                            val textView = TextView(activity)
                            // Fixed 113 by 44 dp button; the 10 dp top margin is set afterwards on
                            // the same params object taken back from the view.
                            val svlp = FrameLayout.LayoutParams(WelderexAppUiApi.dip2px(113f),WelderexAppUiApi.dip2px(44f))
                            textView.layoutParams = svlp
                            purchasePromotion.addView(textView)
                            val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
                            layoutParams.topMargin = WelderexAppUiApi.dip2px(10f)
                            textView.text = WelderexAppStringApi.text2Html(info.condition?.advertText)
                            textView.gravity = Gravity.CENTER
                            textView.isSingleLine = true
                            val padding = WelderexAppUiApi.dip2px(4f)
                            textView.setPadding(padding, 0, padding, 0)
                            textView.setTextColor(Color.parseColor(info.condition?.advertColor ?: "#FC6A16"))
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            // Layer order matters: the filled shape is drawn first and the stroked
                            // outline over it, both with the same radii.
                            val layerDrawable = LayerDrawable(arrayOf<Drawable>(backDrawable, edgeDrawable))
                            textView.background = layerDrawable
                            PromotionReporter.reportShow(info.nid)
                            IoRepoHolder.getIoRepo().addPrefixedLabel(info.nid ?: "", "app_02_")
                            textView.setClickAction { PromotionManager.showPromotionView(activity, textView, info, null) }

                            val bubbleText = info.condition?.bubbleText
                            // The bubble is added only when bubbleText is non-empty, after the
                            // button, so it draws above it in the FrameLayout.
                            if (!bubbleText.isNullOrEmpty()) {
                                //购买提示的气泡标签
                                val bubble = TextView(activity)
                                val blp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, WelderexAppUiApi.dip2px(20f))
                                bubble.layoutParams = blp
                                purchasePromotion.addView(bubble)
                                bubble.text = WelderexAppStringApi.text2Html(info.condition?.bubbleText)
                                bubble.gravity = Gravity.CENTER
                                bubble.isSingleLine = true

                                val bubblePadding15 = WelderexAppUiApi.dip2px(4f)
                                bubble.setPadding(bubblePadding15, 0, bubblePadding15, 0)
                                // Width is kept between 50 and 113 dp, the upper bound matching
                                // the button width.
                                bubble.minWidth = WelderexAppUiApi.dip2px(50f)
                                bubble.maxWidth = WelderexAppUiApi.dip2px(113f)
                                bubble.setTextColor(Color.parseColor(info.condition?.bubbleColor ?: "#FFFFFF"))
                                bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                // The bubble drawable is tinted with bubbleBackground, or a fixed
                                // fallback colour, after it has been set as the background.
                                bubble.background = AppCompatResources.getDrawable(activity, DrawableRes.base_drawable_discount_purchase_bubble)
                                val backgroundTint = bubble.background
                                val backgroundTintColor = info.condition?.bubbleBackground?:"#FC6A17"
                                DrawableCompat.setTint(backgroundTint, Color.parseColor(backgroundTintColor))
                            }

                        }
                    }
                } catch (ex: Throwable) {
                    WelderexLogApi.exception(PromotionConstants.TAG, ex)
                }
            }
            else -> {
                // Maps the page name to a prompt: study and stroke have their own, detail and
                // search share one, and null or any other page falls back to the study prompt.
                val prompt: Int = when (payload as String?) {
                    "study" -> StringRes.hub_prompt_hanfen_install_study
                    "stroke" -> StringRes.hub_prompt_hanfen_install_shufa
                    "detail", "search" ->  StringRes.hub_prompt_hanfen_install_detail
                    else -> StringRes.hub_prompt_hanfen_install_study
                }
                // The ?. chain means a null dialog or window just skips bottom placement; the
                // download action passes the stored AppSpreadingInfo, which may be null.
                WelderexAppUiApi.showWelderexCommonDialog(
                    activity, null, activity.getString(prompt),
                    activity.getString(StringRes.hub_action_download), {
                        // "Download" opens the recommended app, or its store page when it is missing.
                        WelderexAppMarketApi.openPromotionApp(activity, extra as AppSpreadingInfo?)
                    })?.window?.setGravity(Gravity.BOTTOM)
            }
        }
    }
}
