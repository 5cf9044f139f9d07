/*
 * Click listener whose behaviour is chosen by mode and whose two untyped payloads are cast to what
 * that mode needs. Mode 0 pauses the video in a VideoPlayerActivity, fills and sizes its course
 * popup plate from a CoursePopupInfo, and reposts the activity's plate task. Mode 1 throttles a
 * View callback using times stored in the view's tags. Any other mode hides a word list guide and
 * stores false in a preference delegate. A payload of the wrong type for its mode fails with a
 * ClassCastException at click time.
 */
package welderex.hub

import android.view.View
import cn.telleto.android.digitize.R
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.pojo.CoursePopupInfo
import cn.telleto.android.digitize.repo.system.ScreenApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import org.apache.commons.lang3.StringUtils

class ViewClickListener(
    val mode:Int,
    val pageView: Any?,
    val whatToDo: Any?
) : View.OnClickListener {
    /**
     * Shortcut for the throttled mode 1 with a callback.
     */
    constructor(
        pageView: View?,
        whatToDo: (View?) -> Unit,
    ) : this(1, pageView, whatToDo)

    override fun onClick(clickedView: View?) {
        when(mode){
            0-> {
                val context = pageView as VideoPlayerActivity
                val coursePopupInfo = whatToDo as CoursePopupInfo
                val delayHidePlateTask = context.delayedTask
                val hideHandler = context.handler
                context.videoPlayerFragment?.pauseVideo()
                context.binding.layoutRlVideoPlate.rlVideoPlate.visibility = View.VISIBLE
                // Sizes come from the screen width: at 1080 px the plate gets 108 px side padding
                // and the illustration becomes 648 by 648 px.
                val screenWidth = context.resources.displayMetrics.widthPixels
                val resId = ScreenApiHolder.tag.value
                var padding = DensityUtils.dpToPx(context.currentActivity, 18f)
                context.binding.layoutRlVideoPlate.rlVideoPlate.setPadding(
                    screenWidth / 10,
                    padding, screenWidth / 10,
                    padding
                )
                var lp = context.binding.layoutRlVideoPlate.ivIllustration.layoutParams
                lp.width = 60 * screenWidth / 100
                lp.height = lp.width
                context.binding.layoutRlVideoPlate.ivIllustration.layoutParams = lp
                context.binding.layoutRlVideoPlate.tvPlateTitle.text = coursePopupInfo.title
                // The illustration stays hidden unless def ends with the image path checked below.
                context.binding.layoutRlVideoPlate.ivIllustration.visibility = View.GONE
                if (coursePopupInfo.def != null) {
                    WelderexLogApi.info(
                        context.logTag(),
                        "coursePopupInfo.def = " + coursePopupInfo.def
                    )
                    context.binding.layoutRlVideoPlate.tvPlateContent.typeface =
                        (context.viewModel.value as HomeViewModel).typeface
                    if (coursePopupInfo.def?.last() == "data/biaoge.png") {
                        // The image path is left out of a copy of def, so only the text entries
                        // are joined and def itself keeps the path for later clicks.
                        val textDef = coursePopupInfo.def?.dropLast(1)
                        context.binding.layoutRlVideoPlate.tvPlateContent.setCnWrapText(
                            WelderexAppStringApi.text2Html(
                                StringUtils.join(
                                    textDef,
                                    "<br>"
                                )
                            )
                        )
                        context.binding.layoutRlVideoPlate.ivIllustration.visibility =
                            View.VISIBLE
                        context.homeModelViewModel.loadLessonImage(
                            context.binding.layoutRlVideoPlate.ivIllustration, context.extraData?.moduleId,
                            "data/biaoge.png"
                        )
                    } else {
                        context.binding.layoutRlVideoPlate.tvPlateContent.setCnWrapText(
                            WelderexAppStringApi.text2Html(
                                StringUtils.join(
                                    coursePopupInfo.def,
                                    "<br>"
                                )
                            )
                        )
                    }
                }
                // Removing first keeps a single pending copy of the plate task before it is posted
                // again with zero delay.
                hideHandler.removeCallbacks(delayHidePlateTask)
                hideHandler.postDelayed(delayHidePlateTask, 0)
            }
            1-> {
                val view = pageView as View
                val onClickListener = whatToDo as (View) -> Unit
                // Defaults when the tags are unset: a last click at -601 ms and a 600 ms minimum
                // gap, so the first click on a view always passes.
                var lastClickTime = -601L
                if (view.getTag(R.id.ui_android_ext_last_click_time) != null) {
                    lastClickTime = view.getTag(R.id.ui_android_ext_last_click_time) as Long
                }
                var minimumInterval = 600L
                if (view.getTag(R.id.ui_android_ext_minimum_interval) != null) {
                    minimumInterval = view.getTag(R.id.ui_android_ext_minimum_interval) as Long
                }
                val curClickTime = System.currentTimeMillis()
                val condition = (curClickTime - lastClickTime) >= minimumInterval
                // The time is stored even for a rejected click, so repeated taps keep pushing the
                // window. With a 600 ms gap, taps at 1000, 1400 and 1900 ms pass, fail and fail,
                // since each is measured from the one before.
                view.setTag(R.id.ui_android_ext_last_click_time, curClickTime)
                if (condition) {
                    // The callback receives the clicked view, not pageView, which serves only to
                    // hold the tags.
                    onClickListener.invoke(clickedView as View)
                }
            }
            else->{
                val mExtra = pageView as WordsIndexListFragment
                val key = whatToDo as SharedPreferenceDelegate<Boolean>

                // The guide view may be null, in which case only the preference is written.
                mExtra.guideView?.visibility = View.GONE
                key.setValue(false, null)  // the delegate writes by its key; the property is not read
            }
        }

    }
}
