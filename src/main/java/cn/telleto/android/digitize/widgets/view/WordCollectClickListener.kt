/*
 * Handles taps on a word's pronunciation button and its collect button, with the behaviour chosen
 * by action at construction. Action 1 plays the word's first pronunciation through the hosting
 * WordShowView's viewModel and coroutineScope. Action 0 collects a word shown in an
 * EnglishWordShowView, and any other action collects one shown in a WordShowView. Both collect
 * paths require a login, then read the stored state from DBCollectionApiHolder.helper. They either
 * add the word at once and set the icon, or open the add-collection dialog and re-read the state
 * when it is dismissed, reporting the result to ReadGoalRepository.onFavoriteChanged.
 */
package cn.telleto.android.digitize.widgets.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.DialogFactory
import welderex.hub.StringChecker

/**
 * 文件说明： 收藏按钮、发音按钮 监听
 */
class WordCollectClickListener : View.OnClickListener {

    /**
     * Decides which casts onClick performs on view and container, so it must match the object
     * types the constructor received.
     */
    val action: Int

    /**
     * For action 1, view is the WordShowView and container is the AudioImageView; otherwise view
     * is the collect icon and container is the hosting show view.
     */
    private val view: View
    private val container: View
    private val word: DictWord

    /**
     * For action 0 the container must be an EnglishWordShowView, and for any other value a
     * WordShowView; otherwise the cast in onClick throws a ClassCastException.
     */
    constructor(word: DictWord, v: ImageView, container: FrameLayout, action: Int) {
        this.action = action
        this.word = word
        this.view = v
        this.container = container
    }

    /**
     * Pronunciation listener: action is fixed at 1, and the word's first pron entry supplies the
     * name and language.
     */
    constructor(wordShowView: WordShowView, audioView: AudioImageView, word: DictWord) {
        this.word = word
        this.view = wordShowView
        this.container = audioView
        action = 1
    }

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                val wordShowView = this.view as WordShowView
                val audioView = container as AudioImageView
                // Nothing plays while the view's viewModel is null. The name and lang are null
                // when pron is null or empty.
                wordShowView.viewModel?.playSound(
                    wordShowView.coroutineScope, audioView, word.uwid,
                    word.pron?.firstOrNull()?.name, word.pron?.firstOrNull()?.lang, true, null
                )
            }
            0 -> {
                val conn = this.view as ImageView
                val englishWordShowView = container as EnglishWordShowView
                // When logged out, only a sign-in prompt is shown (its confirm opens sign-on) and
                // nothing is written.
                if (!WelderexAppAccountApi.isLogin()) {
                    DialogFactory.showCommonDialogRes(
                        englishWordShowView.context, null,
                        R.string.add_collection_after_sign_on, R.string.sign_on_now,
                        WordShowListDialogLambda(englishWordShowView)
                    )
                    return
                }
                // The state is read before deciding whether to add the word directly or to open
                // the dialog.
                var collected = DBCollectionApiHolder.helper.isWordCollected(word.uwid)
                // The type is 7 when StringChecker.matches accepts the uwid, otherwise 1; a null
                // uwid is checked as an empty string.
                val type = if (StringChecker.matches(word.uwid ?: "")) 7 else 1
                // A fid of 99999 sends the flow to the dialog branch, just like a word that is
                // already collected.
                val fid = DBCollectionApiHolder.helper.ensureDefaultFid(type)
                if (!collected && fid != 99999) {
                    // Entries with a parentUwid use 5 instead. For example, a uwid that does not
                    // match, combined with a set parentUwid, gives type 1 but collectType 5.
                    val collectType = if (word.parentUwid.isNullOrEmpty()) type else 5
                    DBCollectionApiHolder.helper.addCollectionWord(collectType, fid, word.uwid)
                    // The state is re-read after the insert rather than assumed, so the icon and
                    // onFavoriteChanged reflect what was actually stored.
                    collected = DBCollectionApiHolder.helper.isWordCollected(word.uwid)
                    ReadGoalRepository.onFavoriteChanged(collectType, collected)
                    if (collected) {
                        conn.setImageResource(R.drawable.ic_collect_selected)
                    } else {
                        conn.setImageResource(R.drawable.ic_collect_unselect)
                    }

                } else {
                    val dialogType = if (word.parentUwid.isNullOrEmpty()) type else 5
                    // This requires a non-null uwid (via !!) and a context that is a BaseActivity.
                    // If showAddCollection returns null, no callback is set and the icon stays
                    // unchanged.
                    DialogFactory.showAddCollection(englishWordShowView.context as BaseActivity, dialogType, word.uwid!!)?.dismissCallback = {
                        // The stored state is read back once the collection dialog is closed.
                        collected = DBCollectionApiHolder.helper.isWordCollected(word.uwid)
                        ReadGoalRepository.onFavoriteChanged(dialogType, collected)
                        conn.setImageResource(if (collected) R.drawable.ic_collect_selected else R.drawable.ic_collect_unselect)

                    }

                }
            }
            else -> {
                // This differs from action 0 in two ways: the login prompt goes through
                // showCommonDialogResDual with ConvertLoginLambda, and parentUwid never changes
                // the type.
                val conn = this.view as ImageView
                val wordShowView = container as WordShowView
                if (!WelderexAppAccountApi.isLogin()) {
                    DialogFactory.showCommonDialogResDual(
                        wordShowView.context, null,
                        R.string.add_collection_after_sign_on, R.string.sign_on_now, null,
                        ConvertLoginLambda(wordShowView)
                    )
                    return
                }
                var collected = DBCollectionApiHolder.helper.isWordCollected(word.uwid)
                val type = if (StringChecker.matches(word.uwid ?: "")) 7 else 1
                val fid = DBCollectionApiHolder.helper.ensureDefaultFid(type)
                if (!collected && fid != 99999) {
                    // The type computed from the uwid is passed unchanged, whether or not the word
                    // has a parent.
                    DBCollectionApiHolder.helper.addCollectionWord(type, fid, word.uwid)
                    collected = DBCollectionApiHolder.helper.isWordCollected(word.uwid)
                    ReadGoalRepository.onFavoriteChanged(type, collected)
                    if (collected) {
                        conn.setImageResource(R.drawable.ic_collect_selected)
                    } else {
                        conn.setImageResource(R.drawable.ic_collect_unselect)
                    }

                } else {
                    // Like the action 0 dialog branch, this needs a non-null uwid and a
                    // BaseActivity context.
                    DialogFactory.showAddCollection(wordShowView.context as BaseActivity, type, word.uwid!!)?.dismissCallback = {
                        // The stored state is read back once the collection dialog is closed.
                        collected = DBCollectionApiHolder.helper.isWordCollected(word.uwid)
                        ReadGoalRepository.onFavoriteChanged(type, collected)
                        conn.setImageResource(if (collected) R.drawable.ic_collect_selected else R.drawable.ic_collect_unselect)

                    }

                }
            }
        }
    }


}
