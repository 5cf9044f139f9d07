/*
 * Pages a FragmentPagerAdapter over two lists handed in together by setData: ModuleInfo entries
 * for titles and the fragments themselves. The count follows the titles list, so the fragment list
 * must be at least as long. A title is either a dictionary word, with its pinyin when present, or
 * a string resource named by the module, passed through MlHelper.convertSmallTags and then
 * text2Html.
 */
package welderex.hub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppStringApi

class TitledFragmentPagerAdapter(fragmentManager: FragmentManager, behavior:Int) : FragmentPagerAdapter(fragmentManager, behavior) {
    private var titles: List<ModuleInfo>? = null
    private var fragments: List<Fragment>? = null

    fun setData(indicatorTitles: ArrayList<ModuleInfo>, fragments: ArrayList<Fragment>) {
        this.titles = indicatorTitles
        this.fragments = fragments
        // Notifying makes the pager ask again for the count and pages after the lists change.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles?.count() ?: 0

    override fun getItem(position: Int): Fragment {
        // Before setData a blank Fragment is returned; a position past the fragment list's end
        // throws.
        return fragments?.get(position) ?: Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        val moduleInfo = titles?.let {
            if (it.isEmpty())
                // An empty or null titles list yields an empty title before any index is read.
                return ""
            it[position]
        } ?: return ""

        if (moduleInfo.dictWord != null) {
            val dictWord: DictWord = moduleInfo.dictWord!!
            // A null or empty pinyin becomes "", so the title falls back to the bare word; a
            // non-empty pinyin is combined with the word through the word_and_pinyin string.
            var pinyin = if (dictWord.info?.pinyin.isNullOrEmpty()) "" else dictWord.info?.pinyin
            val title = pinyin?.let {
                if (it.isNotEmpty()) {
                    AppContextHolder.getContext().getString(R.string.word_and_pinyin, dictWord.word, it)
                } else {
                    dictWord.word
                }
            } ?: dictWord.word
            return WelderexAppStringApi.text2Html(MlHelper.convertSmallTags(title))
        } else {
            return WelderexAppStringApi.text2Html(MlHelper.convertSmallTags(WelderexAppResApi.Companion.getStringByName(moduleInfo.name)))
        }
    }
}
