/*
 * Keeps a book's directory drawer in step with the reader. When the drawer opens, it reloads the
 * mark list and selects the directory entry that contains the page on screen. The other drawer
 * events do nothing.
 */
package welderex.hub

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import cn.telleto.android.digitize.databinding.FragmentNativeBookBinding
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.pojo.BookPageInsideData

class NativeBookDrawerListener(val fragment: NativeBookActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
        fragment.indexFragment?.also {
            it.markFragment?.loadFragmentData()
            it.directoryFragment?.also { directoryFrg ->
                var pagerPos =
                    (it.activity as NativeBookActivity).fragment?.let { frg ->
                        return@let (frg.binding as FragmentNativeBookBinding).viewPager.currentItem + 1
                    }?:1

                val datas = directoryFrg.pages
                if (!datas.isNullOrEmpty()) {
                    // Select the directory entry that contains the page currently shown
                    for (index in 0 until datas.size) {
                        // The scan assumes entries are sorted by absNo. A null absNo, or an entry
                        // that is not a BookPageInsideData, throws.
                        val pageNo = (datas[index] as BookPageInsideData).absNo!!.toInt()
                        when {
                            // The first entry that starts after the current page means the
                            // previous entry holds it: with entries at pages 1, 5 and 9, page 7
                            // selects index 1. If the very first entry already starts after the
                            // page, -1 is passed.
                            pagerPos < pageNo -> {
                                directoryFrg.selectPage(index - 1, true)
                                // Returning here leaves onDrawerOpened entirely. If the current
                                // page lies beyond every entry, the last one is selected below.
                                return
                            }
                            pagerPos == pageNo -> {
                                directoryFrg.selectPage(index, true)
                                return
                            }
                        }
                    }
                    directoryFrg.selectPage(datas.size - 1, true)
                }

            }
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

}
