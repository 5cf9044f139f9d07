/*
 * Shows six vocabulary category images, and tapping one records an analytics key and opens
 * VocabularyListActivity with that category's index type. The activity itself is the click
 * listener for all six images, so onClick maps each view id to one entry of
 * VocabularyCategoryKeys.KEYS and one "extra_index_type" code. initData and createObserver do
 * nothing, and the screen uses a plain BaseViewModel with no observers.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.view.View

import cn.telleto.android.digitize.databinding.ActivityVocabularyCategoryListBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setClickAction

import com.welderex.framework.repo.io.api.KeyRecordApi

import welderex.hub.VocabularyCategoryKeys

class VocabularyCategoryActivity :
    BaseVmDbActivity<BaseViewModel, ActivityVocabularyCategoryListBinding>(), View.OnClickListener {

    override fun initData() {}

    override fun initView() {
        binding.apply {
            includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.title_vocabulary_category))
            // Back closes the page through the base class's closePage rather than the plain click
            // listener used for the images.
            includeToolbarLayout.ivBack.setClickAction {
                closePage()
            }
            ivCategoryFangyan.setOnClickListener(this@VocabularyCategoryActivity)
            ivCategoryChengyu.setOnClickListener(this@VocabularyCategoryActivity)
            ivCategoryKouyu.setOnClickListener(this@VocabularyCategoryActivity)
            ivCategoryTuijian.setOnClickListener(this@VocabularyCategoryActivity)
            ivCategoryFeituijian.setOnClickListener(this@VocabularyCategoryActivity)
            ivCategoryLiheci.setOnClickListener(this@VocabularyCategoryActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vocabulary_category_list
    }

    override fun createObserver() {}

    /**
     * Each image id pairs a position in KEYS with a code in the same order, so the chengyu image
     * records "app_311_" + KEYS[1] and sends "fla02". KEYS needs at least six entries, or indexing
     * throws.
     */
    override fun onClick(view: View?) {
        val intent = Intent(this, VocabularyListActivity::class.java)
        val categoryKeys = VocabularyCategoryKeys.KEYS
        when (view?.id) {
            R.id.iv_category_fangyan -> {
                KeyRecordApi.getInstance().record("app_311_" + categoryKeys[0])
                intent.putExtra("extra_index_type", "fla01")
            }
            R.id.iv_category_chengyu -> {
                KeyRecordApi.getInstance().record("app_311_" + categoryKeys[1])
                intent.putExtra("extra_index_type", "fla02")
            }
            R.id.iv_category_kouyu -> {
                KeyRecordApi.getInstance().record("app_311_" + categoryKeys[2])
                intent.putExtra("extra_index_type", "fla03")
            }
            R.id.iv_category_tuijian -> {
                KeyRecordApi.getInstance().record("app_311_" + categoryKeys[3])
                intent.putExtra("extra_index_type", "fla04")
            }
            R.id.iv_category_feituijian -> {
                KeyRecordApi.getInstance().record("app_311_" + categoryKeys[4])
                intent.putExtra("extra_index_type", "fla05")
            }
            R.id.iv_category_liheci -> {
                KeyRecordApi.getInstance().record("app_311_" + categoryKeys[5])
                intent.putExtra("extra_index_type", "fla06")
            }
        }
        // Reached for any view id, so an id that matches none of the branches still opens the
        // list, just without extra_index_type.
        startActivity(intent)
    }
}
