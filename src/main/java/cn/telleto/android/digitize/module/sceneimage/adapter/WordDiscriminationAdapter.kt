/*
 * Binds a two-type list: header rows that show a single text, and word rows that show the word, a
 * type name, a hint, the last-modified date and a cover image. The constructor registers one
 * binding per view-type code, and convert picks the branch by binding class before casting the
 * item to the matching model. A row's cover is first looked up as bytes through the view model and
 * decoded locally. Only if that fails is a URL built and a Glide load posted to run later through
 * loadCover. displayMode is read on every bind, so changing it takes effect on the next rebind.
 */
package cn.telleto.android.digitize.module.sceneimage.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.databinding.ItemWebBroswerHeadBinding
import cn.telleto.android.digitize.databinding.LayoutDiscriminationItemBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.oxford.vm.SceneImageViewModel
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.pojo.WordDiscriminationInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.UrlBuilder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WordDiscriminationAdapter(list: ArrayList<MultiItemEntity>, viewModel: SceneImageViewModel?) : BaseViewBindingMultiItemAdapter<MultiItemEntity>(list) {
    /**
     * This is used only for the local cover lookup, and if it is null, every cover falls through
     * to the network load.
     */
    val viewModel: BaseViewModel? = viewModel

    // 9942 hides the cover, the time and the type name
    var displayMode: Int = 9941

    init {
        // Each entity's type must be 101 or 102, and the binding chosen for that code decides
        // which branch and cast convert applies.
        addViewBinding(ItemWebBroswerHeadBinding::inflate, 101)
        addViewBinding(LayoutDiscriminationItemBinding::inflate,102)
    }


    override fun convert(helper: VBBaseViewHolder<*>, item: MultiItemEntity?) {
        val itemInfo = item
        val viewBiding = helper.binding
        // The cast after each match assumes the item class fits the layout, and a mismatch throws
        // ClassCastException.
        when (viewBiding) {
            is ItemWebBroswerHeadBinding -> {
                val viewItem = (itemInfo as WordDiscriminationHeaderInfo)
                helper.setText(R.id.memoKeyView, viewItem.headText)
            }
            is LayoutDiscriminationItemBinding ->{
                val viewItem= (itemInfo) as WordDiscriminationInfo



                // The value is treated as epoch milliseconds and formatted as yyyy-MM-dd in the
                // default locale. It is formatted even when it is 0, and visibility is set
                // separately from modifyTime > 0.
                val time = viewItem.modifyTime
                //显示时间。
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

                helper.setText(R.id.tv_bianxi_word, WelderexAppStringApi.text2Html(viewItem.word))
                helper.setText(R.id.tv_bianxi_typename, viewItem.typeName)
                // A spannable definition is used only when und is blank. For und = "" with
                // defSpannable = null, the else branch takes und ?: def, which yields "" because
                // ?: only replaces null, so def is not shown and the flag is false.
                if (viewItem.und.isNullOrBlank() && viewItem.defSpannable!= null) {
                    helper.setText(R.id.tv_bianxi_hint,  WelderexAppStringApi.text2Html(viewItem.defSpannable))
                    helper.setGone(R.id.tv_bianxi_hint,true)
                }else{
                    helper.setText(R.id.tv_bianxi_hint, WelderexAppStringApi.text2Html(viewItem.und ?: viewItem.def))
                    helper.setGone(R.id.tv_bianxi_hint, !(viewItem.und ?: viewItem.def).isNullOrBlank())
                }


                helper.setText(R.id.tv_bianxi_time, mContext.getString(R.string.time_near, date))


                helper.setGone(R.id.tv_bianxi_time, viewItem.modifyTime > 0)

                // The same font asset is loaded twice, once for the hint and once for the word.
                helper.setTypeface(ResourceBuilder.loadTypeface("font_21136/hei.ttf"), R.id.tv_bianxi_hint)
                helper.setTypeface(ResourceBuilder.loadTypeface("font_21136/hei.ttf"), R.id.tv_bianxi_word)
                // The word takes the review colour when the entry has a modify time or studyState
                // is true, and the main font colour otherwise.
                helper.setTextColor(R.id.tv_bianxi_word,
                        ContextCompat.getColor(mContext,
                                if (viewItem.modifyTime > 0 || viewItem.studyState) R.color.color_review_master
                                else R.color.font_color_main)
                )


                if (displayMode == 9942) {
                    helper.setGone(R.id.image_bianxi_cover, true)
                    helper.setGone(R.id.tv_bianxi_time, false)
                    helper.setGone(R.id.tv_bianxi_typename, false)
                }


                if (viewItem.img != null) {
                    val thumbNail = viewItem.img?.thumbNail
                    if (!thumbNail.isNullOrBlank()) {
                        //对本地封面的处理。
                        val cacheKey = "scene_picture/${viewItem.img?.thumbNail}"
                        val bytes = viewModel?.getCikuBytesByKey(
                                cacheKey,
                                ".ui_resources"
                        )

                        // decodeByteArray returns null for unreadable bytes, and that case falls
                        // through to the URL load.
                        val bitmap: Bitmap? = if (bytes != null)
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
                        if (bitmap != null) {
                            helper.setImageBitmap(R.id.image_bianxi_cover,bitmap)
                            // This return skips the network load once a local bitmap is shown.
                            return
                        }
                    }


                    // The URL comes from a non-blank thumbnail, else compPic, else an empty
                    // string.
                    val url = UrlBuilder.buildImageUrl(thumbNail?.takeIf { it.isNotBlank() } ?: viewItem.img?.compPic ?: "")
                    // Posting to the item view defers the Glide call until the view's message
                    // queue runs it.
                    helper.itemView.post { loadCover(this, helper, url) }
                }
            }
        }


    }


    companion object {
        /**
         * Loads a cover from a URL into a word row, but only when the adapter context is an
         * Activity that is neither finishing nor destroyed. Otherwise it returns without loading,
         * since Glide.with rejects a destroyed Activity.
         */
        @JvmStatic
        fun loadCover(adapter: WordDiscriminationAdapter, helper: VBBaseViewHolder<*>, url: String?) {
            val binding = helper.binding
            val context0 = adapter.mContext
            var ctx0: Activity? = null
            ctx0 = if (context0 is Activity) context0 else null
            if (null == ctx0 || ctx0.isFinishing || ctx0.isDestroyed) return
            // This is only reached from the word-row branch, so the holder's binding is the item
            // layout.
            val itemBinding = binding as LayoutDiscriminationItemBinding
            itemBinding.imageBianxiCover.setScaleType(ImageView.ScaleType.FIT_CENTER)
            //添加加载选项。
            Glide.with(adapter.mContext)
                    .load(url)
                    .placeholder(R.drawable.cover_module_default)
                    .fitCenter()
                    .into(itemBinding.imageBianxiCover)
        }
    }
}
