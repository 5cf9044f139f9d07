package cn.telleto.android.digitize.module.home.fragment

import cn.telleto.android.digitize.module.base.BaseActivity
import welderex.hub.AppServiceHelper

class SpreadingHfInfoAction(private val fragment: DigitizeStudyFragment) {

    suspend operator fun invoke() {
        // Throws when the fragment has no activity or the activity is not a BaseActivity.
        // The banner is the home diversion of the promoted app: it opens the app or its promotion.
        AppServiceHelper.showAppDiversionHome(fragment.activity as BaseActivity)
    }

}
