/*
 * Lists the help topics. The camera entry is shown only when the device supports a camera and is
 * not an educational device, and the intro text and book prompt change to match. Each of the four
 * entries opens its page in place through showHtmlPage when the host is UsingHelpActivity.
 * Otherwise it starts a new UsingHelpActivity with the page name and title as extras.
 */
package cn.telleto.android.digitize.module.set.ui

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.databinding.FragmentUseDictHelpBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.CameraConfig

class UsingHelpListFragment : BaseViewBindingFragment<FragmentUseDictHelpBinding>(), View.OnClickListener {
    override fun loadFragmentData() {

    }

    override fun getLayoutId() = R.layout.fragment_use_dict_help

    override fun initViews() {
        // Makes sure the hardware config holder is initialized
        HardWareConfigHolder.tag
        // This one flag drives three things together: the camera entry's visibility, the
        // book-search prompt and the topic count in the title.
        val showCamera = CameraConfig.isSupportCamera() && !WelderexAppEnvApi.isEducationalDevices()
        binding.tvCameraSearch.setVisibility(if (showCamera) View.VISIBLE else View.GONE)
        binding.tvBookSearch.setText(
            if (showCamera) R.string.use_prompt_native else R.string.use_prompt_native_no_camera
        )
        binding.tvTip.text =
            WelderexAppStringApi.text2Html(getString(R.string.using_help_title, if (showCamera) 4 else 3))
        binding.tvInputSearch.setOnClickListener(this)
        binding.tvBookSearch.setOnClickListener(this)
        binding.tvIndexSearch.setOnClickListener(this)
        binding.tvCameraSearch.setOnClickListener(this)
    }

    override fun setupViews() {

    }

    override fun onClick(v: View?) {
        // Every branch follows the same pattern: showHtmlPage gets the file name with .html, the
        // title and the bare name, while the intent path carries only the bare name as html_name
        // and the title as html_title.
        when (v?.id) {
            R.id.tv_input_search -> {
                // Inside UsingHelpActivity the page is swapped in place, so no second help
                // activity is stacked on top.
                if (activity is UsingHelpActivity) {
                    val act = activity as UsingHelpActivity
                    act.showHtmlPage("input_retrieve.html", "输入框查询", "input_retrieve")
                } else {
                    // Under any other host, a new help activity is started, and it receives the
                    // page only through the two extras.
                    val intent = Intent(context, UsingHelpActivity::class.java)
                    intent.putExtra("html_name", "input_retrieve")
                    intent.putExtra("html_title", "输入框查询")
                    startActivity(intent)
                }
            }
            R.id.tv_book_search -> {
                if (activity is UsingHelpActivity) {
                    val act = activity as UsingHelpActivity
                    act.showHtmlPage("original_book_retrieve.html", "纸书翻阅", "original_book_retrieve")
                } else {
                    val intent = Intent(context, UsingHelpActivity::class.java)
                    intent.putExtra("html_name", "original_book_retrieve")
                    intent.putExtra("html_title", "纸书翻阅")
                    startActivity(intent)
                }
            }
            R.id.tv_index_search -> {
                if (activity is UsingHelpActivity) {
                    val act = activity as UsingHelpActivity
                    act.showHtmlPage("indexes_retrieve.html", "索引查询", "indexes_retrieve")
                } else {
                    val intent = Intent(context, UsingHelpActivity::class.java)
                    intent.putExtra("html_name", "indexes_retrieve")
                    intent.putExtra("html_title", "索引查询")
                    startActivity(intent)
                }
            }
            R.id.tv_camera_search -> {
                if (activity is UsingHelpActivity) {
                    val act = activity as UsingHelpActivity
                    act.showHtmlPage("camera_retrieve.html", "摄像头查询", "camera_retrieve")
                } else {
                    val intent = Intent(context, UsingHelpActivity::class.java)
                    intent.putExtra("html_name", "camera_retrieve")
                    intent.putExtra("html_title", "摄像头查询")
                    startActivity(intent)
                }
            }
        }
    }

}
