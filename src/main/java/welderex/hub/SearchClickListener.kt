package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity
import com.welderex.framework.api.WelderexAppKeyboardApi

/**
 * The buttons of the appendix study page's search box: kind 0 clears the text (the lists show all
 * their words again), kind 1 cancels the search: clears the text and puts the keyboard away.
 */
internal class SearchClickListener(private val activity: FuluStudyActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val input = activity.binding.searchInputLayout.tvSearchContent
        input.setText("")
        if (kind != 0) {
            input.clearFocus()
            WelderexAppKeyboardApi.hideKeyboard(input)
        }
    }
}
