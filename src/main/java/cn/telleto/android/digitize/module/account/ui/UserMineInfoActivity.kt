/*
 * Hosts a single HomeTabMineFragment under a toolbar titled with the "more" string. The fragment
 * is kept in a field so that activity results can be handed on to it.
 */
package cn.telleto.android.digitize.module.account.ui

import android.content.Intent

import cn.telleto.android.digitize.databinding.ActivityToolbarContentBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.fragment.HomeTabMineFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

class UserMineInfoActivity : BaseViewBindingActivity<ActivityToolbarContentBinding>() {

    var mineFragment: HomeTabMineFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbar_content
    }

    /** The page's setup: the toolbar title, then the fragment. */
    override fun initView() {
        initToolbarTitle()
        initFragment()
    }

    fun initToolbarTitle() {
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.more)
    }

    /**
     * Reusing the existing instance keeps a second call from swapping the shown fragment for a
     * fresh one.
     */
    fun initFragment() {
        if (mineFragment == null) {
            mineFragment = HomeTabMineFragment()
        }
        replaceFragment(R.id.fragment_container, mineFragment!!)
    }

    /**
     * Results are forwarded to the fragment by hand. If none exists yet, a new one is created here
     * but not attached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mineFragment == null) {
            mineFragment = HomeTabMineFragment()
        }
        mineFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
