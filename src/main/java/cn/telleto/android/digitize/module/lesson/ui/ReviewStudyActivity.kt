/*
 * Runs a card-based word review: a horizontal, snapping card list shows the words, and each answer
 * button records a result off the main thread and then flips the current card in two halves. The
 * first half, animateCardFlipByPosition, stores the card's center, which finishCardFlipEnd reuses
 * for the second half; autoplay then comes back. A wrong answer appends the card again and raises
 * pendingCount, and skipToNextWord walks currentIndex up to that count before opening the result
 * page. Each button keeps its coroutine in a Job field, so repeated taps are dropped while one
 * runs.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.transition.Explode
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import cn.telleto.android.digitize.databinding.ActivityReviewStudyBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter
import cn.telleto.android.digitize.module.lesson.vm.ReviewStudyViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setThrottledClick
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BindingConfig
import welderex.hub.DialogFactory
import welderex.hub.EvaluatorControl
import welderex.hub.ObserverDispatcher
import welderex.hub.ReviewCardClickListener
import welderex.hub.ReviewLayoutManager
import welderex.hub.Rotate3dAnimation
import welderex.hub.TouchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 复习卡片页面
 */
class ReviewStudyActivity : BaseBindingActivity<ActivityReviewStudyBinding>() {

    /**
     * Flip pivot in the card's own coordinates; written by each first-half flip and read by
     * finishCardFlipEnd, so it stays 0 until a card view has been found.
     */
    var centerX = 0

    var centerY = 0

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Both stay null until initViews; every use in this class goes through a null-safe call.
     */
    var layoutManager: ReviewLayoutManager? = null
    var cardAdapter: ReviewStudyCardAdapter? = null

    /**
     * Created on first access from the activity-scoped ViewModelProvider, so the same
     * ReviewStudyViewModel is returned for the activity's lifetime, including across configuration
     * changes.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this).get(ReviewStudyViewModel::class.java)
    }
    var flipAnimation: Rotate3dAnimation? = null
    /**
     * Camera depth given to both flip halves so they match.
     */
    private val flipDepth = 600
    private var clickTime = System.currentTimeMillis()
    private val touchListener = TouchHandler(9)

    /**
     * A second tap on the same answer button is dropped while its Job is still active.
     */
    private var isSureJobRunning: Job? = null
    private var isNayJobRunning: Job? = null

    /**
     * First half of the flip: turns the card at position from 0° to 90° while speeding up, so it
     * ends edge-on; it does nothing if that position has no laid-out view.
     */
    private fun animateCardFlipByPosition(position: Int, isListen: Boolean, listener: () -> Unit) {
        val holder = layoutManager?.findViewByPosition(position) ?: return
        // Half the view's size, e.g. a 600×900 card pivots at (300, 450).
        this.centerX = holder.width / 2
        this.centerY = holder.height / 2


        val wordLayout = cardAdapter?.getViewByPosition(position, R.id.ll_review_card_word_content)
        val defineLayout = cardAdapter?.getViewByPosition(position, R.id.ll_review_card_define_content)
        val tvDetail = cardAdapter?.getViewByPosition(position, R.id.tv_review_card_detail)
        val llStudyMark = cardAdapter?.getViewByPosition(position, R.id.ll_study_mark_content)


        val listener1 = CardFlipAnimationListener(isListen, this@ReviewStudyActivity, listener)
        flipAnimation = Rotate3dAnimation(
            0.0f,
            90.0f,
            this.centerX.toFloat(),
            this.centerY.toFloat(),
            this.flipDepth.toFloat(),
            true
        )
        flipAnimation?.duration = 300
        // fillAfter keeps the card edge-on after the 300 ms run, until the second half starts.
        flipAnimation?.fillAfter = true
        flipAnimation?.interpolator = AccelerateInterpolator()
        flipAnimation?.setAnimationListener(listener1)

        // 翻转动画进行中时不重复启动
        if (flipAnimation?.hasStarted() == true && flipAnimation?.hasEnded() == false) {
            return
        }
        holder.startAnimation(flipAnimation)
    }

    /**
     * The layout is given here with the ViewModel; getLayoutId below returns 0.
     */
    override fun getDataBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_review_study, getViewModel())

    override fun getLayoutId(): Int = 0

    /**
     * Sets up a horizontal card list that snaps to one card, an adapter that starts empty on the
     * word side, and the autoplay toggle.
     */
    override fun initViews() {
        val explode = Explode()
        window.enterTransition = explode
        window.reenterTransition = explode
        layoutManager = ReviewLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layoutManager?.canScroll = true
        cardAdapter = ReviewStudyCardAdapter(this@ReviewStudyActivity, arrayListOf<DictWord>(), getViewModel())

        binding.rvReviewShowList.layoutManager = layoutManager
        // Snapping settles each scroll on a single centered card.
        LinearSnapHelper().attachToRecyclerView(binding.rvReviewShowList)
        cardAdapter?.bindToRecyclerView(binding.rvReviewShowList)
        cardAdapter?.showType = ReviewStudyCardAdapter.SHOWTYPE.TYPE_WORD
        binding.rvReviewShowList.setOnTouchListener(touchListener)

        // The speaker icon toggles the stored autoplay setting; the live flag follows it.
        binding.ivReviewAutoplay.setOnClickListener {
            val autoPlay = !getViewModel().autoPlay
            getViewModel().autoPlay = autoPlay
            getViewModel().autoPlayLive.postValue(autoPlay)
            binding.ivReviewAutoplay.setImageResource(if (autoPlay) R.drawable.trumpet_voice else R.drawable.trumpet_mute)
        }

        cardAdapter?.activityRef = EvaluatorControl(this, 23)
    }

    override fun initData() {
        // 获取传递进来的书籍ID
        val bookId = intent.getStringExtra("extra_book_id").orEmpty()

        // A missing extra reaches loadStudyDatas as an empty string, not null.
        getViewModel().loadStudyDatas(bookId)

        getViewModel().words.observe(this, ObserverDispatcher(this, 29))

        // The icon shows the stored setting at start; the toggle in initViews keeps it in step
        // afterwards.
        if (!getViewModel().autoPlay) {
            binding.ivReviewAutoplay.setImageResource(R.drawable.trumpet_mute)
        }else{
            binding.ivReviewAutoplay.setImageResource(R.drawable.trumpet_voice)
        }

        cardAdapter?.setOnItemChildClickListener(ReviewCardClickListener(this))

        // Close and back both go through exitReview's confirm dialog.
        binding.ivReviewClose.setOnClickListener { exitReview() }
        binding.btnReviewResultMaster.setOnClickListener(ReviewActionClickListener(this, 2))

        // 点击“下一个”按钮
        binding.btnReviewResultContinue.setThrottledClick {
            skipToNextWord()
        }

        // 点击“正确”按钮
        binding.btnReviewResultSure.setThrottledClick {
            // Autoplay is paused before the guard, so even a dropped repeat tap keeps it off until
            // flipAutoPlayDelay turns it on again.
            getViewModel().autoPlayLive.postValue(false)
            if (isSureJobRunning?.isActive == true) {
                return@setThrottledClick
            }
            isSureJobRunning = launch {
                WelderexLogApi.info(logTag, "btn_review_result_sure:Click ${System.currentTimeMillis()}")
                // 记录本次学习结果
                withContext(Dispatchers.IO) {
                    // Only a correct answer moves position, the first number in the page label;
                    // the wrong branch leaves it.
                    getViewModel().position++
                    getViewModel().stopAudioListPlay()
                    getViewModel().addLearningRecord(true)
                    getViewModel()
                }
                // currentIndex is unchanged here, so the scroll after the flip settles on the same
                // card; in this class only skipToNextWord advances it.
                animateCardFlipByPosition(getViewModel().currentIndex, true) {
                    binding.rvReviewShowList.post {
                        binding.rvReviewShowList.smoothScrollToPosition(getViewModel().currentIndex)
                    }
                }
            }
        }

        // 点击“错误”按钮
        binding.btnReviewResultNay.setThrottledClick {
            getViewModel().autoPlayLive.postValue(false)
            if (isNayJobRunning?.isActive == true) {
                return@setThrottledClick
            }
            isNayJobRunning = launch {
                WelderexLogApi.info(logTag, "btn_review_result_nay:Click ${System.currentTimeMillis()}")
                // 记录本次学习结果
                withContext(Dispatchers.IO) {
                    getViewModel()
                    getViewModel().stopAudioListPlay()
                    getViewModel().addLearningRecord(false)
                }

                // After the flip the missed card is appended and pendingCount becomes the item
                // count: with 5 cards and a miss on index 2, the list holds 6 and skipToNextWord
                // can reach index 5, the same word again.
                animateCardFlipByPosition(getViewModel().currentIndex, false) {
                    // 当前答错的单词，添加到剩余列表中，便于继续进行复习
                    val itemData = cardAdapter?.getItem(getViewModel().currentIndex)
                    if (itemData != null) {
                        cardAdapter?.addData(itemData)
                        getViewModel().pendingCount = cardAdapter?.getItemCount() ?: 0
                    }
                }
            }
        }
    }

    private var skipJob: Job? = null

    /** Scrolls the card list to the current card. */
    fun scrollToCurrentPosition() {
        // Jumps with no animation, unlike the smooth scroll after a correct answer.
        layoutManager?.scrollToPosition(getViewModel().currentIndex)
    }

    /**
     * 跳到下一个单词
     */
    fun skipToNextWord() {
        // Same Job guard as the answer buttons: a tap during a running skip is ignored.
        if (skipJob?.isActive == true) return
        skipJob = launch {
            WelderexLogApi.info(
                logTag,
                "btn_review_result_continue:Click correctCount = ${getViewModel().position} wordsCount = ${getViewModel().totalCount}"
            )
            clickTime = System.currentTimeMillis()
            // 跳转到下一个翻卡位置
            if (getViewModel().currentIndex < getViewModel().pendingCount - 1) {
                getViewModel().currentIndex++
                layoutManager?.scrollToPosition(getViewModel().currentIndex)
                getViewModel()
                // The label shows position out of totalCount, not currentIndex, so re-queued cards
                // do not move it.
                binding.tvReviewShowPage.text =
                    getString(R.string.card_page, getViewModel().position, getViewModel().totalCount)
                cardAdapter?.let {
                    val model = it.viewModel
                    it.showType = ReviewStudyCardAdapter.SHOWTYPE.TYPE_WORD
                    val current = model.currentIndex
                    val previous = it.currentPosition
                    // 刷新前后两张卡片的选中状态
                    if (previous != current) {
                        it.currentPosition = current
                        it.notifyItemChanged(previous)
                        it.notifyItemChanged(current)
                    }
                    val item = it.getItem(model.currentIndex)
                    // A missing item or a null uwid skips loading the word.
                    item?.uwid?.let { uwid -> it.doPlay(0, uwid) }
                }
            } else {
                // 复习完成，通知刷新数据并进入结果页面
                baseViewModel?.loadState?.postValue("all")
                // The list is hidden and the result page gets the ViewModel's bookId.
                binding.rvReviewShowList.setVisibility(View.GONE)
                val intent = Intent()
                intent.setClass(this@ReviewStudyActivity, ExamResultShareActivity::class.java)
                intent.putExtra("extra_book_id", getViewModel().bookId)
                startActivity(intent)
                finishReview()
            }
        }
    }

    override fun onBackPressed() {
        exitReview()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Only the positive button ends the review; any choice dismisses the dialog, so other buttons
     * keep the page open.
     */
    private fun exitReview() {
        DialogFactory.showCommonDialog(
            this,
            getString(R.string.title_prompt),
            getString(R.string.review_exit_tip),
            getString(R.string.title_confirm)
        ) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finishReview()
            }
            dialog?.dismiss()
        }
    }

    fun getViewModel(): ReviewStudyViewModel {
        return viewModelLazy
    }

    /**
     * Second half of the card flip: the card, held edge-on at 90° by the first half, turns on from
     * -90° back to face the user around the same center, slowing down, while the content set at
     * the flip's start shows. Autoplay, paused by the answer, comes back once it has turned
     * (flipAutoPlayDelay).
     */
    suspend fun finishCardFlipEnd() {
        // A card with no laid-out view, e.g. scrolled away, skips the turn, but autoplay is still
        // restored.
        val holder = layoutManager?.findViewByPosition(getViewModel().currentIndex) ?: return flipAutoPlayDelay()
        val flipBack = Rotate3dAnimation(
            -90.0f,
            0.0f,
            this.centerX.toFloat(),
            this.centerY.toFloat(),
            this.flipDepth.toFloat(),
            false
        )
        flipBack.duration = 300
        flipBack.fillAfter = true
        flipBack.interpolator = DecelerateInterpolator()
        holder.startAnimation(flipBack)
        // startAnimation returns at once, so this 300 ms delay runs alongside the 300 ms turn and
        // autoplay comes back about when the card faces the user.
        flipAutoPlayDelay()
    }

    /**
     * Ends the review page: the word audio stops and the page closes.
     */
    fun finishReview() {
        // Both the result path and the confirm dialog end here, so audio is stopped on either way
        // out.
        getViewModel().stopAudioListPlay()
        finish()
    }

}
