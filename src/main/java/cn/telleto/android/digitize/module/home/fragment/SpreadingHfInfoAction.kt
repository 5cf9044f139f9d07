/*
 * Opens the spreading page. It casts the fragment's activity to BaseActivity, so the host activity
 * must be one.
 */
package cn.telleto.android.digitize.module.home.fragment

import cn.telleto.android.digitize.module.base.BaseActivity
import welderex.hub.SpreadingLauncher

class SpreadingHfInfoAction(private val fragment: DigitizeStudyFragment) {

    suspend operator fun invoke() {
        SpreadingLauncher.open(fragment.activity as BaseActivity)
    }

}
