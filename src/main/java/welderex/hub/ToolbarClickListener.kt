package welderex.hub

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.module.dict.ui.LookupEnglishHistoryEditFragment
import cn.telleto.android.digitize.module.dict.ui.LookupEnglishHistoryFragment
import cn.telleto.android.digitize.module.dict.ui.LookupHistoryActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationAutoplayFragment
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity
import cn.telleto.android.digitize.module.set.ui.ClipBoardWebActivity
import cn.telleto.android.digitize.module.set.ui.WebBrowserHistoryActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogStudyWebSetting
import com.welderex.framework.base.AppDispatcherActivity

/**
 * Toolbar clicks of several pages; the page type of [host] and [kind] pick the action:
 * - ClipBoardWebActivity: 0 back while editing (leave the editor for the shown text), 1 back on the
 *   empty page and 2 back while a text is shown (close the page), 3 the history list (its result
 *   comes back as request 201), 4 write a text (editor), 5 complete (show the edited text);
 * - DictationAutoplayFragment: 0 back (up in the dictation flow), 1 the play/pause button;
 * - FuluContentWebActivity: 0 back (close), 1 the settings button of the study web pages;
 * - LookupEnglishHistoryFragment: 0 back (close the history page), 1 edit the history.
 */
class ToolbarClickListener(val host: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (host) {
            is ClipBoardWebActivity -> when (kind) {
                0, 5 -> host.switchMode(70013)
                3 -> host.startActivityForResult(Intent(host, WebBrowserHistoryActivity::class.java), 201)
                4 -> host.switchMode(70012)
                else -> host.finish()
            }
            is DictationAutoplayFragment -> when (kind) {
                0 -> NavHostFragment.findNavController(host).navigateUp()
                else -> {
                    // Playing while the autoplay job runs: the button pauses it, else it plays on.
                    val playing = host.autoplayJob?.isActive == true
                    host.viewModel.resultState.postValue(Event(!playing))
                }
            }
            is FuluContentWebActivity -> when (kind) {
                0 -> host.finish()
                else -> DialogStudyWebSetting(host.pageDtype).show(host.supportFragmentManager, "DialogStudyWebSetting")
            }
            is LookupEnglishHistoryFragment -> {
                val activity = host.activity as? LookupHistoryActivity ?: return
                when (kind) {
                    0 -> activity.finish()
                    else -> {
                        // The edit page is made once and reused, as the list page is.
                        val edit = activity.editFragment ?: LookupEnglishHistoryEditFragment().also { activity.editFragment = it }
                        AppDispatcherActivity.switchFragment(activity, R.id.content_fl, edit, false)
                        // The edit page loads its rows only when shown, and starts from "select all" (its public setupToolbar / loadData).
                        activity.supportFragmentManager.executePendingTransactions()
                        edit.binding.executePendingBindings()   // its first pass would clear the labels set next
                        edit.setupToolbar(activity.getString(R.string.select_all))
                        edit.loadData()
                    }
                }
            }
        }
    }
}
