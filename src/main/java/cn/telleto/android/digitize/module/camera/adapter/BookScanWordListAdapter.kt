/*
 * Shows the words found by a text scan as a two-type list of pinyin headers and word rows. Each
 * word row is cleared first, then filled from the dictWord on its QrCodeResultBodyInfo. That word
 * is looked up by uwid through TextScanViewModel on the first bind and kept on the item. Level,
 * radical, stroke and structure fields appear only when non-empty. The sound, writing and
 * error-prone buttons each appear only when the word has that data, and their taps go to
 * ActionClickHandler with this adapter.
 */
package cn.telleto.android.digitize.module.camera.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.telleto.android.digitize.module.camera.ui.BookScanResultActivity
import cn.telleto.android.digitize.module.camera.vm.TextScanViewModel
import cn.telleto.android.digitize.pojo.QrCodeResultBodyInfo
import cn.telleto.android.digitize.pojo.QrCodeResultHeaderInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.ClickHandler
import welderex.hub.ActionClickHandler

class BookScanWordListAdapter(val scanViewModel: TextScanViewModel, val resultActivity: BookScanResultActivity?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {


    /**
     * The view types 1 and 2 must match the itemType values the header and body entities report;
     * convert switches on the same two numbers.
     */
    init {
        // 1: 列表头，2: 列表项
        addItemType(1, R.layout.item_qr_code_list_header)
        addItemType(2, R.layout.item_qr_code_list_body)
    }

    public override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        var multiItemEntity = item
        when (holder.itemViewType) {
            1 -> {
                // Type 1 is assumed to always be a QrCodeResultHeaderInfo; any other entity with
                // that type would fail this cast.
                var headerInfo = multiItemEntity as QrCodeResultHeaderInfo
                holder.setText(R.id.tv_pinyin, headerInfo.key)
            }
            2 -> {
                var bodyInfo = multiItemEntity as QrCodeResultBodyInfo

                var ziji: String? = ""
                var bushou: String? = ""
                var bihua: String? = ""
                var jiegou: String? = ""

                // A recycled row is cleared first: the key loses its word and click, and the four
                // fields and three buttons are gone. Rows with no uwid, or whose word cannot be found,
                // return below and stay so; the rest of the bind sets each view again.
                holder.setText(R.id.tv_key, "").setOnClickListener(R.id.tv_key, null)
                        .setGone(R.id.tv_ziji, false).setGone(R.id.tv_bushou, false).setGone(R.id.tv_bihua, false).setGone(R.id.tv_jiegou, false)
                        .setGone(R.id.tv_play_sound, false).setGone(R.id.tv_svg_play, false).setGone(R.id.tv_qr_fallibility, false)
                if(bodyInfo.uwid.isNullOrEmpty()){
                    return
                }
                // The lookup result is cached on the item, so later binds of a found word skip the
                // view-model call. A uwid with no match stays null, so its lookup runs again on
                // every bind.
                if (bodyInfo.dictWord == null) {
                    bodyInfo.dictWord = scanViewModel.getDictWordByUwid(bodyInfo.uwid)
                }
                // An unknown word leaves the row blank, exactly as the clearing step above left
                // it.
                if (bodyInfo.dictWord == null) {
                    return
                }
                var tvKey: TextView = holder.itemView.findViewById(R.id.tv_key)
                var keyValue = bodyInfo.dictWord?.word
                tvKey.text = keyValue
                tvKey.setOnClickListener(ClickHandler(0, bodyInfo, this@BookScanWordListAdapter))

                // With no info the four strings keep their initial "", so all four fields end up
                // hidden below.
                if (bodyInfo.dictWord?.info != null) {
                    //字级
                    ziji = if (!TextUtils.isEmpty(bodyInfo.dictWord?.info?.ziji)) {
                        bodyInfo.dictWord?.info?.ziji
                    } else ""
                    //部首
                    bushou = if (!TextUtils.isEmpty(bodyInfo.dictWord?.info?.bushou)) {
                        bodyInfo.dictWord?.info?.bushou
                    } else ""
                    //笔画
                    bihua = if (!TextUtils.isEmpty(bodyInfo.dictWord?.info?.bihua)) {
                        bodyInfo.dictWord?.info?.bihua
                    } else ""
                    //结构
                    jiegou = if (!TextUtils.isEmpty(bodyInfo.dictWord?.info?.jiegou)) {
                        bodyInfo.dictWord?.info?.jiegou
                    } else ""
                }


                // Here setGone shows a view when passed true and hides it when passed false, so
                // each field shows only when its value is non-empty.
                holder.setGone(R.id.tv_ziji, !TextUtils.isEmpty(ziji))
                holder.setGone(R.id.tv_bushou, !TextUtils.isEmpty(bushou))
                holder.setGone(R.id.tv_bihua, !TextUtils.isEmpty(bihua))
                holder.setGone(R.id.tv_jiegou, !TextUtils.isEmpty(jiegou))
                // The text is set even for hidden fields, so a hidden view still holds the prefix
                // string with an empty value. Each string is passed through text2Html before it is
                // displayed.
                holder.setText(R.id.tv_ziji, WelderexAppStringApi.text2Html(mContext.getString(R.string.def_text_level_pre, ziji)))
                holder.setText(R.id.tv_bushou, WelderexAppStringApi.text2Html(mContext.getString(R.string.def_text_bs_pre, bushou)))
                holder.setText(R.id.tv_bihua, WelderexAppStringApi.text2Html(mContext.getString(R.string.def_text_bh_pre, bihua)))
                holder.setText(R.id.tv_jiegou, WelderexAppStringApi.text2Html(mContext.getString(R.string.def_text_struct_pre, jiegou)))



                //拼分信息
                var hasPingfen = bodyInfo.dictWord?.pingfen != null


                var ivPlay = holder.itemView.findViewById<ImageView>(R.id.tv_play_sound)
                var svgPlay = holder.itemView.findViewById<ImageView>(R.id.tv_svg_play)
                var ivQrFallibility = holder.itemView.findViewById<ImageView>(R.id.tv_qr_fallibility)


                // Each button has its own rule: sound needs a non-empty pron, writing needs a
                // non-null pingfen.shuxie, and error-prone needs a non-empty pingfen.yicuo.
                ivPlay.setVisibility(if (!bodyInfo.dictWord?.pron.isNullOrEmpty()) View.VISIBLE else View.GONE)
                svgPlay.setVisibility(if (!hasPingfen || bodyInfo.dictWord?.pingfen?.shuxie == null) View.GONE else View.VISIBLE)
                ivQrFallibility.setVisibility(if (!hasPingfen || bodyInfo.dictWord?.pingfen?.yicuo.isNullOrEmpty()) View.GONE else View.VISIBLE)

                //播放音频
                ivPlay.setOnClickListener(ActionClickHandler(ivPlay,bodyInfo,this@BookScanWordListAdapter))


                //播放硬笔
                svgPlay.setOnClickListener(ActionClickHandler(svgPlay,this@BookScanWordListAdapter,bodyInfo,1))

                //播放易错信息
                ivQrFallibility.setOnClickListener(ActionClickHandler(ivQrFallibility,this@BookScanWordListAdapter,bodyInfo,2))

                // 使用宋体字体
                holder.setTypeface(ResourceBuilder.loadTypeface("font_21136/song.ttf"),R.id.tv_key,R.id.tv_ziji,R.id.tv_bushou,R.id.tv_jiegou,R.id.tv_bihua)
            }
        }


    }
}
