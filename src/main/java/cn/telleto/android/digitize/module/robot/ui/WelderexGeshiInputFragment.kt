/*
 * Shows a panel of pattern buttons and turns a tap into a chat message or a keyboard toggle.
 * initViews builds each button's label by joining three string resources in the order its id
 * spells, then registers the fragment as the listener for every button. onClick sends a tapped
 * label to the host activity, or asks that activity to toggle the pattern keyboard. Nothing
 * reaches the chat until the host sets chatActivity.
 */
package cn.telleto.android.digitize.module.robot.ui

import android.view.View
import android.widget.TextView

import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.normalizeText

class WelderexGeshiInputFragment : BaseFragment(), View.OnClickListener {
    /**
     * Every click action goes through a safe call on this, so while it is null, taps are silently
     * dropped.
     */
    var chatActivity: RobotChatActivity? = null
    /**
     * Nothing to load here, because the panel is built only from string resources in initViews.
     */
    override fun loadFragmentData() {

    }


    override fun getLayoutId()= R.layout.fragment_input_geshici

    override fun initViews() {

        // These are the three building blocks, and each button joins them in the order given by
        // the letters of its id.
        val geshiTypeA= getString(R.string.geshi_type_a)
        val geshiTypeB= getString(R.string.geshi_type_b)
        val geshiTypeC= getString(R.string.geshi_type_c)


        // If the fragment has no view yet, nothing is bound, and a missing id yields null, so that
        // button is skipped.
        view?.apply {
            val tv_geshi_aa= findViewById<TextView?>(R.id.tv_geshi_aa)
            val tv_geshi_aab=findViewById<TextView?>(R.id.tv_geshi_aab)
            val tv_geshi_aba=findViewById<TextView?>(R.id.tv_geshi_aba)
            val tv_geshi_abb=findViewById<TextView?>(R.id.tv_geshi_abb)
            val tv_geshi_aabb=findViewById<TextView?>(R.id.tv_geshi_aabb)
            val tv_geshi_abab=findViewById<TextView?>(R.id.tv_geshi_abab)
            val tv_geshi_aabc=findViewById<TextView?>(R.id.tv_geshi_aabc)
            val tv_geshi_abac=findViewById<TextView?>(R.id.tv_geshi_abac)
            val tv_geshi_abca=findViewById<TextView?>(R.id.tv_geshi_abca)
            val tv_geshi_abcb=findViewById<TextView?>(R.id.tv_geshi_abcb)
            val tv_geshi_abcc=findViewById<TextView?>(R.id.tv_geshi_abcc)
            val tv_geshi_keyboard= findViewById<TextView?>(R.id.tv_geshi_keyboard)

            // For example, tv_geshi_aab gets A+A+B: with A = "x" and B = "y" it shows "xxy" once
            // converted by text2Html.
            tv_geshi_aa?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeA)
            tv_geshi_aab?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeA+geshiTypeB)
            tv_geshi_aba?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeA)
            tv_geshi_abb?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeB)
            tv_geshi_aabb?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeA+geshiTypeB+geshiTypeB)
            tv_geshi_abab?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeA+geshiTypeB)
            tv_geshi_aabc?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeA+geshiTypeB+geshiTypeC)
            tv_geshi_abac?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeA+geshiTypeC)
            tv_geshi_abca?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeC+geshiTypeA)
            tv_geshi_abcb?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeC+geshiTypeB)
            tv_geshi_abcc?.text = WelderexAppStringApi.text2Html(geshiTypeA+geshiTypeB+geshiTypeC+geshiTypeC)

            // All twelve views share this one listener, and onClick tells them apart by view id.
            tv_geshi_aa?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_aab?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_aba?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_abb?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_aabb?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_abab?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_aabc?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_abac?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_abca?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_abcb?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_abcc?.setOnClickListener(this@WelderexGeshiInputFragment)
            tv_geshi_keyboard?.setOnClickListener(this@WelderexGeshiInputFragment)

        }
    }




    override fun onClick(v: View?) {
        when(v?.id){
            // a pattern was picked: send its text to the chat
            R.id.tv_geshi_aa,
            R.id.tv_geshi_aab,
            R.id.tv_geshi_aba,
            R.id.tv_geshi_abb,
            R.id.tv_geshi_aabb,
            R.id.tv_geshi_abab,
            R.id.tv_geshi_aabc,
            R.id.tv_geshi_abac,
            R.id.tv_geshi_abca,
            R.id.tv_geshi_abcb,
            R.id.tv_geshi_abcc->{
                // The cast check lets the displayed label be read, and a non-TextView carrying one
                // of these ids is ignored.
                if (v !is TextView) return
                // The message is the label as shown on screen, turned back into a String and
                // passed through normalizeText, so it is the text that is sent, not the resource
                // pieces.
                chatActivity?.sendMessage(v.text.toString().normalizeText())
            }
            R.id.tv_geshi_keyboard->{
                // The keyboard button sends nothing; the host activity decides what toggling
                // means.
                chatActivity?.toggleGeshiKeyboard()
            }
        }
    }


}
