/*
 * Routes touch events to one of three screens, picked by kind: kind 0 finishes an
 * AppImageShowActivity on release, kind 2 passes release to the current ImageShowActivity's
 * onTouchUp, and every other kind drives press-and-hold recognition on a TextRecognitionFragment.
 * The target is cast inside onTouch, so it must match the kind, or the first event throws a
 * ClassCastException. In the recognition branch, the press state set on ACTION_DOWN is undone by
 * resetPressState on ACTION_UP.
 */
package welderex.hub

import android.view.MotionEvent
import android.view.View
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.camera.ui.TextRecognitionFragment
import cn.telleto.android.digitize.module.set.ui.ImageShowActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.ui.activity.AppImageShowActivity

/**按类型分发的触摸监听器
 * @param   target              目标对象
 * @param   kind                事件类型
 *     0、抬起时关闭 AppImageShowActivity
 *     2、抬起时通知 ImageShowActivity
 *     其他、文字识别页的按压识别
 */
class ActionTouchListener(val target: Any, val kind: Int):
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when(kind) {
            0 -> {
                // A null event, or any action other than ACTION_UP, returns true, so the view
                // keeps receiving the gesture and the later ACTION_UP arrives here.
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    val t = target as AppImageShowActivity
                    t.finish()
                    false
                }else true
            }
            2 -> {
                run {
                    if (event!!.action == MotionEvent.ACTION_UP){
                        // currentActivity is read from the target and cast again, so onTouchUp
                        // runs on whatever that property holds. The return leaves onTouch itself,
                        // not only the run block.
                        val mt: BaseActivity? = (target as ImageShowActivity).currentActivity
                        (mt as ImageShowActivity).onTouchUp()
                        return false
                    }else return true
                }
            }
            else->{
                run {
                    with(target as TextRecognitionFragment){
                        when (event!!.action) {
                            MotionEvent.ACTION_DOWN -> {
                                val t = System.currentTimeMillis()
                                //距上次按压不足1秒时忽略
                                if (lastTipTime <= 0 || t - lastTipTime >= 1000L) {
                                    lastTipTime = t

                                    scanning = true
                                    autoFocusRetryCount = 0
                                    tipView?.visibility = View.GONE
                                    requestAutoFocus()

                                    binding.tvPress.text = getString(R.string.ocr_pressing)
                                    binding.tvPress.setTextColor(getColor(R.color.base_white))
                                    binding.imgPress.setCardBackgroundColor(getColor(R.color.theme_color))
                                    binding.ivFlash.visibility = View.GONE

                                    binding.selectView.setImageResource(R.drawable.ic_add_white_24dp)
                                    val message = getString(R.string.ocr_2_lock)
                                    showTip(message, false)
                                    binding.tvTarget.visibility = View.VISIBLE

                                    binding.ivBack.visibility = View.GONE
                                }
                            }
                            MotionEvent.ACTION_UP -> resetPressState()
                            else -> return false
                        }
                        // Both ACTION_DOWN, even an ignored one, and ACTION_UP are reported as
                        // handled. Other actions already returned false above.
                        return true
                    }
                }
            }
        }

    }


}
