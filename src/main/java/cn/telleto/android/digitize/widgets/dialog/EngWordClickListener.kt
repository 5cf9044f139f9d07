/*
 * Handles taps on one English word row, either playing the first pronunciation through the
 * dialog's viewModel or collecting the word. The word may be null. The mode is fixed by
 * constructor argument order. Collecting checks the login state, then either adds the word
 * directly and updates the goal repository and icon, or opens the add-collection dialog with
 * CollectStateUpdater attached to its dismissal. When the user is not logged in, a sign-on prompt
 * is shown through OpenSignOnAction.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBinding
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

class EngWordClickListener : View.OnClickListener {


     val type: Int   // 0  发声    1  收藏

     val word: DictWord?


     val holder: VBBaseViewHolder<*>


     val dialog: DialogWordClickForEng
    /**
     * The argument order (word, holder, dialog) gives collect mode, type 1.
     */
    constructor(word: DictWord?,  holder: VBBaseViewHolder<*>,dialog: DialogWordClickForEng){
        this.type = 1
        this.word = word
        this.holder = holder
        this.dialog = dialog
    }

    /**
     * The argument order (word, dialog, holder) gives playback mode, type 0.
     */
    constructor(word: DictWord?,  dialog: DialogWordClickForEng,holder: VBBaseViewHolder<*>){
        this.type = 0
        this.word = word
        this.dialog = dialog
        this.holder=holder
    }

    override fun onClick(v: View?) {


        if (this.type == 0) {

            // A non-null result here implies that word is non-null, which is what makes the word!!
            // below hold.
            val playSound = this.word?.pron?.firstOrNull()


            if (playSound !=null) {

                val mViewModel =  this.dialog.viewModel

                // The holder's binding must be an ItemLayoutWordClickEngBinding. Its playSound
                // view, the uwid and the first pronunciation's name and lang are passed in.
                mViewModel.playSound(
                    mViewModel.viewModelScope,
                    (holder.binding as ItemLayoutWordClickEngBinding).playSound,
                    this.word!!.uwid,
                    playSound.name,
                    playSound.lang,
                    true,
                    null
                )
            }
        } else {

            if (WelderexAppAccountApi.isLogin()) {

                // Kept in a Ref because the same object is handed to CollectStateUpdater.
                val isCollect = Ref.BooleanRef()

                // A null word passes a null uwid to this lookup, and the fid choice below then
                // tests an empty string.
                isCollect.element = DBCollectionApiHolder.isCollectionWordBoolean(word?.uwid)

                // 汉语词为 7，其余为 1
                var mSupperCollectFid: Int = if (StringChecker.isChnWord(word?.uwid ?: "")) 7 else 1

                // check default fid
                val fid = DBCollectionApiHolder.ensureDefaultFid(mSupperCollectFid)

                // Otherwise, when the word is already collected or fid is 99999, the
                // add-collection dialog opens. That path uses word?.uwid!!, so a null word or uwid
                // throws there.
                if (!isCollect.element && fid != 99999) {

                    // 有 parentUwid 时为 5
                    if (!word?.parentUwid.isNullOrEmpty()) {
                        // Only the value used for adding and for the goal update changes; fid was
                        // already resolved from 7 or 1.
                        mSupperCollectFid = 5
                    }

                    DBCollectionApiHolder.addCollectionWord2(mSupperCollectFid, fid, word?.uwid)

                    isCollect.element = DBCollectionApiHolder.isCollectionWordBoolean(word?.uwid)


                    // The re-read state is reported, so an add that did not take is passed on as
                    // false.
                    ReadGoalRepository.onFavoriteChanged(mSupperCollectFid, isCollect.element)


                    if (isCollect.element) {

                        (this.holder.binding as ItemLayoutWordClickEngBinding).ivCollect.setImageResource(R.drawable.ic_collect_selected)

                    } else {

                        (this.holder.binding as ItemLayoutWordClickEngBinding).ivCollect.setImageResource(R.drawable.ic_collect_unselect)

                    }

                }else{

                    // 否则弹出添加收藏对话框
                    val fragment = DialogFactory.showAddCollection(dialog.context as BaseActivity,if (word?.parentUwid.isNullOrEmpty()) mSupperCollectFid else 5,word?.uwid!!)
                    // If showAddCollection returns null, no callback is attached; the icon follows the stored
                    // state once the dialog goes.
                    fragment?.dismissCallback = CollectStateUpdater(isCollect, word, mSupperCollectFid, holder as VBBaseViewHolder<ItemLayoutWordClickEngBinding>)

                }
            } else {
                // When not logged in, nothing is collected. The prompt only offers sign-in through
                // OpenSignOnAction.
                DialogFactory.showCommonDialogRes(dialog.context,null,R.string.add_collection_after_sign_on,R.string.sign_on_now,OpenSignOnAction(dialog))
            }
        }

    }
}
