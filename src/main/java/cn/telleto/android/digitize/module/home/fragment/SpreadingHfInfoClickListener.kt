/*
 * Each click runs SpreadingHfInfoAction for the fragment in a coroutine on the IO dispatcher, so
 * the click handler returns at once.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpreadingHfInfoClickListener(private val fragment: DigitizeStudyFragment) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        fragment.launch(Dispatchers.IO) {
            SpreadingHfInfoAction(fragment)()
        }
    }
}
