/*
 * Handles taps on one Chinese word row, where each instance either plays the word's first
 * pronunciation or collects the word. The mode is fixed by which constructor is used, since both
 * take the same three arguments in a different order. Playback goes through the dialog's
 * searchViewModel. Collecting reads and writes through DBCollectionApiHolder, reports to
 * ReadGoalRepository and swaps the row's collect icon. When a direct add is not taken, the
 * add-collection dialog opens and CollectToggleAction is attached to its dismissal.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowChnBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.DialogFactory
import welderex.hub.StringChecker
import kotlin.jvm.internal.Ref

class ChnWordClickListener : View.OnClickListener {
    val type: Int   // 0  发声    1  收藏

    val word: DictWord

    val holder: VBBaseViewHolder<*>

    val dialog: DialogWordShowForChn


    /**
     * The argument order (word, holder, dialog) selects collect mode, type 1.
     */
    constructor(word: DictWord,  holder: VBBaseViewHolder<*>,dialog: DialogWordShowForChn){
        this.type = 1
        this.word = word
        this.holder = holder
        this.dialog = dialog
    }

    /**
     * The argument order (word, dialog, holder) selects playback mode, type 0, so swapping holder
     * and dialog at a call site switches the mode.
     */
    constructor(word: DictWord,  dialog: DialogWordShowForChn,holder: VBBaseViewHolder<*>){
        this.type = 0
        this.word = word
        this.dialog = dialog
        this.holder=holder
    }

    override fun onClick(v: View?) {

        if (this.type == 0) {
            // Only the first pronunciation is played. With pron null or empty, the tap does
            // nothing.
            val playSound = this.word.pron?.firstOrNull()

            if (playSound != null) {
                val mViewModel = dialog.searchViewModel

                // The holder's binding must be an ItemLayoutWordShowChnBinding or the cast throws.
                // Its playSound view is passed along with the uwid and the pronunciation's name
                // and lang.
                mViewModel.playSound(
                    mViewModel.viewModelScope,
                    (holder.binding as ItemLayoutWordShowChnBinding).playSound,
                    this.word.uwid,
                    playSound.name,
                    playSound.lang,
                    true,
                    null
                )
            }
        } else {

            if (WelderexAppAccountApi.isLogin()) {

                // Kept in a Ref because the same object is handed to CollectToggleAction.
                val isCollect = Ref.BooleanRef()

                isCollect.element = DBCollectionApiHolder.isCollectionWordBoolean(word.uwid)

                // 汉语词为 7，其余为 1
                var mSupperCollectFid: Int = if (StringChecker.isChnWord(word.uwid ?: "")) 7 else 1


                // fid is resolved from the 7 or 1 value before any switch to 5 below. For example,
                // a Chinese word with a parentUwid calls ensureDefaultFid(7) but is then added
                // with 5.
                val fid = DBCollectionApiHolder.ensureDefaultFid(mSupperCollectFid)

                // A direct add happens only when the word is not yet collected and fid is not
                // 99999. Otherwise, including when the word is already collected, the
                // add-collection dialog opens, and word.uwid must be non-null there.
                if (!isCollect.element && fid != 99999) {


                    // 有 parentUwid 时为 5
                    if (!word.parentUwid.isNullOrEmpty()) {
                        mSupperCollectFid = 5
                    }

                    DBCollectionApiHolder.addCollectionWord2(mSupperCollectFid, fid, this.word.uwid)


                    // State is read back from the database rather than assumed, so the goal update
                    // and the icon reflect whether the add took effect.
                    isCollect.element = DBCollectionApiHolder.isCollectionWordBoolean(this.word.uwid)

                    ReadGoalRepository.onFavoriteChanged(mSupperCollectFid, isCollect.element)


                    if (isCollect.element) {

                        (this.holder.binding as ItemLayoutWordShowChnBinding).ivCollect.setImageResource(R.drawable.ic_collect_selected)

                    } else {

                        (this.holder.binding as ItemLayoutWordShowChnBinding).ivCollect.setImageResource(R.drawable.ic_collect_unselect)

                    }

                }else{

                    // 否则弹出添加收藏对话框
                    val fragment = DialogFactory.showAddCollection(dialog.context as BaseActivity,if (word.parentUwid.isNullOrEmpty()) mSupperCollectFid else 5,word.uwid!!)
                    // If showAddCollection returns null, no callback is attached; the icon follows the stored
                    // state once the dialog goes.
                    fragment?.dismissCallback = CollectToggleAction(isCollect, word, mSupperCollectFid, holder as VBBaseViewHolder<ItemLayoutWordShowChnBinding>)


                }
            } else {
                // When not logged in, nothing changes. The prompt offers sign-in through
                // OpenAccountAction.
                DialogFactory.showCommonDialogRes(
                    dialog.context,
                    null,
                    R.string.add_collection_after_sign_on,
                    R.string.sign_on_now,
                    OpenAccountAction(dialog)
                )

            }
        }
    }
}
