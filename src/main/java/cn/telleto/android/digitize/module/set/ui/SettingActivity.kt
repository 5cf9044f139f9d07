/*
 * Drives the settings screen: initView wires each row to onClick or to restartForAppType, seeds
 * the quick-search switch and the brief-interpretation label from delegated properties, and
 * watches login state. The gtype read once at construction picks the app-type label and which way
 * restartForAppType switches. Every switch that completes starts a main screen with extra_restart
 * and finishes this one. The brief-interpretation choice goes out through startActivityForResult
 * with request 1122 and comes back through onActivityResult, which stores it and refreshes the
 * label; onResume re-evaluates the logout row.
 */
package cn.telleto.android.digitize.module.set.ui

import android.content.DialogInterface
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivitySettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.ui.BriefInterpretationActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.policy.api.WelderexUserPolicyApi
import welderex.hub.DialogActionListener
import welderex.hub.PromptCancelListener
import welderex.hub.DialogClickListener
import welderex.hub.FileUtils
import welderex.hub.MultiChoiceListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class SettingActivity : BaseViewBindingActivity<ActivitySettingBinding>(), View.OnClickListener {

    /**
     * Internal so NotificationToggleAction can write it back after updating the notification;
     * reads and writes go through SharedPreferenceDelegate keyed by "074", and initView copies it
     * into the switch.
     */
    internal var quickSearchStatus by SharedPreferenceDelegate("074", false)
    /**
     * Read once when the activity is constructed, so setGtypeId in restartForAppType does not
     * change it here; each completed switch finishes this page instead.
     */
    private val gtypeId = WelderexAppEnvApi.getGtypeId()
    /**
     * Holds the label choice used by updateBriefInterpretationText; set from onActivityResult and
     * kept through SharedPreferenceDelegate under "072".
     */
    private var briefInterpretation by SharedPreferenceDelegate("072", 1)

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        mViewBinding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.title_setting)
        mViewBinding.settingFontSize.setOnClickListener(this)
        mViewBinding.tvCacheManage.setOnClickListener(this)
        mViewBinding.llExitAccount.setOnClickListener(this)
        mViewBinding.wordDefineShowLl.setOnClickListener(this)
        mViewBinding.tvAdgzDebug.setOnClickListener(this)
        mViewBinding.tvClientDebug.setOnClickListener(this)
        mViewBinding.tvOfflineDownload.setOnClickListener(this)
        mViewBinding.tvUserProtocol.setOnClickListener(this)
        mViewBinding.tvSecretProtocol.setOnClickListener(this)
        mViewBinding.tvPersonalInfoCollectionList.setOnClickListener(this)
        mViewBinding.tvThirdPartyInfoSharingList.setOnClickListener(this)
        // This row and tvAppType below both lead to restartForAppType.
        mViewBinding.tvExchangeXhzd.setOnClickListener {
            restartForAppType()
        }

        mViewBinding.wordDefineShowTv.text =
            WelderexAppStringApi.text2Html(getString(R.string.menu_word_define_show))
        // Only gtype 21003 shows change_app_v6; 21136 and any other value show change_app_v5.
        mViewBinding.tvAppType.text = if (gtypeId == 21003) {
            WelderexAppStringApi.text2Html(getString(R.string.change_app_v6))
        } else {
            WelderexAppStringApi.text2Html(getString(R.string.change_app_v5))
        }
        mViewBinding.tvAppType.setOnClick {
            restartForAppType()
        }
        updateBriefInterpretationText()
        // The switch is seeded before its listener is attached, so this assignment does not
        // trigger a notification update or write the value back.
        mViewBinding.scOverappStatusSwitch.isChecked = quickSearchStatus
        mViewBinding.scOverappStatusSwitch.setOnCheckedChangeListener(
            NotificationSwitchListener(this)
        )
        // After a login, the app-type row is re-evaluated and, on 21136 only, the switch is retried.
        // An authorized account then goes straight to 21003.
        observeLoginState {
            if (it) {
                updateAppTypeVisibility()
                if (gtypeId == 21136) restartForAppType()
            }
        }
    }

    /**
     * Hides the app-type row only when logged in, on gtype 21136 and not authorized for "5376768".
     * It is called only from the login observer, so until a login event the row keeps the
     * visibility the layout gives it.
     */
    private fun updateAppTypeVisibility() {
        if (WelderexAppAccountApi.isLogin() && gtypeId == 21136
            && !WelderexAppAuthApi.isAuthorize("5376768", false)
        ) {
            mViewBinding.layoutAppType.visibility = View.GONE
        } else {
            mViewBinding.layoutAppType.visibility = View.VISIBLE
        }
    }

    // Switches between the app types 21136 and 21003 and restarts the main screen
    private fun restartForAppType() {
        // On 21136 authorization is checked before login: authorized switches at once, logged in
        // but unauthorized gets a one-button notice, and a logged-out user also gets a second
        // button handled by DialogClickListener(this, 6).
        if (gtypeId == 21136) {
            if (WelderexAppAuthApi.isAuthorize("5376768", false)) {
                WelderexAppEnvApi.setGtypeId(21003)
                // This branch always targets MainActivity; the tablet check applies only when
                // switching to 21136.
                val intent = Intent(currentActivity, MainActivity::class.java)
                intent.putExtra("extra_restart", true)
                startActivity(intent)
                // Finishing drops this screen, whose gtypeId still holds the old value, from the
                // back stack.
                finishPage()
            } else if (WelderexAppAccountApi.isLogin()) {
                WelderexAppUiApi.showNativeCommonDialog(
                    currentActivity,
                    "",
                    getString(R.string.switch_to_v5_hint1),
                    getString(R.string.i_know),
                    PromptCancelListener(12)
                )
            } else {
                WelderexAppUiApi.showNativeCommonDialog(
                    currentActivity,
                    "",
                    getString(R.string.switch_to_v5_hint1),
                    getString(R.string.i_buyed_login),
                    DialogClickListener(this, 6),
                    getString(R.string.i_know),
                    PromptCancelListener(13)
                )
            }
        } else {
            // This path restarts on the tablet main screen when needed; the restarted main screen
            // reads the new gtype.
            WelderexAppEnvApi.setGtypeId(21136)
            // Any gtype other than 21136, not only 21003, reaches this branch and is set to 21136
            // before the intent is built.
            val intent = Intent(
                currentActivity,
                if (WelderexAppUiApi.isTabletDevice()) MainPadActivity::class.java else MainActivity::class.java
            )
            intent.putExtra("extra_restart", true)
            startActivity(intent)
            finishPage()
        }
    }

    private fun updateBriefInterpretationText() {
        // A stored value outside 0 to 2 matches no branch and leaves the label text unchanged.
        when (briefInterpretation) {
            0 -> {
                mViewBinding.wordDefineShowArrow.text = getString(R.string.chinese_english)
            }
            1 -> {
                mViewBinding.wordDefineShowArrow.text = getString(R.string.chinese)
            }
            2 -> {
                mViewBinding.wordDefineShowArrow.text = getString(R.string.english)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal 1122, so a cancelled BriefInterpretationActivity or any other
        // request leaves the setting alone.
        if (requestCode == 1122 && resultCode == 1122) {
            // Null data or a missing "brief" extra both fall back to 2; e.g. brief = 0 stores 0
            // and the label becomes chinese_english.
            briefInterpretation = data?.getIntExtra("brief", 2) ?: 2
            updateBriefInterpretationText()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cache_manage -> {
                // Nothing is shown when currentActivity is null; inside apply, this is that
                // activity, used as context for sizes, strings and the dialog.
                currentActivity?.apply {
                    // Sizes are summed from the audio/ and image/ cache folders at the moment of
                    // the tap and formatted into readable text for the option labels.
                    val cacheSound =
                        Formatter.formatFileSize(
                            this,
                            FileUtils.getFolderSize(FileUtils.getCacheFolder(this, "audio/"))
                        )
                    val cachePicture =
                        Formatter.formatFileSize(this, FileUtils.getFolderSize(FileUtils.getCacheFolder(this, "image/")))
                    val optionList = arrayOf(
                        getString(R.string.cache_sound, cacheSound),
                        getString(R.string.cache_picture, cachePicture),
                        getString(R.string.cache_history)
                    )
                    // Sound and picture start checked, history unchecked. AlertDialog writes each
                    // toggle back into this same array, so DialogActionListener sees the final
                    // choices when confirm is pressed.
                    val checkList = booleanArrayOf(true, true, false)
                    val AlertDialogBuilder =
                        AlertDialog.Builder(this)
                            .setTitle(R.string.clear_cache)
                            .setMultiChoiceItems(optionList, checkList, MultiChoiceListener())
                            .setPositiveButton(
                                R.string.title_confirm,
                                DialogActionListener(checkList, this, 0)
                            )
                            .setNegativeButton(R.string.title_cancel, PromptCancelListener(0))
                    // Buttons exist only once the dialog is shown, so their colors are set after
                    // show().
                    val dialog = AlertDialogBuilder.show()
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this, R.color.main_red))
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(this, R.color.font_color_main))
                }
            }

            R.id.ll_exit_account -> {
                WelderexAccountModuleApi.loginOutWelderexAccount(this)
            }
            R.id.tv_client_debug -> {
                // Loading, toast and hideLoading run on the coroutine's own dispatcher; only the
                // scan and deletions move to Dispatchers.IO, and the toast waits until withContext
                // returns.
                launch {
                    showLoading(com.daldatia.saas.s2s.R.string.loading, true)
                    withContext(Dispatchers.IO) {
                        val assetPath = WelderexAppFileApi.getFileStoragePath("data/")
                        // A null or empty path, or a null listFiles result, skips the deletions
                        // but still shows the toast.
                        if (!assetPath.isNullOrEmpty()) {
                            val files: Array<File> = File(assetPath).listFiles() ?: emptyArray()
                            for (f in files) {
                                // Matches by suffix and passes the full file name, e.g. "a.lesson"
                                // is removed as "a.lesson"; other files in data/ stay.
                                if (f.name.endsWith(".reading") || f.name.endsWith(".lesson")|| f.name.endsWith(".game")) {
                                    WelderexAppLexiconApi.deleteInstalledLexicon(f.name)
                                }
                            }
                        }
                    }
                    WelderexAppUiApi.showToast("Task clear reading and game data Done!")
                    hideLoading()
                }
            }
            R.id.tv_adgz_debug -> {
            }
            R.id.word_define_show_ll -> {
                // 1122 is the request code onActivityResult checks for.
                startActivityForResult(
                    Intent(
                        currentActivity,
                        BriefInterpretationActivity::class.java
                    ), 1122
                )
            }
            R.id.setting_font_size -> {
                startActivity(Intent(currentActivity, FontSizeActivity::class.java))
            }
            R.id.tv_offline_download -> {
                startActivity(Intent(currentActivity, OffLineCikuDownLoadActivity::class.java))
            }
            R.id.tv_user_protocol -> {
                // Each policy call passes the fixed string "21003", not the current gtypeId.
                WelderexUserPolicyApi.showUserServicesAgreement(this@SettingActivity,"21003")
            }
            R.id.tv_secret_protocol -> {
                WelderexUserPolicyApi.showUserPrivacyPolicy(this@SettingActivity,"21003")
            }
            R.id.tv_personal_info_collection_list -> {
                WelderexUserPolicyApi.showPersonalInfoCollectionList(this@SettingActivity,"21003")
            }
            R.id.tv_third_party_info_sharing_list -> {
                WelderexUserPolicyApi.showThirdPartyInfoSharingList(this@SettingActivity,"21003")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so the logout row follows login changes made on other screens,
        // including after loginOutWelderexAccount.
        mViewBinding.llExitAccount.visibility =
            if (WelderexAppAccountApi.isLogin()) View.VISIBLE else View.GONE
    }

}
