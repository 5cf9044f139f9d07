/*
 * Runs as an unbound service that turns clipboard watching on or off according to a string command
 * carried in the start intent. onCreate fetches the window and clipboard managers, then
 * onStartCommand registers or removes the shared ClipboardChangedListener and reports the new
 * state through NotificationApiHolder. Command "1" keeps the service sticky, and "1" is also used
 * when the extra is absent or empty. Command "2" hides clipView, stops listening and stops the
 * service.
 */
package cn.telleto.android.digitize.service

import android.app.Service
import android.content.ClipboardManager
import android.content.Intent
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.repo.notify.NotificationApiHolder
import cn.telleto.android.digitize.widgets.view.EnglishWordShowView
import cn.telleto.android.digitize.widgets.view.WordShowView
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ViewModelFactory

class ClipboardSearchService : Service() {

    /**
     * Resolved from the service's private ViewModelStore on first access; the store keeps the
     * instance, so repeated reads return the same BaseViewModel.
     */
    val viewModel: BaseViewModel by lazy {
        ViewModelProvider(viewModelStore, ViewModelFactory()).get(BaseViewModel::class.java)
    }

    private val viewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }

    /**
     * A single listener object is used for the service's lifetime, and removal works only because
     * this same instance is passed to both add and remove.
     */
    private val clipChangedListener : ClipboardChangedListener = ClipboardChangedListener(this)

    var windowManager:WindowManager?=null

    var clipboardManager:ClipboardManager?=null

    var clipView: WordShowView? = null

    var tipView: EnglishWordShowView? = null

    companion object {
        val tag by lazy {
            ClipboardSearchService::class.java.simpleName
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        WelderexLogApi.error(tag, "onCreate()")
        // The as? casts leave a manager null if the system returns another type, and every later
        // use goes through ?. so those calls are then skipped.
        windowManager = getSystemService(WINDOW_SERVICE) as? WindowManager
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        WelderexLogApi.error(tag, "onStartCommand()")
        // When Android restarts a sticky service, the intent is null; that counts as a missing command.
        val command = intent?.getStringExtra("extra_key_command")
       // Example: a missing extra or "" resolves to "1", so a bare start intent enables listening.
       val resolvedCommand = if(command==null||command.isEmpty()){
           "1"
       }else{
           command
       }

        if ("1" == resolvedCommand) {
            //启动剪切板标词模式
            WelderexLogApi.error(tag, "startClipListener")
            try{
                // Removed first, so a repeated "1" does not register the same listener twice.
                clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
                clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
                NotificationApiHolder.updateClipSearchState(true)
            }catch (e :Exception){
                WelderexLogApi.exception(tag, e)
            }

            // A sticky return lets the system recreate the service after it is killed; that call
            // again resolves to "1" and re-registers the listener.
            return START_STICKY
        } else if ("2" == resolvedCommand) {
            //停止剪切板标词模式
            WelderexLogApi.error(tag, "stopClipListener")
            try{
                clipView?.visibility = View.GONE
                clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
                NotificationApiHolder.updateClipSearchState(false)
                // The listener is removed before stopSelf, and an exception in any earlier step
                // skips the remaining ones, including stopSelf.
                stopSelf()
            }catch (e :Exception){
                WelderexLogApi.exception(tag, e)
            }
            return START_NOT_STICKY
        }
        // Any other command returns the base class result without touching the listener.
        return super.onStartCommand(intent, flags, startId)
    }
}
