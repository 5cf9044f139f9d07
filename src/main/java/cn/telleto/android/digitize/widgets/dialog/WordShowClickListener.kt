/*
 * Handles clicks for one row of the multi-word dialog, in one of two modes fixed at construction.
 * The (word, dialog, holder) constructor sets makePlaying to 0, which plays the word's first
 * pronunciation. The (word, holder, dialog) constructor sets it to 1, which collects the word.
 * Collecting asks a signed-out user to sign on first. For a signed-in user it either adds the word
 * straight to a default favorite folder or opens the add-collection dialog. Both paths read the
 * collected state back from FavoriteRepository, report it to ReadGoalRepository and show it on the
 * collect icon.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View

import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ItemLayoutWordShowMultiChnBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi

import welderex.hub.AppDialogs
import welderex.hub.FavoriteRepository
import welderex.hub.StringChecker

class WordShowClickListener : View.OnClickListener {

    val dialog: DialogWordShowMultiChn
    val word: DictWord
    val holder: VBBaseViewHolder<ItemLayoutWordShowMultiChnBinding>
    val makePlaying: Int

    constructor(word: DictWord, dialog: DialogWordShowMultiChn, holder: VBBaseViewHolder<ItemLayoutWordShowMultiChnBinding>) {
        this.makePlaying = 0
        this.dialog = dialog
        this.word = word
        this.holder = holder
    }

    constructor(word: DictWord, holder: VBBaseViewHolder<ItemLayoutWordShowMultiChnBinding>, dialog: DialogWordShowMultiChn) {
        this.makePlaying = 1
        this.dialog = dialog
        this.word = word
        this.holder = holder
    }

    override fun onClick(view: View) {
        when (this.makePlaying) {
            0 -> {
                // Only the first entry of pron is played; a null or empty list makes the click do
                // nothing.
                val pron = this.word.pron?.firstOrNull()
                if (null == pron) return
                val wapView = holder.binding.playSound

                (this.dialog.viewModel as WordSearchViewModel).playSound(this.dialog.viewModel.viewModelScope, wapView, word.uwid, pron.name, pron.lang, true, null)
                // Any makePlaying value other than 0 falls through to the collect logic below.
                return
            }
        }
        // 收藏
        if (!WelderexAppAccountApi.isLogin()) {
            AppDialogs.showCommonDialogRes(
                dialog.context,
                null,
                R.string.add_collection_after_sign_on,
                R.string.sign_on_now,
            ) {
                // The confirm button opens the sign-on page.
                it.dismiss()
                BaseApplication.openAccountModule(this@WordShowClickListener.dialog.activity, null, null, null)
            }
        } else {
            var alreadyCollected = FavoriteRepository.isWordCollected(word.uwid)
            // A uwid that StringChecker accepts gives collect type 7, otherwise 1. A word with a
            // non-empty parentUwid is stored as type 5 instead, so a sub-entry with a valid uwid
            // goes in as 5, not 7.
            val collectType = if (StringChecker.isValid(word.uwid ?: "")) 7 else 1
            val collectedFid = FavoriteRepository.ensureDefaultFid(collectType)
            // The direct add happens only for a word not yet collected and a folder id other than
            // 99999. Every other case, including an already collected word, opens the
            // add-collection dialog.
            if (!alreadyCollected && 99999 != collectedFid) {
                val type = if (word.parentUwid.isNullOrEmpty()) collectType else 5
                FavoriteRepository.addCollectionWord(type, collectedFid, word.uwid)
                alreadyCollected = FavoriteRepository.isWordCollected(word.uwid)
                ReadGoalRepository.onCollectionChanged(type, alreadyCollected)
                holder.binding.ivCollect.setImageResource(
                    if (alreadyCollected) R.drawable.ic_collect_selected else R.drawable.ic_collect_unselect
                )
            } else {
                AppDialogs.showAddCollection(
                    dialog.context as BaseActivity,
                    if (word.parentUwid.isNullOrEmpty()) collectType else 5,
                    word.uwid!!,
                )?.let { it.dismissCallback = {
                    alreadyCollected = FavoriteRepository.isWordCollected(word.uwid)
                    ReadGoalRepository.onCollectionChanged(if (word.parentUwid.isNullOrEmpty()) collectType else 5, alreadyCollected)
                    holder.binding.ivCollect.setImageResource(
                        if (alreadyCollected) R.drawable.ic_collect_selected else R.drawable.ic_collect_unselect
                    )
                }}
            }
        }
    }
}
