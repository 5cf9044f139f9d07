/*
 * Binds a StudyMaterialInfo and a nullable Boolean to the views of a study-home book card. The
 * setters store the value, set a bit in mDirtyFlags (0x1 data, 0x2 removable, 0x4 everything) and
 * request a rebind. executeBindings later reads and clears those bits under the lock and updates
 * only the views whose inputs changed. The data path picks the card background and cover image
 * from bookType, drives the progress animation from progress, and sets the visibility and text of
 * the title, publisher, introduction, progress and recommendation views. The Boolean only toggles
 * the remove icon.
 */
package cn.telleto.android.digitize.databinding

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.ui.view.AppProgressLayout
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BookItemLog
import welderex.hub.ViewStateHelper

class LayoutStudyHomeBookItemBindingImpl : LayoutStudyHomeBookItemBinding {

    /**
     * mapBindings fills a 17-slot array from the layout, using sViewsWithIds to place four views
     * at slots 13–16; the private constructor reads each view back by slot number, so the two must
     * stay in step.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))
    // dirty flag
    private var mDirtyFlags: Long = -1
    /**
     * The 0 passed to super registers no observable fields, which matches onFieldChange always
     * returning false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[10] as ImageView?
        , bindings[16] as ImageView?
        , bindings[9] as ImageView?
        , bindings[11] as ImageView?
        , bindings[15] as FrameLayout?
        , bindings[5] as LinearLayout?
        , bindings[12] as AppProgressLayout?
        , bindings[1] as RelativeLayout?
        , bindings[7] as RelativeLayout?
        , bindings[13] as TextView?
        , bindings[4] as TextView?
        , bindings[6] as TextView?
        , bindings[3] as TextView?
        , bindings[2] as TextView?
        , bindings[14] as TextView?
        , bindings[8] as TextView?
        ) {
        this.ivRedPoint.tag = null
        this.ivStudyHomeBookImage.tag = null
        this.ivStudyHomeBookRemove.tag = null
        this.llProgress.tag = null
        // Slot 0 is the CardView root, held only in the private mboundView0 field.
        this.mboundView0 = bindings[0] as androidx.cardview.widget.CardView
        this.mboundView0.tag = null
        this.progressLayout.tag = null
        this.rlStudyHomeBookContent.tag = null
        this.rlTodayRecommend.tag = null
        this.tvStudyBookItemMessage.tag = null
        this.tvStudyBookItemProgress.tag = null
        this.tvStudyBookItemSubtitle.tag = null
        this.tvStudyBookItemTitle.tag = null
        this.tvTodayRecommendText.tag = null
        // setRootTag stores this binding on the root, and invalidateAll marks every input dirty so
        // the first executeBindings fills all views even before any setter is called.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough for a full rebind, because executeBindings tests the masks 0x5
            // and 0x6 and both include it.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet taken.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only ids 13 and 45 are accepted; a non-null value of another type makes the cast throw
     * ClassCastException, and any other id returns false to say the variable is not part of this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
        13 -> {
            setData(variable as StudyMaterialInfo?)
        }
        45 -> {
            setRemovable(variable as Boolean?)
        }
        else -> {
            variableSet = false
        }
    }
        return variableSet
    }

    /**
     * Stores the value before setting bit 0x1, then notifies id 13 and requests a rebind; several
     * calls before the pass only OR the same bit, so they collapse into one pass that uses the
     * last value stored.
     */
    override fun setData(Data: StudyMaterialInfo?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }
    /**
     * Same pattern as setData, with bit 0x2 and id 45.
     */
    override fun setRemovable(Removable: Boolean?) {
        this.mRemovable = Removable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter called while views are being
     * updated sets a fresh bit for the next pass instead of being lost. Example: setData then
     * setRemovable before the pass leaves 0x3, so both the 0x5 and 0x6 blocks run; setRemovable
     * alone (0x2) updates only the remove icon.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var dataTitle: String? = null
        var dataTodayRecommend: String? = null
        var anyTodayRecommendFisNull: Boolean = false
        var dataCollectProgressText: Spanned? = null
        var anyDataCollectProgressTextNotNull: Boolean = false
        var dataShowRedPoint: Boolean = false
        var anyDataIntroductionNotNull: Boolean = false
        var androidXAppCompatResourcesGetDr: Drawable? = null
        var anyBookTypeEQ6204: Boolean = false
        // Each input is read once into a local, so one pass works from a single snapshot even if a
        // setter replaces it meanwhile.
        val data = mData
        var dataPublisher: String? = null
        var dataIntroduction: String? = null
        var dataBookType: Int = 0
        var dataCover: String? = null
        var dataProgress: Int = 0
        var removableSafeUnboxTrueFalse: Boolean = false
        val removable = mRemovable

        // When data is null every field keeps the default above: the optional rows and red point
        // are hidden, bookType 0 gives the white background and matches no image case, and
        // progress 0 shows the progress layout at 0.
        if ((dirtyFlags and 0x5L) != 0L) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.title
                    // read data.todayRecommend
                    dataTodayRecommend = data.todayRecommend
                    // read data.publisher
                    dataPublisher = data.publisher
                    // read data.collectProgressText
                    dataCollectProgressText = data.collectProgressText
                    // read data.showRedPoint
                    dataShowRedPoint = data.showRedPoint
                    // read data.introduction
                    dataIntroduction = data.introduction
                    // read data.bookType
                    dataBookType = data.bookType
                    // read data.cover
                    dataCover = data.cover
                    // read data.progress
                    dataProgress = data.progress
                }


                // read data.todayRecommend != null
                anyTodayRecommendFisNull = dataTodayRecommend != null


                // read data.collectProgressText != null
                anyDataCollectProgressTextNotNull = dataCollectProgressText != null

                // read data.introduction != null
                anyDataIntroductionNotNull = dataIntroduction != null
                // read data.bookType == 6204
                anyBookTypeEQ6204 = (dataBookType) == (6204)
            if((dirtyFlags and 0x5L) != 0L) {
                if (anyBookTypeEQ6204) {
                        dirtyFlags = dirtyFlags or 0x10L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x8L
                }
            }


                // Only bookType 6204 gets the red outline background; every other value, including
                // the 0 used for null data, gets base_white, both loaded with the content view's
                // context.
                if (anyBookTypeEQ6204) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlStudyHomeBookContent.getContext(), R.drawable.drawable_red_sep_outline)
                    androidXAppCompatResourcesGetDr = AppCompatResources.getDrawable(this.rlStudyHomeBookContent.getContext(), R.drawable.drawable_red_sep_outline)
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlStudyHomeBookContent.getContext(), R.drawable.base_white)
                    androidXAppCompatResourcesGetDr = AppCompatResources.getDrawable(this.rlStudyHomeBookContent.getContext(), R.drawable.base_white)
                }
        }

        // safeUnbox turns a null Boolean into false, so an unset removable hides the remove icon.
        if ((dirtyFlags and 0x6L) != 0L) {

                // read ViewDataBinding.safeUnbox(removable)
                removableSafeUnboxTrueFalse = ViewDataBinding.safeUnbox(removable)
        }
        // Views fed by data are touched only when bit 0x1 or 0x4 is set, so a change to removable
        // alone leaves them, including the progress animation, untouched.
        if ((dirtyFlags and 0x5L) != 0L) {

            ViewStateHelper.setVisible(this.ivRedPoint, dataShowRedPoint)
            // book image by book type
            val ivStudyHomeBookImage = this.ivStudyHomeBookImage
            if (ivStudyHomeBookImage != null) {
                try {
                    // Types 6201, 6204, 6206 and 6207 show fixed drawables; 6202, 6203, 6205 and
                    // 6208 load dataCover through WelderexAppUiApi passing book_default_img; 6209
                    // and 6210 pass their own drawables; any other type leaves whatever image the
                    // view already had.
                    when (dataBookType) {
                        6201 -> ivStudyHomeBookImage.setImageResource(R.drawable.scb_icon)
                        6202, 6203, 6205, 6208 -> WelderexAppUiApi.loadNetImage(ivStudyHomeBookImage, dataCover, R.drawable.book_default_img, false, false, 0, false)
                        6204 -> ivStudyHomeBookImage.setImageResource(R.drawable.main_add)
                        6206 -> ivStudyHomeBookImage.setImageResource(R.drawable.ic_book_classify)
                        6207 -> ivStudyHomeBookImage.setImageResource(R.drawable.ic_book_robot)
                        6209 -> WelderexAppUiApi.loadNetImage(ivStudyHomeBookImage, dataCover, R.drawable.ic_book_qshz)
                        6210 -> WelderexAppUiApi.loadNetImage(ivStudyHomeBookImage, dataCover, R.drawable.ic_book_cymm)
                    }
                } catch (e: Exception) {
                    // A failure while setting the image is logged under BookItemLog's simple name
                    // and swallowed, so the rest of the pass still runs.
                    WelderexLogApi.error(BookItemLog::class.java.simpleName, e.message)
                }
            }
            // book progress: negative stops the animation, 100 hides it
            val progressLayout = this.progressLayout
            // Example: progress -1 hides the layout, clears isRunning and currentStep, and removes
            // the posted animRunnable so no further frames are drawn.
            if (dataProgress < 0) {
                progressLayout?.visibility = View.GONE
                if (progressLayout != null) {
                    progressLayout.isRunning = false
                    progressLayout.currentStep = 0
                    progressLayout.animHandler.removeCallbacks(progressLayout.animRunnable)
                    progressLayout.postInvalidate()
                }
            } else if (dataProgress == 100) {
                // At exactly 100 the layout is only hidden; isRunning and any posted animation are
                // left as they were.
                progressLayout?.visibility = View.GONE
            } else {
                progressLayout?.visibility = View.VISIBLE
                // start is called only when not already running, so rebinding with a new value
                // such as 40 updates the shown progress without restarting the animation.
                if (progressLayout != null && !progressLayout.isRunning) {
                    progressLayout.start()
                }
                progressLayout?.setCurrentProgress(dataProgress)
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlStudyHomeBookContent, androidXAppCompatResourcesGetDr)
            // Each optional row is shown only when its source value is non-null.
            ViewStateHelper.setVisible(this.rlTodayRecommend, anyTodayRecommendFisNull)
            ViewStateHelper.setVisible(this.llProgress, anyDataCollectProgressTextNotNull)
            ViewStateHelper.setVisible(this.tvStudyBookItemMessage, anyDataIntroductionNotNull)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyBookItemMessage, dataIntroduction)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyBookItemProgress, dataCollectProgressText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyBookItemSubtitle, dataPublisher)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyBookItemTitle, dataTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayRecommendText, dataTodayRecommend)
        }
        // Runs only for bit 0x2 or 0x4, so a data change alone never touches the remove icon.
        if ((dirtyFlags and 0x6L) != 0L) {

            ViewStateHelper.setVisible(this.ivStudyHomeBookRemove, removableSafeUnboxTrueFalse)
        }
    }

    private val mboundView0: androidx.cardview.widget.CardView
    companion object {
        /**
         * No included layouts, so mapBindings receives null here.
         */
        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds : SparseIntArray?

        init {

                // Slots 13–16 are read by the private constructor as a TextView, a TextView, a
                // FrameLayout and an ImageView for super; no expression in executeBindings updates
                // them.
                sViewsWithIds = SparseIntArray().also {
                    it.put(R.id.tv_study_book_item_gold_num, 13)
                    it.put(R.id.tv_today_recommend_pre, 14)
                    it.put(R.id.ll_cover, 15)
                    it.put(R.id.iv_study_home_book_flag, 16)
                }

        }
    }
}
