/*
 * Binds each favorite category to a list row. A row shows the selected icon when its fid equals a
 * default fid kept in preferences, shows a red dot when a per-fid preference flag is set, and gets
 * a shaded background when its fid equals selectedFid. Tapping a row's default area saves that fid
 * as the new default, rebinds every row, and then calls SwitchUserInfo. selectedPosition is set
 * only while rows are bound, so it reflects the rows bound so far.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.View

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.databinding.CollectionItemInfoItemviewBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.PreferenceDelegate

/**
 * The preference key and fallback depend on categoryType: 1 uses the scb key with 50001, 7 uses
 * the phrase key with 50007, and any other value, including null, uses the sentence key with
 * 50006.
 */
class CollectionItemInfoAdapter(private val categoryType:Int?):BaseViewBindingAdapter<FavoriteCategory,CollectionItemInfoItemviewBinding>(CollectionItemInfoItemviewBinding::inflate){
    /**
     * 各收藏默认记录
     */
    private var mDefaultFid by PreferenceDelegate("${if (categoryType == 1) "default_scb_fid" else if (categoryType == 7) "default_phrase_fid" else "default_sentence_fid"}",if (categoryType == 1) 50001 else if (categoryType == 7) 50007 else 50006)
    /**
     * fid确定哪个选中了
     */

    var selectedFid: Int = 0

    /**
     * 默认选中项的位置
     */
    var selectedPosition: Int = 0

    override fun convert(helper: VBBaseViewHolder<CollectionItemInfoItemviewBinding>, item: FavoriteCategory) {
        // A stored default of 99999 sets selectedPosition to 99999 first. A row bound later whose
        // fid matches the default still overwrites it.
        if (mDefaultFid == 99999) {
            selectedPosition = 99999
        }
        //显示默认的选中
        val fid = item.fid
        if (fid != mDefaultFid) {
            helper.setImageResource(R.id.default_image, R.drawable.ic_mo_unselected)
        } else {
            helper.setImageResource(R.id.default_image, R.drawable.ic_mo_selected)
            // If more than one bound row matches the default fid, the row bound last sets this
            // position.
            selectedPosition = helper.layoutPosition
        }
        //名称
        helper.setText(R.id.info_name, item.name)
        //数量
        helper.setText(R.id.info_num, WelderexAppStringApi.text2Html(mContext.getString(R.string.collection_name_default_sub_num,item.num)))
        //判断是否显示小红点
        val itemFid = item.fid
        // The key includes both fid and categoryType, so each flag is kept per category, and it
        // reads false when unset.
        val redPoint by PreferenceDelegate("red_point_collection_item_fid_${itemFid}_$categoryType",false)
        WelderexLogApi.info(BaseQuickAdapter.TAG, "showRedPoint redpoint = $redPoint fid = $itemFid")
        if (redPoint) {
            helper.binding.redPointImage.visibility = View.VISIBLE
        } else {
            helper.binding.redPointImage.visibility = View.GONE
        }

        helper.binding.defaultImageFl.setOnClickListener {
            val fid = item.fid
            // Writing the delegated property saves the fid to preferences. notifyDataSetChanged
            // then rebinds all rows, so the old default row switches to the unselected icon.
            mDefaultFid = fid
            notifyDataSetChanged()
            val name = item.name?:""
            SwitchUserInfo(false, fid, name)
        }
        //当前合辑选中，背景颜色不一样
        if(item.fid==selectedFid){
            helper.binding.rlScbTop.setBackgroundColor(ContextCompat.getColor(mContext,R.color.base_bg_color_secondry))
        }else
        {helper.binding.rlScbTop.setBackgroundColor(ContextCompat.getColor(mContext,R.color.base_white))}

    }
}
