/*
 * Builds a bottom picker with three wheel columns, inflated against the activity's decor view. The
 * constructor fills a PickerConfig with default text, spacing and visible-count values, plus the
 * context and the selection listener. create() uses that config as its receiver and wires a fresh
 * PickerPopupView from it on each call: root and content views, key and touch listeners, slide
 * animations, a title bar from the default or a labeled layout, and an OptionsWheels holding the
 * three WheelViews. When no decorView is set, the context must be an Activity, because it is cast
 * to reach the window.
 */
package welderex.hub

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.contrarywind.view.WheelView

class PickerViewBuilder(
    context: Context,
    listener: OnOptionsSelectListener
) {
    /**
     * create() reads these fields, so changing config before a call changes the next popup.
     */
    val config = PickerConfig().also {
        it.cyclic = false
        it.textSize = 18
        it.lineSpacing = 1.6f
        it.typeface = Typeface.MONOSPACE
        it.dividerType = WheelView.DividerType.FILL
        it.itemsVisibleCount = 9
        it.layoutRes = R.layout.pickerview_options
        it.context = context
        it.optionsSelectListener = listener
    }

    /**创建选择器弹窗
     */
    fun create(): PickerPopupView {
        // with makes config the receiver, so bare names such as context, decorView, textSize and
        // typeface read config fields. return@run hands the built popup out of both scope
        // functions.
        return with(config){
            run {
                val mPickerPopupView = PickerPopupView(context)
                mPickerPopupView.config = this
                val ctx = context

                // The content fills the width, wraps its height and sits at the bottom.
                val contentParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                val inflater = LayoutInflater.from(context)
                // The decor view is looked up once and stored in config, so later create() calls
                // reuse it.
                if (decorView == null){
                    decorView = (context as Activity).window.decorView as ViewGroup
                }

                // Inflating against decorView with attachToRoot false gives the root matching
                // layout params but does not add it to the window here.
                mPickerPopupView.rootView = inflater.inflate(R.layout.layout_basepickerview, decorView, false) as ViewGroup
                val rootParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                mPickerPopupView.rootView.setLayoutParams(rootParams)
                mPickerPopupView.contentContainer = mPickerPopupView.rootView.findViewById(R.id.content_container)
                mPickerPopupView.contentContainer.setLayoutParams(contentParams)

                val rootView = mPickerPopupView.rootView
                // Making the root focusable in touch mode lets it take focus while the user
                // touches the screen, so keyListener can receive key events.
                rootView.setFocusable(true)
                rootView.setFocusableInTouchMode(true)
                rootView.setOnKeyListener(mPickerPopupView.keyListener)
                mPickerPopupView.inAnim = AnimationUtils.loadAnimation(ctx, R.anim.pickerview_slide_in_bottom)
                mPickerPopupView.outAnim = AnimationUtils.loadAnimation(ctx, R.anim.pickerview_slide_out_bottom)
                // Copying the mutable config property into a local lets the compiler smart-cast it
                // to non-null in the else branch.
                val labeledRef = labeledRef
                if (labeledRef == null) {
                    LayoutInflater.from(ctx)
                        .inflate(config.layoutRes, mPickerPopupView.contentContainer)

                    val tvTitle = mPickerPopupView.contentContainer.findViewById<TextView>(R.id.tvTitle)
                    val topbarView = mPickerPopupView.contentContainer.findViewById<RelativeLayout>(R.id.rv_topbar)

                    //确定按钮
                    val submitButton = mPickerPopupView.contentContainer.findViewById<Button>(R.id.btnSubmit)
                    //取消按钮
                    val cancelButton = mPickerPopupView.contentContainer.findViewById<Button>(R.id.btnCancel)
                    // Both buttons use the popup as their click listener and are marked with
                    // distinct tags.
                    submitButton.tag = "submit"
                    cancelButton.tag = "cancel"
                    submitButton.setOnClickListener(mPickerPopupView)
                    cancelButton.setOnClickListener(mPickerPopupView)
                    //确定和取消按钮使用默认字符串设置
                    submitButton.text = if (TextUtils.isEmpty(null)) ctx.resources.getString(R.string.pickerview_submit) else null
                    cancelButton.text = if (TextUtils.isEmpty(null)) ctx.resources.getString(R.string.pickerview_cancel) else null
                    tvTitle.text = if (TextUtils.isEmpty(null)) "" else null
                    submitButton.setTextColor(-16417281)
                    cancelButton.setTextColor(-16417281)
                    tvTitle.setTextColor(-16777216)
                    topbarView.setBackgroundColor(-657931)
                    submitButton.textSize = 17f
                    cancelButton.textSize = 17f
                    tvTitle.textSize = 18f

                }else{

                    //自定义布局渲染
                    val layoutview: View = LayoutInflater.from(ctx)
                        .inflate(config.layoutRes, mPickerPopupView.contentContainer)
                    // The labeled branch inflates the same config.layoutRes, which must contain
                    // the ids this index expects. Index 0 needs tv_cancle, tv_confirm and
                    // picker_title, and any other index needs left_btn, right_btn and
                    // picker_title. If an id is missing, the call on it throws.
                    // PickerClickListener gets codes 0 and 1 for index 0, and 2 and 3 otherwise,
                    // each with the labeled holder.
                    when(labeledRef.index){
                        0->{
                            val text = labeledRef.text
                            val holder = labeledRef.holder
                            layoutview.findViewById<TextView>(R.id.tv_cancle).setOnClickListener(PickerClickListener(0, holder))
                            layoutview.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(PickerClickListener(1, holder))
                            layoutview.findViewById<TextView>(R.id.picker_title).text = text
                        }
                        else ->{
                            val text = labeledRef.text
                            val holder = labeledRef.holder

                            val tv_cancle: TextView = layoutview.findViewById(R.id.left_btn)
                            val tv_confirm: TextView = layoutview.findViewById(R.id.right_btn)
                            val picker_title: TextView = layoutview.findViewById(R.id.picker_title)

                            tv_cancle.setOnClickListener(PickerClickListener(2, holder))
                            tv_confirm.setOnClickListener(PickerClickListener(3, holder))
                            picker_title.text = text
                        }
                    }
                }


                // The options container must hold views with ids options1 to options3. These are
                // collected into an OptionsWheels stored on the popup.
                val contentContainer = mPickerPopupView.contentContainer.findViewById<LinearLayout>(R.id.optionspicker)
                contentContainer.setBackgroundColor(-1)
                // A local copy is needed because, inside apply, the name cyclic would refer to the
                // OptionsWheels property rather than the config one.
                val cyclic:Boolean = cyclic
                val wheelInc = OptionsWheels().apply {
                    this.cyclic = cyclic
                    this.options1 = contentContainer.findViewById(R.id.options1)
                    this.options2 = contentContainer.findViewById(R.id.options2)
                    this.options3 = contentContainer.findViewById(R.id.options3)
                }

                mPickerPopupView.wheels = wheelInc

                with(wheelInc){
                    //分别设置一下大小
                    options1.setTextSize(textSize.toFloat())
                    options2.setTextSize(textSize.toFloat())
                    options3.setTextSize(textSize.toFloat())
                    //设置可见条目数
                    options1.setItemsVisibleCount(itemsVisibleCount)
                    options2.setItemsVisibleCount(itemsVisibleCount)
                    options3.setItemsVisibleCount(itemsVisibleCount)
                    options1.setAlphaGradient(false)
                    options2.setAlphaGradient(false)
                    options3.setAlphaGradient(false)

                    options1.setTextXOffset(0)
                    options2.setTextXOffset(0)
                    options3.setTextXOffset(0)
                    options1.setCyclic(false)
                    options2.setCyclic(false)
                    options3.setCyclic(false)
                    options1.setTypeface(typeface)
                    options2.setTypeface(typeface)
                    options3.setTypeface(typeface)
                }

                // Touches on the outermost container go to the popup's touchListener.
                mPickerPopupView.rootView?.let {
                    it.findViewById<View>(R.id.outmost_container).setOnTouchListener(mPickerPopupView.touchListener)
                }

                with(wheelInc){
                    options1.setDividerColor(-2763307)
                    options2.setDividerColor(-2763307)
                    options3.setDividerColor(-2763307)

                    options1.setDividerType(dividerType)
                    options2.setDividerType(dividerType)
                    options3.setDividerType(dividerType)

                    options1.setLineSpacingMultiplier(lineSpacing)
                    options2.setLineSpacingMultiplier(lineSpacing)
                    options3.setLineSpacingMultiplier(lineSpacing)
                    options1.setTextColorOut(-5723992)
                    options2.setTextColorOut(-5723992)
                    options3.setTextColorOut(-5723992)
                    options1.setTextColorCenter(-14013910)
                    options2.setTextColorCenter(-14013910)
                    options3.setTextColorCenter(-14013910)
                    options1.h = false
                    options2.h = false
                    options3.h = false
                }
                return@run mPickerPopupView
            }
        }

    }
}
