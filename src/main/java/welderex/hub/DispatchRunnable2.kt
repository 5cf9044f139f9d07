/*
 * A Runnable that carries an integer kind plus three untyped slots, and on run casts those slots
 * by kind to do one of four UI or web-bridge actions. The constructors differ only in parameter
 * order, except that one fixes the kind at 19. Kinds 0 and 18 pass a method name and a JSON object
 * to a web view. Kind 1 sets up the open or download button on an app detail screen. Kind 19 hands
 * off to the adapter's cover loading. The slots must hold the types its branch casts to, or run
 * throws ClassCastException.
 */
package welderex.hub

import android.view.View


import cn.telleto.android.digitize.databinding.ActivityAppDetailLayoutBinding
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.sceneimage.adapter.WordDiscriminationAdapter
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.repo.web.js.AppBaseJsInterface

import java.util.ArrayList

import org.json.JSONObject

class DispatchRunnable2 : Runnable {
    @JvmField
    val kind: Int
    @JvmField
    val arg: Any?
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?

    constructor(kind: Int, arg: String?, target: Any?, extra: Any?) {
        this.kind = kind
        this.arg = arg
        this.target = target
        this.extra = extra
    }

    /**
     * Fixes kind at 19 so that run takes the cover-loading branch with these three values.
     */
    constructor(target: WordDiscriminationAdapter, extra: VBBaseViewHolder<*>, arg: String) {
        this.kind = 19
        this.target = target
        this.extra = extra
        this.arg = arg
    }

    /**
     * Target comes first and kind third, unlike the first constructor, and arg here accepts any
     * object rather than only a String.
     */
    constructor(target: Any?, arg: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.extra = extra
    }

    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            0 -> {
                val callback = target as AppBaseJsInterface
                val arg = arg as String
                val jsonObj = extra as JSONObject
                // The safe call means nothing is sent when the web view is null.
                callback.webView?.callJsMethod(arg, jsonObj)
            }
            1 -> {
                val arg = arg as String
                val activity = target as AppDetailActivity
                val pkg = extra as String
                val binding = activity.binding as ActivityAppDetailLayoutBinding
                // When arg equals this literal, the button is hidden and no click listener is
                // attached.
                if ("21003" == arg) {
                    binding.llOpenDownloadBtn.visibility = View.GONE
                } else {
                    binding.llOpenDownloadBtn.visibility = View.VISIBLE
                    // The installed state is read once here and given to both the label and the
                    // listener, so the listener reflects the state at run time.
                    val isInstalled: Boolean = WelderexAppMarketApi.isOtherAppInstalled(pkg)
                    if (isInstalled) {
                        binding.tvOpenApp.text = activity.getString(R.string.open)
                    } else {
                        binding.tvOpenApp.text = activity.getString(R.string.free_download)
                    }
                    val listener = AppJumpClickListener(isInstalled, pkg, activity)
                    binding.llOpenDownloadBtn.setOnClickListener(listener)
                }
            }
            18 -> {
                val callback = target as StrokeWebInterface
                val arg = arg as String
                val jsonObj = extra as JSONObject
                // Unlike kind 0, a null web view throws NullPointerException here.
                callback.webView!!.callJsMethod(arg, jsonObj)
            }
            19 -> {
                val adapter = target as WordDiscriminationAdapter
                val holder = extra as VBBaseViewHolder<*>
                val userExamples = arg as String
                WordDiscriminationAdapter.loadCover(adapter, holder, userExamples)
            }
        }
    }
}
