package welderex.hub

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesFragment
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import java.io.Serializable

/**
 * One listener class serves several dialogs: type selects the branch in onClick and decides what
 * data and owner must hold, since onClick casts both to the types that branch expects.
 */
class DialogActionListener : DialogInterface.OnClickListener {
    /**
     * Used for the category-name dialog: it fixes type to 1, data is the input field to read, and
     * owner is the callback that receives the accepted name.
     */
    constructor(editText: EditText?, callback: ((Any?) -> Unit)?) {
        type = 1
        data = editText
        owner = callback
    }

    /**
     * The caller must pair type with matching data and owner, for example a BooleanArray and a
     * Context for type 0, or the casts in onClick throw ClassCastException.
     */
    constructor(data: Serializable?, owner: Any?, type: Int) {
        this.type = type
        this.data = data
        this.owner = owner
    }

    // 0: 清除缓存, 1: 输入分类名, 2: 学习首页进入课程, 其他: 游戏页进入课程
    @JvmField
    val type: Int

    @JvmField
    val data: Any?

    @JvmField
    val owner: Any?

    override fun onClick(di: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                // The array needs at least three entries: index 0 is the audio cache, 1 the image
                // cache and 2 the history.
                val booleans: BooleanArray? = data as BooleanArray?
                val activity: Context? = owner as Context?
                for (index in 0..2) {
                    if (booleans!![index]) { // 如果选中该项则操作如下
                        when (index) {
                            0 -> FileUtils.deleteFile(FileUtils.getCacheDir(activity, "audio/")) // 删除缓存中的音频文件
                            1 -> FileUtils.deleteFile(FileUtils.getCacheDir(activity, "image/")) // 删除缓存中的图片文件
                            2 -> {
                                HistoryDbUtils.clearHistory()
                                // After history is cleared, both screen keys are flagged true so
                                // that observers of emptyState can show their empty views.
                                val map = hashMapOf("home_main_activity" to true, "suggestion_activity" to true)
                                BaseApplication.instance.sharedViewModel.emptyState.postValue(map)
                            }
                        }
                    }
                }
                // The success toast appears even when no box was checked.
                WelderexAppUiApi.showToast(R.string.clear_cache_success)
                di?.dismiss()
            }
            1 -> {
                val text = (data as EditText?)?.text?.toString()
                if (!text.isNullOrEmpty()) {
                    // The limit counts UTF-8 bytes, not characters: eight Chinese characters take
                    // 24 bytes and pass, nine take 27 and are rejected, while 24 ASCII letters
                    // still fit.
                    if (text.toByteArray().size > 24) {
                        WelderexAppUiApi.showToast(
                            R.string.category_add_cateName_maxLength)
                    } else if (text.contains("*")) {
                        WelderexAppUiApi.showToast(
                            R.string.category_cateName_contain_stuff)
                    } else {
                        // The callback only runs after both checks pass, and it gets the name
                        // before the keyboard is hidden and the dialog closed.
                        @Suppress("UNCHECKED_CAST")
                        (owner as (Any?) -> Unit).invoke(text)
                        WelderexAppKeyboardApi.hideKeyboard((data as EditText?)!!)
                        di!!.dismiss()
                    }
                } else {
                    // Covers both a null field and blank input, so the dialog stays open.
                    WelderexAppUiApi.showToast(R.string.category_add_cateName_isNull)
                }
            }
            2 -> {
                val info = data as StudyMaterialInfo
                val fragment = owner as DigitizeStudyFragment
                WelderexLogApi.uLog("学习首页进入课程/游戏:${info.grant}")
                fragment.openGameCenter(info)
                di!!.dismiss()
                di.dismiss()
            }
            else -> {
                // This branch matches type 2 except that owner is cast to HomeTabGamesFragment, so
                // every type other than 0, 1 and 2 lands here.
                val info = data as StudyMaterialInfo
                val fragment = owner as HomeTabGamesFragment
                WelderexLogApi.uLog("学习首页进入课程/游戏:${info.grant}")
                fragment.openGameCenter(info)
                di!!.dismiss()
                di.dismiss()
            }
        }
    }
}
