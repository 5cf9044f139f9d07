/*
 * Holds the state for a toolbar bound through data binding. This includes the title, two text
 * buttons and three drawable buttons, each with a LiveData drawable, a LiveData click listener and
 * an ObservableBoolean for visibility. It also holds colors and a progress value. The colors are
 * resolved from AppContextHolder's context when the object is built, so that context must be
 * available before construction.
 */
package cn.telleto.android.digitize.pojo

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder

class BaseToolbarConfig {

    var title: ObservableField<String?> = ObservableField()

    /**
     *点击返回处理
     */
    var backClickListener: View.OnClickListener = View.OnClickListener { view ->
        var activity: Activity? = null
        // A view's context can be a wrapper around the Activity, so this walks the baseContext
        // chain until it meets an Activity or a context that is not a ContextWrapper. If no
        // Activity is found, it logs an error and does nothing else.
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        if (activity != null) {
            activity.onBackPressed()
        } else {
            WelderexLogApi.error("BaseToolbarConfig", "这儿关不掉哦！")
        }
    }

    var textBtnOne: String? = null

    var textBtnOneClick: View.OnClickListener? = null

    var textBtnTwo: String? = null

    var textBtnTwoClick: View.OnClickListener? = null

    /**
     * Read once at construction; later resource or theme changes do not update this value.
     */
    var layoutColor: Int = ContextCompat.getColor(
        AppContextHolder.getContext(),
        R.color.status_bar_color
    )

    var textColor: Int = ContextCompat.getColor(
        AppContextHolder.getContext(),
        R.color.color_font_toolbar_selector
    )

    /**
     * Starts at -1f rather than null, so the first value observers receive is already a number.
     */
    var progress: MutableLiveData<Float> = MutableLiveData(-1f)

    var drawableBtnOne: MutableLiveData<Drawable?> = MutableLiveData()

    var drawableBtnOneClick: MutableLiveData<View.OnClickListener?> = MutableLiveData()

    /**
     * Each drawable button starts hidden, unlike rightBtnContentVisible, which starts visible.
     */
    var drawableBtnOneVisible: ObservableBoolean = ObservableBoolean(false)

    var drawableBtnTwo: MutableLiveData<Drawable?> = MutableLiveData()

    var drawableBtnTwoClick: MutableLiveData<View.OnClickListener?> = MutableLiveData()

    var drawableBtnTwoVisible: ObservableBoolean = ObservableBoolean(false)

    var drawableBtnThree: MutableLiveData<Drawable?> = MutableLiveData()

    var drawableBtnThreeClick: MutableLiveData<View.OnClickListener?> = MutableLiveData()

    var drawableBtnThreeVisible: ObservableBoolean = ObservableBoolean(false)

    var rightBtnContentVisible: ObservableBoolean = ObservableBoolean(true)
}
