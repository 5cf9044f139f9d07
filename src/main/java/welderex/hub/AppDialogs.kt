/*
 * Builds and shows the app's dialogs from a single stateless object whose methods are called
 * directly from Kotlin and, through @JvmStatic, as static methods from Java. Most entry points
 * first check the host context, activity or fragment, returning null or nothing when it is
 * missing. They then create a DialogFragment or AlertDialog, fill its arguments Bundle or public
 * fields, and show it under a fixed tag. The market-support prompt also reads stored counters and
 * timestamps to decide whether to appear. The handwriting dialog first probes for stylus engines
 * to pick one of six dialog classes.
 */
package welderex.hub

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogAddCollection
import cn.telleto.android.digitize.widgets.dialog.DialogAppUpgrade
import cn.telleto.android.digitize.widgets.dialog.DialogBihuaWebShow
import cn.telleto.android.digitize.widgets.dialog.DialogBookScanGuide
import cn.telleto.android.digitize.widgets.dialog.DialogBroadcastShow
import cn.telleto.android.digitize.widgets.dialog.DialogCollectionShowSetting
import cn.telleto.android.digitize.widgets.dialog.DialogCollectionSortSetting
import cn.telleto.android.digitize.widgets.dialog.DialogEnglishWordDetailSetting
import cn.telleto.android.digitize.widgets.dialog.DialogMarketSupport
import cn.telleto.android.digitize.widgets.dialog.DialogMoveCollectionSubstance
import cn.telleto.android.digitize.widgets.dialog.DialogPayCtypeSelector
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import cn.telleto.android.digitize.widgets.dialog.DialogPurchaseSuccess
import cn.telleto.android.digitize.widgets.dialog.DialogReadPurchase
import cn.telleto.android.digitize.widgets.dialog.DialogShare
import cn.telleto.android.digitize.widgets.dialog.DialogShareContent
import cn.telleto.android.digitize.widgets.dialog.DialogStrokeShow
import cn.telleto.android.digitize.widgets.dialog.DialogStudyWebSetting
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder
import cn.telleto.android.digitize.widgets.dialog.DialogWordDetailSetting
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWrite
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonor
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteHonorLand
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWriteLand
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkit
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkitLand
import cn.telleto.android.digitize.widgets.dialog.DialogWordShowForChn
import cn.telleto.android.digitize.widgets.dialog.DialogWordShowMultiChn
import cn.telleto.android.digitize.widgets.dialog.InputDialogShowListener

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import com.hihonor.android.magicx.app.penengine.HnPenEngineManager
import com.huawei.stylus.penengine.HwPenEngineManager

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * App Dialogs
 */
object AppDialogs {

    /**
     * Results of getPenKitType, compared only in showSelfWriteDialog to choose the handwriting
     * dialog family. The values are private and never stored or passed outside this object.
     */
    private const val PEN_TYPE_NORMAL = 0
    private const val PEN_TYPE_HONOR = 1
    private const val PEN_TYPE_HUAWEI = 2

    /** Log tag of the stylus engine probe. */
    private fun penKitLogTag(): String = "AppDialogs"

    /**
     * Compares atypeId with 21003, and showMarketSupport uses the result to hide its prompt.
     * showWordDetailSetting tests the same number against gtypeId instead, so the two checks can
     * disagree.
     */
    @JvmStatic
    fun isEnglishEdition(): Boolean {
        return WelderexAppEnvApi.atypeId == 21003
    }

    /**
     * Attaches to the fragment's childFragmentManager, so the dialog belongs to that fragment
     * rather than its activity. Unlike showPurchase, there is no finishing check; only a null
     * fragment is rejected.
     */
    @JvmStatic
    fun showPurchaseInFragment(requestCode: Int, fragment: Fragment?): DialogPurchase? {
        if (fragment == null) {
            return null
        }
        val purchaseDialog = DialogPurchase.createPurchaseDialog(null, null, requestCode)
        purchaseDialog.show(
            fragment.childFragmentManager,
            "DialogPurchase"
        )
        return purchaseDialog
    }

    /**
     * Same as showPurchaseWithGrant with null grant and dtype. A finishing activity gets no dialog
     * and null is returned, so callers must handle null.
     */
    @JvmStatic
    fun showPurchase(activity: FragmentActivity?, requestCode: Int): DialogPurchase? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        return DialogPurchase.createPurchaseDialog(null, null, requestCode).apply {
            show(activity.supportFragmentManager, "DialogPurchase")
        }
    }

    /**
     * grantId and dtype go straight to the factory together with requestCode. The dialog is shown
     * under the same "DialogPurchase" tag as the other purchase entry points.
     */
    @JvmStatic
    fun showPurchaseWithGrant(activity: FragmentActivity?, requestCode: Int, grantId: String?, dtype: String?): DialogPurchase? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        return DialogPurchase.createPurchaseDialog(
            grantId,
            dtype,
            requestCode
        ).apply {
            show(activity.supportFragmentManager, "DialogPurchase")
        }
    }

    /**
     * Gates run in a fixed order: edition, educational device, activity state, display frequency,
     * then eligibility. forceShow is consulted only in the last stage, so it cannot override the
     * earlier gates. Every rejection returns null without showing anything.
     */
    @JvmStatic
    fun showMarketSupport(
        forceShow: Boolean? = null,
        activity: BaseActivity?,
    ): DialogMarketSupport? {
        if(isEnglishEdition()){
            return null
        }
        if (WelderexAppEnvApi.isEducationalDevices){
            return null
        }
        // The activity must be alive and resumed; a paused or stopped activity gets no prompt.
        if (activity == null || activity.isFinishing || activity.isDestroyed || !activity.isResumed) {
            return null
        }

        // These are local delegated properties, so each read goes through
        // SharedPreferenceDelegate's getter with the given key and default. Nothing here writes
        // them back.
        val todayNum: Int by SharedPreferenceDelegate("079_0", 0)
        val allNum: Int by SharedPreferenceDelegate("079_1", 0)
        val showTime: Long by SharedPreferenceDelegate("083", 0L)

        // 今天未展示或距上次展示超过一天
        val isToday =  todayNum < 1 || WelderexAppEnvApi.ts.toLong() - showTime >= 86400

        // Passes when nothing is counted for today, or at least 86400 since showTime by the ts
        // clock, and allNum is below 2. Example: todayNum 1 and showTime 3600 before ts gives
        // isToday false, so null. todayNum 0 with allNum 2 also gives null. todayNum 0 with allNum
        // 1 continues.
        if (isToday) {
            if(allNum < 2){}
            else{
                return null
            }
        }else{
            return null
        }
        // Any one of the four branches below is enough to show the dialog. elapsed is measured
        // against the stored appLaunchTimes value on the same ts clock.
        val appLaunchTimes: Long by SharedPreferenceDelegate("080",0L)
        val elapsed = WelderexAppEnvApi.ts.toLong() - appLaunchTimes
        val buy: Boolean by SharedPreferenceDelegate("082",false)
        val visitTime: Int by SharedPreferenceDelegate("081",0)
        WelderexLogApi.info("DialogMarketSupport", "appLaunchTimes = $appLaunchTimes time = $elapsed visitTime = $visitTime")
        // 172800 is twice the 86400 used above. Example: appLaunchTimes 200000 before ts gives
        // elapsed 200000, which shows the dialog. appLaunchTimes 0 skips this branch no matter
        // what elapsed is. forceShow null and forceShow false are treated alike.
        if (appLaunchTimes > 0 && elapsed >= 172800) {
            // 满足展示条件
        } else if (buy) {
            // 满足展示条件
        } else if (visitTime > 2) {
            // 满足展示条件
        } else if (forceShow != null && forceShow) {
            // 满足展示条件
        } else {
            return null
        }
        // Shown on the activity's supportFragmentManager and returned so the caller can keep the
        // instance.
        return DialogMarketSupport().apply {
            show(activity.supportFragmentManager, "DialogMarketSupport")
        }
    }

    /**
     * The hint flag is stored under "extra_argument_hint" before show, so the dialog can read it
     * from its arguments. The default is true, which is what showVoiceRecoderDefault passes.
     */
    @JvmStatic
    fun showVoiceRecoder(activity: FragmentActivity?,hint: Boolean? = true): DialogVoiceRecoder? {
        if (activity == null) {
            return null
        }
        return DialogVoiceRecoder().apply {
            arguments = bundleOf("extra_argument_hint" to hint!!)
        }.also {
            it.show(activity.supportFragmentManager, "DialogVoiceRecoder")
        }
    }

    /**
     * Uses the inflated network-error layout as the builder's view and keeps the AlertDialog
     * returned by show(). Nothing is returned to the caller.
     */
    @JvmStatic
    fun showNetworkError(context: Context?) {
        if (context == null) {
            return
        }
        val build = AlertDialog.Builder(context, R.style.ui_theme_dialog)
        val layoutInflater = LayoutInflater.from(context)
        val lay_back =
            layoutInflater.inflate(R.layout.layout_dialog_network_error, null, false)
        build.setView(lay_back)
        val alertDialog = build.show()
        val btnCancel =
            lay_back.findViewById<FloatingActionButton>(R.id.fab_dialog_close)
        val btnLogin = lay_back.findViewById<TextView>(R.id.tv_dialog_commit)
        // The close button gets a dismiss listener built with code 1. The commit button gets a
        // SwitchClickListener built with the context and 18.
        btnCancel.setOnClickListener(DialogDismissListener(alertDialog, 1))
        btnLogin.setOnClickListener(SwitchClickListener(context, 18))
    }

    /**
     * 笔顺展示
     * @param fragment Fragment?
     * @param word String?
     * @param isUnlocked Boolean
     * @return DialogStrokeShow?
     */
    @JvmStatic
    fun showStrokeShow(fragment: Fragment?, word: String?, isUnlocked: Boolean): DialogStrokeShow? {
        // Null or empty words return null before the factory runs. The fragment is not checked for
        // null here, unlike the host checks elsewhere.
        if (null == word || word.isEmpty()) {
            return null
        }

        // Single-word mode passes the word, true, false, an empty list and index 0.
        // showStrokeShowList instead passes an empty word with its own list and index.
        val dialog = StrokeShowDialogFactory.createStrokeShowDialog(word, true, false, ArrayList<String>(), 0)
        dialog.show(fragment!!.childFragmentManager, "DialogStrokeShow")
        // isUnlocked is assigned after show(), on the same instance that is returned.
        dialog.isUnlocked = isUnlocked
        return dialog
    }

    /**
     * 笔顺展示(多字)
     * @param activity BaseActivity
     * @param keyList ArrayList<String>
     * @param index Int
     * @param enable Boolean?
     * @return DialogStrokeShow
     */
    @JvmStatic
    fun showStrokeShowList(activity: BaseActivity, keyList: ArrayList<String>, index: Int, enable: Boolean?): DialogStrokeShow {
        // enable == true maps a null enable to false. The caller's list and index go to the
        // factory unchanged, and this path has no null checks.
        val dialog = StrokeShowDialogFactory.createStrokeShowDialog("", enable == true, true, keyList, index)
        dialog.show(activity.supportFragmentManager, "DialogStrokeShow")
        return dialog
    }

    /**
     * 学习专项设置
     * @param activity FragmentActivity?
     * @param key String?
     * @return BaseViewBindingDialogFragment?
     */
    @JvmStatic
    fun showWordDetailSetting(activity: FragmentActivity?, key: String?): BaseViewBindingDialogFragment<*>?{
        if (null == activity) {
            return null
        }
        // For gtypeId 21003 the English settings dialog is shown and key is not passed to it.
        // Otherwise key is stored under "extra_key_dtype" and may be null.
        if (21003 == WelderexAppEnvApi.gtypeId) {
            return DialogEnglishWordDetailSetting().apply {
                show(activity.supportFragmentManager, "DialogEnglishWordDetailSetting")
            }
        }
        return DialogWordDetailSetting().apply {
            arguments = Bundle().apply {
                putString("extra_key_dtype", key)
            }
            show(activity.supportFragmentManager, "DialogWordDetailSetting")
        }
    }

    /**
     * 检查手写笔引擎类是否存在
     * @param className String
     * @return Boolean
     */
    private fun hasPenEngine(className: String): Boolean {
        // Class.forName succeeding only means the class can be loaded. A missing class is logged
        // through penKitLogTag and reported as false instead of being thrown.
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            WelderexLogApi.exception(penKitLogTag(), e)
            false
        }
    }

    /**
     * 手写笔引擎类型: 先试荣耀, 再试华为, 否则普通
     * @return Int
     */
    private fun getPenKitType(): Int {
        // The channel and class checks come before any direct reference to HnPenEngineManager.
        // This means the engine manager's runtime check is reached only when that class loads.
        if ("zhy".equals(WelderexAppEnvApi.channel)
            && hasPenEngine("com.hihonor.android.magicx.app.penengine.HnPenEngineManager")
        ) {
            // On a HONOR device at API S or above, the result is decided here, and Huawei is never
            // tried even when the Honor engine is unavailable. Other manufacturers or older APIs
            // fall through to the Huawei check.
            if (Build.MANUFACTURER == "HONOR" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (HnPenEngineManager.isEngineRuntimeAvailable(BaseApplication.getContext())) {
                    WelderexLogApi.nLog(penKitLogTag() + "->getPenKitType() Honor PenEngine is available")
                    return PEN_TYPE_HONOR
                }
                // 荣耀设备引擎不可用时不再检查华为
                WelderexLogApi.nLog(penKitLogTag() + "->getPenKitType() normal")
                return PEN_TYPE_NORMAL
            }
        }
        // Needs all four conditions, short-circuited in order: channel, Huawei class present,
        // manufacturer HUAWEI, and engine runtime available. Anything else, including other
        // channels, ends as PEN_TYPE_NORMAL.
        if ("zhy".equals(WelderexAppEnvApi.channel)
            && hasPenEngine("com.huawei.stylus.penengine.HwPenEngineManager")
            && Build.MANUFACTURER == "HUAWEI"
            && HwPenEngineManager.isEngineRuntimeAvailable(BaseApplication.getContext())
        ) {
            WelderexLogApi.nLog(penKitLogTag() + "->getPenKitType() Huawei PenEngine is available")
            return PEN_TYPE_HUAWEI
        }
        WelderexLogApi.nLog(penKitLogTag() + "->getPenKitType() normal")
        return PEN_TYPE_NORMAL
    }

    /**
     * 手写练习
     * @param activity FragmentActivity?
     * @param key String
     * @param canFull Boolean
     * @return BaseViewBindingDialogFragment?
     */
    @JvmStatic
    fun showSelfWriteDialog(activity: FragmentActivity?,key: String,canFull: Boolean): BaseViewBindingDialogFragment<*>?{
        if (null == activity) {
            return null
        }
        // Fills dm from the default display when the window manager and display are present.
        // Otherwise dm keeps its default values, and the orientation comparison below uses those.
        val dm = DisplayMetrics()
        activity.windowManager?.defaultDisplay?.getMetrics(dm)

        // Each pen type has a portrait and a landscape class. Each class takes canFull through a
        // differently named field, so a new variant must set its own field.
        val hardWareType = getPenKitType()
        if(hardWareType == PEN_TYPE_HONOR){
            // Portrait only when width is strictly less than height. Example: 1080x2340 picks the
            // portrait class, while 2340x1080 or a square 1200x1200 picks the landscape class.
            return if (dm.widthPixels < dm.heightPixels) {
                DialogWordSelfWriteHonor().apply {
                    arguments = Bundle().apply {
                        putString("extra_key", key)
                    }
                    isFreeUsed = canFull
                    show(activity.supportFragmentManager, "DialogWordSelfWriteHonor")
                }
            }else{
                DialogWordSelfWriteHonorLand().apply {
                    arguments = Bundle().apply {
                        putString("extra_key", key)
                    }
                    hasFreeUse = canFull
                    show(activity.supportFragmentManager, "DialogWordSelfWriteHonorLand")
                }
            }
        }else if(hardWareType == PEN_TYPE_HUAWEI){
            return if (dm.widthPixels < dm.heightPixels) {
                DialogWordSelfWritePenkit().apply {
                    arguments = Bundle().apply {
                        putString("extra_key", key)
                    }
                    canUseFree = canFull
                    show(activity.supportFragmentManager, "DialogWordSelfWritePenkit")
                }
            }else{
                DialogWordSelfWritePenkitLand().apply {
                    arguments = Bundle().apply {
                        putString("extra_key", key)
                    }
                    freeUsed = canFull
                    show(activity.supportFragmentManager, "DialogWordSelfWritePenkitLand")
                }
            }
        }
        // Reached for PEN_TYPE_NORMAL. The Honor and Huawei branches above always return before
        // this point.
        return if (dm.widthPixels < dm.heightPixels) {
            DialogWordSelfWrite().apply {
                arguments = Bundle().apply {
                    putString("extra_key", key)
                }
                unlocked = canFull
                show(activity.supportFragmentManager, "DialogWordSelfWrite")
            }
        }else{
            DialogWordSelfWriteLand().apply {
                arguments = Bundle().apply {
                    putString("extra_key", key)
                }
                freeUseConfirmed = canFull
                show(activity.supportFragmentManager, "DialogWordSelfWriteLand")
            }
        }

    }

    /**
     * 通用对话框
     * @param context Context?
     * @param titleStr String?
     * @param messageStr String?
     * @param confirmBtnText String?
     */
    @JvmStatic
    fun showCommonDialog(
        context: Context?,
        titleStr: String?,
        messageStr: String?,
        confirmBtnText: String?,
        block: ((AlertDialog, Int) -> Unit)?,
    ): AlertDialog?{
        // Builds an unstyled dialog from the builder and only supplies the layout after show(),
        // through setContentView. The title is hidden when titleStr is null, and the message keeps
        // the layout's own text when messageStr is null. A null confirmBtnText is passed through
        // to setText.
        if (context == null) {
            return null
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null)
        val title = inflate.findViewById<TextView>(R.id.dialog_title_tv)
        val content = inflate.findViewById<TextView>(R.id.dialog_message_tv)
        val cancel = inflate.findViewById<TextView>(R.id.dialog_cancel_btn)
        val confirm = inflate.findViewById<TextView>(R.id.dialog_confirm_btn)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.ui_theme_dialog)
        if (null != titleStr) {
            title.visibility = View.VISIBLE
            title.text = titleStr
        } else {
            title.visibility = View.GONE
        }
        if (null != messageStr) {
            content.text = messageStr
        }
        confirm.text = confirmBtnText
        // The dialog is created from a builder with no view set, shown, and only then given the
        // inflated layout. The button views were looked up from that same inflated layout
        // beforehand.
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        alertDialog.setContentView(inflate)
        // Both buttons share one block. The only difference between their listeners is the code
        // they are built with: 0 for cancel and 3 for confirm.
        cancel.setOnClickListener(DialogBlockClickListener(block, alertDialog, 0))
        confirm.setOnClickListener(DialogBlockClickListener(block, alertDialog, 3))
        return alertDialog
    }

    /**
     * Same layout flow as showCommonDialog but with string resources, and the dialog is not
     * returned. messageId is forced non-null. The button label defaults to R.string.title_confirm.
     */
    @JvmStatic
    fun showCommonDialogRes(activity: Context?,titleId: Int?,messageId: Int?,confirmBtnId: Int = R.string.title_confirm ,block: ((AlertDialog) -> Unit)?){
        if(activity == null){
            return
        }
        val inflate = LayoutInflater.from(activity).inflate(R.layout.common_dialog_layout,null)
        val title = inflate.findViewById<TextView>(R.id.dialog_title_tv)
        val content = inflate.findViewById<TextView>(R.id.dialog_message_tv)
        val cancel = inflate.findViewById<TextView>(R.id.dialog_cancel_btn)
        val confirm = inflate.findViewById<TextView>(R.id.dialog_confirm_btn)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.ui_theme_dialog)
        if(null != titleId){
            title.visibility = View.VISIBLE
            title.setText(titleId)
        }else{
            title.visibility = View.GONE
        }
        content.setText(messageId!!)
        confirm.setText(confirmBtnId)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        alertDialog.setContentView(inflate)
        // Cancel only gets a dismiss listener built with 0, so block is attached to confirm alone,
        // through a listener built with code 1.
        cancel.setOnClickListener(DialogDismissListener(alertDialog, 0))
        confirm.setOnClickListener(DialogBlockClickListener(block,alertDialog, 1))
    }

    /**
     * Like showCommonDialogRes, but cancel also takes a block, through DialogCancelListener.
     * Confirm's listener is built with code 2.
     */
    @JvmStatic
    fun showCommonDialogResDual(
        activity: Context?,
        titleId: Int?,
        messageId: Int?,
        confirmBtnId: Int = R.string.title_confirm,
        cancelBlock: ((AlertDialog) -> Unit)?,
        confirmBlock: ((AlertDialog) -> Unit)?
    ){
        if(activity == null){
            return
        }
        val inflate = LayoutInflater.from(activity).inflate(R.layout.common_dialog_layout,null)
        val title = inflate.findViewById<TextView>(R.id.dialog_title_tv)
        val content = inflate.findViewById<TextView>(R.id.dialog_message_tv)
        val cancel = inflate.findViewById<TextView>(R.id.dialog_cancel_btn)
        val confirm = inflate.findViewById<TextView>(R.id.dialog_confirm_btn)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.ui_theme_dialog)
        if(null != titleId){
            title.visibility = View.VISIBLE
            title.setText(titleId)
        }else{
            title.visibility = View.GONE
        }
        content.setText(messageId!!)
        confirm.setText(confirmBtnId)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        alertDialog.setContentView(inflate)
        cancel.setOnClickListener(DialogCancelListener(alertDialog,cancelBlock))
        confirm.setOnClickListener(DialogBlockClickListener(confirmBlock,alertDialog, 2))
    }

    /**
     * 统一分享
     *  @param activity  FragmentActivity?
     */
    @JvmStatic
    fun showShare(activity: FragmentActivity?,userId: String? = null, appName: String? = null) {
        if(activity == null){
            return
        }
        // Every share entry point here uses the tag "DialogShare". They differ in the channelType
        // string and the fields set before show(): this one sets user and app name only.
        val dialogShare = DialogShare()
        dialogShare.channelType = "5"
        dialogShare.userId = userId
        dialogShare.appName = appName
        dialogShare.show(
            activity.supportFragmentManager,
            "DialogShare"
        )
    }

    /**
     * 统一分享(易错字)
     *  @param activity  FragmentActivity?
     */
    @JvmStatic
    fun showShareWithTypo(
        activity: FragmentActivity?,
        userId: String? = null,
        appName: String? = null,
        easyTypoKey: String,
        sourceId: Int
    ) {
        if(activity == null){
            return
        }
        val dialogShare = DialogShare()
        // The typo variant adds keyword and sourceId to the same user and app fields.
        dialogShare.channelType = "4"
        dialogShare.userId = userId
        dialogShare.appName = appName
        dialogShare.keyword = easyTypoKey
        dialogShare.sourceId = sourceId
        dialogShare.show(
            activity.supportFragmentManager,
            "DialogShare"
        )
    }

    /**
     * 指定key分享
     *  @param activity  FragmentActivity?
     */
    @JvmStatic
    fun showShareWithKeys(
        activity: FragmentActivity?,
        title: String? = null,
        description: String?,
        shareUrl: String?,
        imagePath: String?
    ) {
        if(activity == null){
            return
        }
        val dialogShare = DialogShare()
        // Sets an explicit title, description, URL and image path. The user and app fields are
        // left unset.
        dialogShare.channelType = "a"
        dialogShare.imagePath = imagePath
        dialogShare.description = description
        dialogShare.shareUrl = shareUrl
        dialogShare.title = title
        dialogShare.show(
            activity.supportFragmentManager,
            "DialogShare"
        )
    }

    /**
     * 分享定制内容
     *  @param activity  FragmentActivity?
     */
    @JvmStatic
    fun showShareContent(activity: FragmentActivity?, userId: String? = null, appName: String? = null) {
        if(activity == null){
            return
        }
        // Sets a fixed shareTitle of "3" and a RetryHelper built from 7 and the caller's user and
        // app names as shareInfo. It is shown under "DialogShareContent".
        val dialogShage = DialogShareContent()
        dialogShage.shareTitle = "3"
        dialogShage.shareInfo = RetryHelper(7,userId,appName)
        dialogShage.show(
            activity.supportFragmentManager,
            "DialogShareContent"
        )
    }

    /**
     * 生成图片并分享
     *  @param activity  FragmentActivity?
     *  @param title  String
     *  @param bitmap  Bitmap
     */
    @JvmStatic
    fun showShareImage(
        activity: FragmentActivity?,
        title: String? = null,
        bitmap: Bitmap?,
    ): DialogShareContent? {
        if(activity == null){
            return null
        }
        // The lambda captures the bitmap reference as given, which may be null. Here shareTitle is
        // the caller's title; showShareImageDefault uses "0" and returns nothing.
        return DialogShareContent().apply {
            shareTitle = title
            bitmapSource = BitmapProvider { bitmap }
            show(
                activity.supportFragmentManager,
                "DialogShareContent"
            )
        }
    }

    /**
     * 生成图片并分享
     *  @param activity  FragmentActivity?
     *  @param bitmap  Bitmap
     */
    @JvmStatic
    fun showShareImageDefault(
        activity: FragmentActivity?,
        bitmap: Bitmap?,
    ) {
        if(activity == null){
            return
        }
        DialogShareContent().apply {
            shareTitle = "0"
            bitmapSource = BitmapProvider { bitmap }
            show(
                activity.supportFragmentManager,
                "DialogShareContent"
            )
        }
    }

    @JvmStatic
    fun showShareEmpty(
        activity: FragmentActivity?
    ): DialogShareContent? {
        if(activity == null){
            return null
        }
        return DialogShareContent().apply {
            shareTitle = "0"
            // Supplies launchImage instead of bitmapSource, with the same "0" title as
            // showShareImageDefault.
            launchImage = MlHelper()
            show(
                activity.supportFragmentManager,
                "DialogShareContent"
            )
        }

    }

    @JvmStatic
    fun showAppUpgrade(
        activity: BaseActivity?,
        force: Boolean,
        title: String? = null,
        message: String? = null,
        confirmText: String? = null,
        cancelText: String? = null
    ) {
        // A null activity and a non-resumed activity are both rejected by this single comparison
        // with true.
        if (activity?.isResumed != true) {
            return
        }
        val dialogAppUpgrade = DialogAppUpgrade()
        dialogAppUpgrade.forceUpgrade = force
        dialogAppUpgrade.titleText = title
        dialogAppUpgrade.messageText = message
        dialogAppUpgrade.confirmText = confirmText
        dialogAppUpgrade.cancelText = cancelText

        dialogAppUpgrade.show(activity.supportFragmentManager, "DialogAppUpgrade")
        // Cancelability is set after show(). A forced upgrade cannot be cancelled; an optional one
        // can. The four text fields may stay null.
        dialogAppUpgrade.isCancelable = !force
    }

    /**
     * 笔画网页展示
     *  @param activity  FragmentActivity?
     */
    @JvmStatic
    fun showBihuaWebShow(activity: FragmentActivity?, uwid: String, key: String) {
        if(activity == null){
            return
        }
        // Both values go into arguments under their own keys. No null checks are needed because
        // both parameters are non-null types.
        DialogBihuaWebShow().apply {
            arguments = bundleOf(
                "extra_bihua_key" to key,
                "extra_bihua_uwid" to uwid
            )
            show(activity.supportFragmentManager, "DialogBihuaWebShow")
        }
    }


    /**
     * RV_集字本
     * @param activity
     * @param type
     */
    @JvmStatic
    fun showCollectionShowSetting(activity: FragmentActivity?,type: Int): DialogCollectionShowSetting? {
        if(activity == null){
            return null
        }
        // The type goes in under "type". The dialog is shown under the tag "DialogCollectionSort",
        // which differs from its class name, so lookups by tag must use that string.
        val filterDialog = DialogCollectionShowSetting()
        val bundle = Bundle()
        bundle.putInt("type",type)
        filterDialog.arguments = bundle
        filterDialog.show(activity.supportFragmentManager, "DialogCollectionSort")
        return filterDialog
    }

    /**
     * RV_集字本
     * @param activity
     * @param type
     */
    @JvmStatic
    fun showCollectionSortSetting(activity: FragmentActivity?,type: Int): DialogCollectionSortSetting? {
        if(activity == null){
            return null
        }
        val filterDialog = DialogCollectionSortSetting()
        val bundle = Bundle()
        bundle.putInt("type",type)
        filterDialog.arguments = bundle
        filterDialog.show(activity.supportFragmentManager, "DialogCollectionSortSetting")
        return filterDialog
    }

    @JvmStatic
    fun showStudyWebSetting(activity: FragmentActivity?,dtype: String? = null): DialogStudyWebSetting? {
        if(activity == null){
            return null
        }
        // dtype reaches the dialog twice: once through the constructor and once as "extra_dtype"
        // in arguments. Both may be null.
        val filterDialog = DialogStudyWebSetting(dtype)
        val bundle = Bundle()
        bundle.putString("extra_dtype",dtype)
        filterDialog.arguments = bundle
        filterDialog.show(activity.supportFragmentManager, "DialogStudyWebSetting")
        return filterDialog
    }

    /**
     * 单字/词详情
     * @param activity BaseActivity?
     * @param uwids ArrayList<String>
     * @param key String?
     * @return DialogWordShowForChn?
     */
    @JvmStatic
    fun showWordShowForChn(
        activity: BaseActivity?,
        uwids: ArrayList<String>,
        key: String?,
    ):DialogWordShowForChn? {
        // A null key returns null even when activity is present. uwids is non-null and is stored
        // as given.
        if (null == key || null == activity) {
            return null
        }

        return DialogWordShowForChn().apply {
            arguments = Bundle().apply {
                putStringArrayList("extra_uwids", uwids)
                putString("extra_key", key)
            }
            show(activity.supportFragmentManager, "DialogWordShowForChn")
        }
    }
    /**
     * 单字/词详情
     * @param activity FragmentActivity?
     * @param wids ArrayList<String>?
     * @return DialogWordShowMultiChn?
     */
    @JvmStatic
    fun showWordShowMultiChn(
        activity: FragmentActivity?,
        wids: ArrayList<String>?=null,
    ): DialogWordShowMultiChn? {
        if (null == activity) {
            return null
        }
        // wids may be null and is stored as null. "extra_dtype" is always the empty string here.
        return DialogWordShowMultiChn().apply {
            arguments = Bundle().apply {
                putStringArrayList("extra_uwids", wids)
                putString("extra_dtype","")
            }
            show(activity.supportFragmentManager, "DialogWordShowMultiChn")
        }
    }

    @JvmStatic
    fun showBookScanGuide(activity: FragmentActivity?) {
        if(activity == null){
            return
        }
        DialogBookScanGuide().show(
            activity.supportFragmentManager,
            "DialogBookScanGuide"
        )
    }

    @JvmStatic
    fun showBroadcast(activity: FragmentActivity?, message: String?, type: Int, callback: (() -> Unit)?) {
        if(activity == null){
            return
        }
        // The message and type are stored in arguments. onConfirm is assigned before show(), and a
        // null callback is stored as is.
        val dialog = DialogBroadcastShow()
        val bundle = Bundle()
        bundle.putString("extra_broadcast_message", message)
        bundle.putInt("extra_broadcast_type", type)
        dialog.arguments = bundle
        dialog.onConfirm = callback
        dialog.show(activity.supportFragmentManager, "DialogBroadcastShow")
    }

    @JvmStatic
    fun showAddCollection(activity: FragmentActivity?,type: Int,uwid: String?): DialogAddCollection?{
        // A null uwid returns null without showing, just like a null activity.
        if(activity == null || null == uwid){
            return null
        }
        val dialogAddCollection = DialogAddCollection()
        val bundle = Bundle()
        bundle.putString("extra_collection_uwid",uwid)
        bundle.putInt("extra_collection_type",type)
        dialogAddCollection.arguments = bundle
        dialogAddCollection.show(
            activity.supportFragmentManager,
            "DialogAddCollection"
        )
        return dialogAddCollection
    }

    @JvmStatic
    fun showMoveCollection(activity: FragmentActivity?,type: Int,fid: Int,move: ArrayList<String>?): DialogMoveCollectionSubstance?{
        if(activity == null){
            return null
        }
        // Copies move into a new list, so the dialog's arguments hold a separate list object from
        // the caller's. A null move is not accepted here.
        val moveMoves = ArrayList<String>()
        moveMoves.addAll(move!!)
        val dialog = DialogMoveCollectionSubstance()
        val bundle = Bundle()
        bundle.putInt("type",type)
        bundle.putInt("fid",fid)
        bundle.putStringArrayList("move",moveMoves)
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager,"DialogMoveCollectionSubstance")
        return dialog
    }

    @JvmStatic
    fun showVoiceRecoderDefault(activity: FragmentActivity?): DialogVoiceRecoder?{
        // Same as calling showVoiceRecoder with its default hint.
        return showVoiceRecoder(activity,true)
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context?,
        title: String? = null,
        msg: String? = null,
        positiveText: String? = null,
        positiveClick: DialogInterface.OnClickListener? = null,
        negativeText: String? = null,
        negativeClick: DialogInterface.OnClickListener? = null,
    ): AlertDialog? {
        if(context == null){
            return null
        }
        // Builds with R.style.ui_style_dialog, a different style from the custom-layout dialogs
        // above. The message first passes through text2Html. The positive button is always added,
        // even when positiveText is null.
        val mPreConditionDialog = AlertDialog.Builder(context, R.style.ui_style_dialog)
        //添加标题
        mPreConditionDialog.setTitle(title)
        //添加标题内容
        mPreConditionDialog.setMessage(WelderexAppStringApi.text2Html(msg))
        //添加按钮监听
        mPreConditionDialog.setPositiveButton(positiveText, positiveClick)
        if (!negativeText.isNullOrEmpty()) {
            //添加取消按钮
            mPreConditionDialog.setNegativeButton(negativeText, negativeClick)
        }
        //显示对话框
        val dialog = mPreConditionDialog.show()
        // Buttons are recoloured only after show(), since AlertDialog creates them then. The
        // negative button is recoloured only under the same non-empty check that added it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat
                    .getColor(
                        context,
                        R.color.main_red
                    )
            )
        if (!negativeText.isNullOrEmpty()) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.font_color_hint
                    )
                )
        }
        return dialog
    }

    @JvmStatic
    fun showInputDialog(
        context: Context?,
        titleId: Int? = null,
        block: ((res: Any?) -> Unit)?,
    ) {
        if (null == context) {
            return
        }

        // Uses the default dialog theme. The hint text always comes from
        // R.string.category_add_cateName_isNull, whatever titleId is.
        val builder = AlertDialog.Builder(context)
        if (null != titleId) {
            builder.setTitle(titleId)
        }

        val inputView = LayoutInflater.from(context).inflate(R.layout.dialog_input_edittext, null)
        val tvTip = inputView.findViewById<TextView>(R.id.et_hint)
        val etInput = inputView.findViewById<EditText>(R.id.et_input)
        tvTip.text = context.getString(R.string.category_add_cateName_isNull)
        builder.setView(inputView)

        // Confirm hands the EditText and block to DialogActionListener, and cancel gets
        // DialogClickListener with code 2. Any dismiss, including back or outside taps, hides the
        // keyboard for the input.
        val dialog = builder.setPositiveButton(R.string.title_confirm,
            DialogActionListener(etInput, block))
            .setNegativeButton(R.string.title_cancel, DialogClickListener(etInput, 2))
            .setOnDismissListener { WelderexAppKeyboardApi.hideKeyboard(etInput) }
            .create()

        // The show listener is registered before show() so that InputDialogShowListener runs on
        // this first display.
        dialog.setOnShowListener(InputDialogShowListener(context, etInput))

        dialog.show()
        val btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        btnNegative.setTextColor(ContextCompat.getColor(context, R.color.font_color_main))
    }

    /**
     * Select pay ctype.
     *
     * @param activity FragmentActivity
     * @param ctypes List<String>?
     * @param callback ((String?) -> Unit)?
     * @return DialogPayCtypeSelector?
     */
    @JvmStatic
    fun showPayCtypeSelector(
        activity: FragmentActivity?,
        ctypes: List<String>?,
        callback: ((String?) -> Unit)?,
        selectedCtype: String? = null,
    ): DialogPayCtypeSelector? {
        if (activity == null) {
            return null
        }
        // All three fields are assigned before show(), and any of them may be null. selectedCtype
        // defaults to none.
        return DialogPayCtypeSelector().apply {
            this.callback = callback
            this.payCtypes = ctypes
            this.selectedCtype = selectedCtype
            show(activity.supportFragmentManager, "DialogPayCtypeSelector")
        }
    }

    @JvmStatic
    fun showPurchaseSuccess(
        activity: FragmentActivity?,
        grantId: String?,
    ): DialogPurchaseSuccess? {
        if (activity == null) {
            return null
        }
        val dialog = DialogPurchaseSuccess()
        // The grant is put under "extra_grant" only when it is non-null, so a null grantId leaves
        // an empty arguments Bundle.
        dialog.arguments = Bundle().also {
            if (grantId != null) {
                it.putString("extra_grant", grantId)
            }
        }
        dialog.show(activity.supportFragmentManager, "DialogPurchaseSuccess")
        return dialog
    }

    @JvmStatic
    fun showReadPurchase(activity: FragmentActivity?, grant: String, limitType: Int?): DialogReadPurchase? {
        if (activity == null) {
            return null
        }
        // The inner also shadows it, so both keys go into the Bundle. limitType is forced non-null
        // when the Int is stored.
        val dialog = DialogReadPurchase().also {
            it.arguments = Bundle().also {
                it.putString("bundle_book_grant", grant)
                it.putInt("extra_limit_type", limitType!!)
            }
        }
        dialog.show(activity.supportFragmentManager, "DialogReadPurchase")
        return dialog
    }

}
