/*
 * Deprecated activity that gives its window a black background and hosts a new
 * TextRecognitionFragment, with empty arguments, in fragment_container.
 */
package cn.telleto.android.digitize.module.camera.ui

import android.os.Bundle
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

@Deprecated(message = "Use WelderexOcrModule")
class TextRecognitionActivity : BaseActivity() {

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        window.setBackgroundDrawableResource(R.color.base_black)
        return R.layout.activity_fragment_content
    }

    override fun initViews() {
        // Each call puts a fresh fragment in the container.
        val fragment = TextRecognitionFragment().also {
            it.arguments = Bundle()
        }
        replaceFragment(R.id.fragment_container, fragment)
    }
}
