/*
 * Routes menu and list-item clicks from several screens and dialogs to their handlers, using one
 * listener class for all of them. The host passed as target is cast to a specific screen or dialog
 * type, and kind picks the branch for list clicks, so each listener must be built with a target
 * that matches its kind. Menu clicks ignore kind and always treat target as the dictation screen.
 * Item handlers read the clicked row from the host's adapter, then update selection state, launch
 * a detail screen or dismiss a dialog.
 */
package welderex.hub

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionContentFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionSentenceActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionWordActivity
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationClientActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.pojo.CollectionPageState
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.pojo.StudyCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogBottomList
import cn.telleto.android.digitize.widgets.dialog.DialogIndexBookSelect
import cn.telleto.android.digitize.widgets.dialog.DialogWordShowMultiChn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi

/**
 * Shared callback object; [kind] selects which handler runs for [target].
 */
class DispatchListener(
    val target: Any?,
    val kind: Int
) : BaseQuickAdapter.OnItemClickListener,
    Toolbar.OnMenuItemClickListener {

  /**
   * Only valid when target is a DictationClientActivity, since the cast throws otherwise. Returns
   * true only for the preference item, which opens a confirm/cancel dialog, and false for any
   * other item so it can be handled elsewhere.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = target as DictationClientActivity
    if(item.itemId == R.id.action_change_preference) {
      DialogUtils.showMaterialDisProomSelector(activity, activity.getString(R.string.title_prompt), activity.getString(R.string.change_user_preference_hint_stu), activity.getString(R.string.dialog_sure), DialogClickListener(activity, 3), activity.getString(R.string.title_cancel), PromptCancelListener(1))
      return true
    }
    return false
  }

  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>?,
    id: View?,
    position: Int
  ) {
    // The kind decides the cast of target (8 collection list, 13 bottom list, 15 book select,
    // 19 multi-character word list); other kinds do nothing.
    when(kind) {
      8 -> {
        val it = target as CollectionContentFragment
        val vm = it.viewModel
        val collection = it.adapter?.getItem(position) as FavoriteCategory?
        val fid = collection?.fid
        val type = collection?.type
        // Clears the red-dot flag for this category by storing "false". For example, fid 12 and
        // type 1 give the key red_point_collection_item_fid_12_1, and a null item puts "null" in
        // both places.
        PreferenceStore.saveStringPreference("red_point_collection_item_fid_${fid}_${type}", (false).toString())
        // Initialisation must run before isTabletDevice is queried, and the same order is kept in
        // the book-select branch.
        ApiInitializer.ensureInit()
        // On a tablet hosted by MainPadActivity the content is shown in place by posting new page
        // state. Otherwise a separate screen is opened.
        if(WelderexAppUiApi.Companion.isTabletDevice() && it.activity is MainPadActivity) {
          // Falls back to fid 0 and type 1 when the item or the fragment type is null.
          vm.collectionPageState.postValue(CollectionPageState(collection?.fid ?: 0, it.type ?: 1))
          val categoryAdapter = it.adapter
          if(categoryAdapter != null) {
            // Marks the clicked category as selected and redraws the whole list so the old
            // highlight is cleared.
            categoryAdapter.selectedFid = collection?.fid ?: 0
            categoryAdapter.notifyDataSetChanged()
          }
        } else {
          it.adapter?.notifyItemChanged(position)
          // Types 1 and 7 open the word collection screen, and every other type opens the sentence
          // screen.
          val intent = when(it.type) {
            1,
            7 -> Intent(it.context, CollectionWordActivity::class.java)
            else -> Intent(it.context, CollectionSentenceActivity::class.java)
          }
          intent.putExtra("extra_item_type", it.type)
          // The extras are read again from the adapter data at the same position, and the !!
          // throws if the adapter is null.
          intent.putExtra("extra_item_id", (it.adapter?.data!![position] as FavoriteCategory).fid)
          intent.putExtra("extra_item_name", (it.adapter?.data!![position] as FavoriteCategory).name)
          it.startActivity(intent)
        }
      }
      13 -> {
        val it = target as DialogBottomList
        val s = it.adapter?.getItem(position) as String?
        if(!s.isNullOrEmpty()) {
          // A blank or null entry leaves the dialog open. A non-empty one only closes it here.
          it.dismiss()
        }
      }
      15 -> {
        val it = target as DialogIndexBookSelect
        val bookAdapter = it.adapter
        if(bookAdapter != null) {
          val item = bookAdapter.getItem(position)
          if(item is StudyCategoryChildBean) {
            // Rows with viewType 102 toggle how many children their section shows. Any other child
            // row selects its book.
            if(item.viewType == 102) {
              // A row not found in the adapter falls back to section 0.
              val parentPosition = it.adapter?.getParentPosition(item) ?: 0
              val section = it.viewModel.categoryItems?.get(parentPosition) as StudyCategorySectionBean
              // Collapses the section before swapping its data, and the expand call below shows it
              // again with the new children.
              it.adapter?.collapse(parentPosition, false, true)
              if(item.expanded) {
                val expandAdapter = it.adapter
                if(expandAdapter != null) {
                  ApiInitializer.ensureInit()
                  // An expanded section is cut back to a preview of 5 children on tablets and 3
                  // elsewhere. Otherwise all children are shown.
                  expandAdapter.setData(parentPosition, section.createCategoryWithMore(if(WelderexAppUiApi.Companion.isTabletDevice()) 5 else 3))
                }
              } else {
                val expandAdapter = it.adapter
                if(expandAdapter != null) {
                  ApiInitializer.ensureInit()
                  expandAdapter.setData(parentPosition, section.showAllChild(if(WelderexAppUiApi.Companion.isTabletDevice()) 5 else 3))
                }
              }
              it.adapter?.expand(parentPosition)
            } else {
              val columnAdapter = it.adapter
              if(columnAdapter != null) {
                // Becomes null when the row has no bookInfo.
                columnAdapter.selectedBookId = item.bookInfo?.bookId
              }
            }
          }
        }
      }
      19 -> {
        val it = target as DialogWordShowMultiChn
        val selectedStr = it.adapter?.getItem(position) as String?
        if(!selectedStr.isNullOrEmpty()) {
          // The chosen string is wrapped as the extra that the word pages screen receives. That
          // screen is opened before this dialog is dismissed.
          val dialogInfo = WordExtraInfo(selectedStr)
          val intent = Intent(it.context, WordPagesActivity::class.java)
          intent.putExtra("extra_data", dialogInfo)
          it.startActivity(intent)
          it.dismiss()
        }
      }
    }
  }
}
