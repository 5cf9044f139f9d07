/*
 * Builds dialogs in two ways: a stock material prompt, or a custom layout inflated into an
 * AppCompat AlertDialog with a title, a message and two action views. showDialog funnels into
 * createDialog with no negative callback, text colour or gravity. createDialog fills the views,
 * shows the dialog, swaps in the custom layout and only then wires the buttons and window. The
 * dialog it returns is already showing, or null when no context was given.
 */
package welderex.hub

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welderex.framework.api.WelderexAppUiApi

object DialogUtils {

  /**
   * A material prompt with a confirm and a cancel button (the dictation role switch); each button
   * hands the dialog to its listener.
   */
  fun showMaterialDisProomSelector(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    positiveListener: DialogInterface.OnClickListener?,
    negativeText: String?,
    negativeListener: DialogInterface.OnClickListener?
  ): AlertDialog {
    return MaterialAlertDialogBuilder(context)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(positiveText, positiveListener)
      .setNegativeButton(negativeText, negativeListener)
      .show()
  }

  fun showDialog(
    context: Context,
    title: String?,
    msg: String,
    positiveText: String?,
    positiveCallBack: ((View?) -> Unit)?,
    negativeText: String?
  ) {
    // Passing null for negativeCallBack, negativeTextColor and gravity leaves the cancel view with
    // its layout colour and the window with its default placement.
    createDialog(context, title, msg, positiveText, positiveCallBack, negativeText, null, null, null)
  }

  fun createDialog(
    context: Context?, title: String?, msg: String,
    positiveText: String?, positiveCallBack: ((View?) -> Unit)?,
    negativeText: String?, negativeCallBack: ((View?) -> Unit)?, negativeTextColor: Int?, gravity: Int?
  )
          : androidx.appcompat.app.AlertDialog? {
    var dialog: AlertDialog? = null
    var dialogView: View? = null
    // With a null context nothing is inflated or shown and the method returns null.
    if (context != null) {
      dialogView = LayoutInflater.from(context)
        .inflate(R.layout.base_common_dialog_layout, null) as ViewGroup
      val builder =
        androidx.appcompat.app.AlertDialog.Builder(
          context,
          R.style.com_welderex_hub_dialog_loading
        )
      val container = dialogView.findViewById<ViewGroup>(R.id.dialog_container)
      val txtTitle = dialogView.findViewById<TextView>(R.id.dialog_text_title)
      val txtMsg = dialogView.findViewById<TextView>(R.id.dialog_text_content)
      val txtPositive = dialogView.findViewById<TextView>(R.id.dialog_action_positive)
      val txtNegative = dialogView.findViewById<TextView>(R.id.dialog_action_negative)
      // Only a null title hides the title view; an empty string still shows it, empty.
      if (title == null) {
        txtTitle.visibility = View.GONE
      } else {
        txtTitle.visibility = View.VISIBLE
        txtTitle.text = title
      }
      txtMsg.text = msg
      // A null positiveText keeps whatever text the layout gives the positive view.
      if (positiveText != null) {
        txtPositive.text = positiveText
      }
      // Null and empty negative text are treated alike: the negative view is hidden.
      if (!negativeText.isNullOrEmpty()) {
        txtNegative.visibility = View.VISIBLE
        txtNegative.text = negativeText
      } else {
        txtNegative.visibility = View.GONE
      }
      if (negativeTextColor != null) {
        // negativeTextColor is a colour resource id resolved through ContextCompat, not an ARGB
        // value.
        txtNegative.setTextColor(ContextCompat.getColor(context, negativeTextColor))
      }
      dialog = builder.create()
      dialog.show()
      // The content is set after show so the custom layout replaces the content AlertDialog
      // installs when it is first shown.
      dialog.setContentView(dialogView)
      txtNegative.setOnClickListener(DialogCancelListener(negativeCallBack, dialog, 0))
      txtPositive.setOnClickListener(DialogCancelListener(positiveCallBack, dialog, 1))
      // Any gravity is applied to the window, but only Gravity.BOTTOM also gets zero padding, a
      // transparent background and full width.
      gravity?.let { g ->
        dialog.window?.let { window ->
          window.setGravity(g)
          if (g == Gravity.BOTTOM) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.let { attr ->
              attr.width = ViewGroup.LayoutParams.MATCH_PARENT
              attr.horizontalMargin = 0f
              // The attributes are assigned back so the window applies the changed width and
              // margin.
              window.attributes = attr
            }
          }
        }
      }
      // On ink-screen devices the container gets a different background drawable.
      if (WelderexAppUiApi.Companion.isInkScreenDevice()) {
        container.setBackgroundResource(R.drawable.base_bg_conor_shape_898989)
      }
    }
    return dialog
  }
}
