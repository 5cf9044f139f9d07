/*
 * Click handler for a dictation word detail page. Mode 0 opens the current word's dictionary entry
 * when a match is found, and otherwise opens a search screen with the word prefilled; any other
 * mode goes back one navigation step.
 */
package welderex.hub

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationWordDetailFragment

class DictationDetailClickListener(
    val pageHost: DictationWordDetailFragment,
    val mode: Int
) :View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->{
                val mCurrent = pageHost.dictationViewModel()
                val detailInfo = mCurrent.wordDetail.value?.first

                val jumpWord =  pageHost.baseViewModel().getDictWordByKey(detailInfo?.word)
                // Without a dictionary match, the raw word is sent to WordSearchActivity under the
                // extra_key_search_content key.
                if (jumpWord != null) {
                    pageHost.openWordPages(jumpWord.uwid, "")
                } else {
                    val intent = Intent(pageHost.requireContext(), WordSearchActivity::class.java).apply {
                        putExtra("extra_key_search_content", pageHost.dictationViewModel().wordDetail.value?.first?.word)
                    }
                    pageHost.startActivity(intent)
                }
            }
            else->{
                NavHostFragment.findNavController(pageHost).navigateUp()
            }
        }
    }
}
