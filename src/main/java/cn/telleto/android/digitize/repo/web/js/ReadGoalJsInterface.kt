/*
 * Handles task taps from a reading-goal web page by opening the matching native screen. tellTask
 * parses a task id, starts either the word search screen or MainActivity with a target daily
 * dtype, and then calls onTaskLaunched. Ids it does not map, and input that fails to parse, launch
 * nothing and skip the callback.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.Intent
import android.webkit.JavascriptInterface
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.home.ui.MainActivity
import com.welderex.log.api.WelderexLogApi
import org.json.JSONObject

class ReadGoalJsInterface ( context: BaseActivity?, private val onTaskLaunched: () -> Unit ) : BaseJsInterface( context ) {

    companion object {
        private val TAG by lazy { "ReadGoalJsInterface" }
    }

    override fun release () {
        // Releases the WebView only if one is attached.
        webView?.release()
    }

    @JavascriptInterface
    fun tellTask( cdata: String? ) {
        WelderexLogApi.info(TAG, "tellTask cdata = $cdata")
        if ( cdata != null && cdata.isNotEmpty() ) {
            runCatching {
                val jsonData = JSONObject( cdata )
                // A missing or non-numeric task_id reads as 0, which matches no branch.
                val taskId = jsonData.optInt( "task_id" )
                when ( taskId ) {
                    1, 5 -> {   // 单词
                        context?.startActivity(Intent(context, WordSearchActivity::class.java))
                        onTaskLaunched()
                    }
                    2, 3, 4 -> {
                        // Maps 2 to "241", 3 to "124" and 4 to "230"; the null branch cannot be
                        // reached inside this arm.
                        val targetDailyDtype = when( taskId ) {
                            2 -> "241"
                            3 -> "124"
                            4 -> "230"
                            else -> null
                        }
                        WelderexLogApi.info(TAG, "tellTask: launch MainActivity taskId=$taskId targetDailyDtype=$targetDailyDtype")
                        context?.startActivity(Intent( context, MainActivity::class.java ).also { intent -> 
                            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP )
                            intent.putExtra( "extra_readgoal_target_daily_dtype", targetDailyDtype )
                        })
                        onTaskLaunched()
                    }
                }

            }.onFailure {
                // Catches malformed JSON as well as launch failures, so neither escapes the bridge
                // call.
                WelderexLogApi.exception( TAG, it )
            }

        }
    }
}
