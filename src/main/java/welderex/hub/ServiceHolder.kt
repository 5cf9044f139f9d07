package welderex.hub

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.lib.ocr.OcrRecognitionActivity
import com.welderex.lib.ocr.PhotoOcrCallback
import com.welderex.lib.ocr.PhotoTranslationActivity
import com.welderex.lib.ocr.callback.OcrInitCallback
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.listener.OnWelderexPolicyAuthListener
import com.mobile.auth.gatewayauth.PreLoginResultListener

/**
 * Multi-purpose callback holder; [kind] selects how [target] is interpreted: the photo translation
 * page's translated picture, a bitmap source, the OCR model's init result, the user-policy answer
 * of a page, the one-key login's pre-login result, the collection pad's sort choice, a selectable
 * list's row click (kind 5). The library roles R8 merged in here are dropped (DROPPED-KINDS.md).
 */
class ServiceHolder(var target: Any?, val kind: Int) : BitmapCallback, OnWelderexPolicyAuthListener,
    ItemViewCallback, BitmapProvider, OcrInitCallback, PreLoginResultListener {

    override fun showTranslatedBitmap(text: Bitmap) {
        val c = target as PhotoTranslationActivity
        with(c) {
            getBinding().photoEditorView.setImageBitmap(text)
            getViewModel().getCameraMode().postValue(false)
            getViewModel().getLoading().postValue(true)
            ocrBitmap = text
            ocr.run(text, PhotoOcrCallback(c))
        }
    }

    override fun onItemView(e: Int, view: View) {
        when (kind) {
            5 -> {
                val f = target as SelectableAdapter
                f.selectedIndex = e
                f.notifyDataSetChanged()
            }
        }
    }

    override fun getBitmap(): Bitmap {
        return target as Bitmap
    }

    override fun onSuccess() {
        val c = target as OcrRecognitionActivity
        c.getBinding().resultText.setText("加载模型成功")
        Log.i(c.getLogTag(), "onSuccess: 初始化成功")
    }

    override fun onRejectProtocol(): Boolean {
        // Always true, whatever the caller offers.
        return true
    }

    override fun onAgreeProtocol(z: Boolean) {
        val c = target as BaseActivity
        val statusUtils = WelderexLogApi
        statusUtils.dLog("${c.getLogTag()}->initWelderexGuestMode() current is not guest mode.")

        // The detail screen opens on the guide page via the extra_page extra.
        val intent = Intent(c.currentActivity, AppDetailActivity::class.java).apply {
            putExtra("extra_page", "guide_page")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        c.startActivity(intent)
    }

    override fun onFail(e: Throwable) {
        val c = target as OcrRecognitionActivity
        c.getBinding().resultText.setText("加载模型失败: $e")
        Log.e(c.getLogTag(), "onFail: 初始化失败", e)
    }

    override fun onTokenFailed(s: String?, s1: String?) {
        WelderexLogApi.eLog("${AccountRepoHost.getTag()}->accelerateLoginPage->onTokenFailed() data0=$s data1=$s1")
        val preferences = target as PreferenceDelegate<*>
        AccountRepoHost.onPreLoginResult(preferences, false)
    }

    override fun onTokenSuccess(s: String?) {
        // Any failure while reporting success is logged rather than thrown back to the login SDK.
        try {
            WelderexLogApi.nLog("${AccountRepoHost.getTag()}->accelerateLoginPage->onTokenSuccess()")
            val preferences = target as PreferenceDelegate<*>
            AccountRepoHost.onPreLoginResult(preferences, true)
        } catch (e: Exception) {
            WelderexLogApi.exception(AccountRepoHost.getTag(), e)
        }
    }

    fun applySortOrder(i: Int) {
        val c = target as CollectionWordsPadFragment
        // Choices 0..5 map to fixed sort codes, and anything else maps to 10016.
        val sort = when (i) {
            0 -> 10012
            1 -> 10013
            2 -> 10010
            3 -> 10011
            4 -> 10014
            5 -> 10015
            else -> 10016
        }
        c.sortType = sort
        WelderexLogApi.uLog("生词页选择排序方式:${c.sortType}")
        // Favorite type 5 falls back to sort type 10016 for choices 4 and up
        if (c.favoriteType == 5 && i >= 4) {
            c.sortType = 10016
        }
        // notify the word list to refresh
        c.wordFragment?.loadWords(c.sortType, c.favoriteType)
        // The pending dialog is dismissed only after the reload has been requested.
        c.pendingRequest?.dismiss()
    }
}
