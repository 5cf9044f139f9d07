/*
 * Shows or hides the toolbar mask from page JSON and tints the status bar to match. When show is
 * "1", the mask becomes visible in maskColor, or the half-black resource when maskColor is empty,
 * and tapping it hides it and makes the status bar transparent again. Any other show value hides
 * it at once.
 */
package cn.telleto.android.digitize.repo.web.js

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import welderex.hub.StatusBarHelper
import org.json.JSONObject

internal fun BaseJsInterface.applyDialogShow(cdata: String) {
    // The null check sits outside the try, so a null context throws to the caller instead of being
    // logged.
    val context = this.context!!
    try {
        val data = JSONObject(cdata)
        val show = data.optString("show")
        val maskColor = data.optString("maskColor")
        var maskColorInt: Int? = null
        if (!maskColor.isNullOrEmpty()) {
            // An unparsable colour throws here, before any view or status bar change; the catch
            // below logs it and leaves the UI as it was.
            maskColorInt = Color.parseColor(maskColor)
        }

        val canStart = show == "1"
        val toolbarMask = context.findViewById<View>(R.id.toolbar_mask)
        if (canStart) {
            StatusBarHelper.setStatusBarColor(
                context,
                maskColorInt ?: ContextCompat.getColor(context, R.color.base_half_black)
            )
            toolbarMask.visibility = View.VISIBLE
            toolbarMask.setBackgroundColor(
                maskColorInt
                    ?: ContextCompat.getColor(context, R.color.base_half_black)
            )
            toolbarMask.setOnClickListener {
                toolbarMask.visibility = View.GONE
                StatusBarHelper.setStatusBarColor(context, ContextCompat.getColor(context, R.color.base_transparent))
            }
        } else {
            toolbarMask.visibility = View.GONE
            StatusBarHelper.setStatusBarColor(context, ContextCompat.getColor(context, R.color.base_transparent))
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(BaseJsInterface.TAG, e)
    }
}
