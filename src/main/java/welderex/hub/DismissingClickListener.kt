/*
 * On click, runs the popup action picked by slot (0 show, 1 sort, 2 delete, any other value move),
 * skipping a null one, then dismisses the popup.
 */
package welderex.hub

import android.view.View

class DismissingClickListener(
  private val popup: CollectionSettingPopup,
  private val slot: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (slot) {
      0 -> {
        popup.showAction?.invoke()
        popup.dismiss()
      }
      1 -> {
        popup.sortAction?.invoke()
        popup.dismiss()
      }
      2 -> {
        popup.deleteAction?.invoke()
        popup.dismiss()
      }
      else -> {
        popup.moveAction?.invoke()
        popup.dismiss()
      }
    }
  }
}
