/*
 * Dispatches dialog button presses to one of seven actions chosen by kind, each casting target to
 * the type that action needs. The actions include opening this app's system settings page, hiding
 * the keyboard, switching dictation activities, and initializing APIs before opening the account
 * module. Only kinds 1, 2, 5 and the default branch dismiss the dialog themselves.
 */
package welderex.hub

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.EditText

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.dictation.ui.DictationClientActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.module.dictation.ui.StudyPreferenceChoiceAcitivity
import cn.telleto.android.digitize.module.home.fragment.HomeTabMineFragment
import cn.telleto.android.digitize.module.set.ui.SettingActivity

import com.welderex.framework.api.WelderexAppKeyboardApi

/** Dialog button handler; [kind] selects which action runs on [target]. */
class DialogClickListener(
    val target: Any?,
    val kind: Int
) : DialogInterface.OnClickListener {

    /** Runs the callback, then dismisses the dialog. */
    constructor(callback: VoidCallback) : this(callback, 1)

    /**
     * which is ignored, so the same action runs for whichever button this listener is attached to.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                (target as Context).let {
                    // Builds an app-details settings intent whose data is "package:" plus the
                    // context's own packageName. NEW_TASK lets a non-activity context start it,
                    // and NO_HISTORY with EXCLUDE_FROM_RECENTS keep the settings screen out of
                    // history and recents.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + it.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    it.startActivity(intent)
                }
            }
            1 -> {
                (target as VoidCallback).invoke()
                dialog?.dismiss()
            }
            2 -> {
                WelderexAppKeyboardApi.hideKeyboard((target as EditText))
                dialog?.dismiss()
            }
            // The client activity finishes after launching the preference screen. Kind 4 instead
            // keeps the server activity open and notifies it through onPreferenceChoiceStarted.
            3 -> {
                (target as DictationClientActivity).let {
                    it.startActivity(Intent(it, StudyPreferenceChoiceAcitivity::class.java))
                    it.finish()
                }
            }
            4 -> {
                (target as DictationServerActivity).let {
                    it.startActivity(Intent(it, StudyPreferenceChoiceAcitivity::class.java))
                    it.onPreferenceChoiceStarted()
                }
            }
            5 -> {
                (target as HomeTabMineFragment).let {
                    // Dismissal and ApiInitializer.initialize both run before the account module
                    // opens. The default branch does the same but passes the SettingActivity
                    // itself as the context rather than the fragment's activity.
                    dialog?.dismiss()
                    ApiInitializer.initialize()
                    BaseApplication.openAccountModule(it.activity, null, null, null)
                }
            }
            else -> {
                (target as SettingActivity).let {
                    dialog?.dismiss()
                    ApiInitializer.initialize()
                    BaseApplication.openAccountModule(it, null, null, null)
                }
            }
        }
    }
}
