/*
 * Drives the phone home screen: it fills the index row from string resources, sets up the search
 * bar, an app restart under a new gtype id and an EU-version trim of entries, then routes taps to
 * search, OCR, paper-book and index screens. loadFragmentData has to run before any index tap,
 * since onClick reads indexTypes by position and checks the middle button's visibility that it
 * sets. onResume refreshes a tag-driven red dot on every return to this screen.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentDigitizeHomeBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.index.ui.IndexActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DigitizeHomeAnimatorListener
import welderex.hub.OnPreDrawListenerImpl
import welderex.hub.ViewClickHandler
import welderex.hub.setVisible

/**
 * 数字化首页.
 */
class DigitizeHomeFragment : BaseViewBindingFragment<FragmentDigitizeHomeBinding>(), View.OnClickListener {
    /**
     * Null until loadFragmentData fills it; the index taps read it with ?.get, so while it is null
     * they start IndexActivity with a null type extra.
     */
    var indexTypes: Array<String>? = null

    override fun loadFragmentData() {
        val layoutHomeIndex = binding.layoutHomeIndex
        // The array's length picks the layout: with two entries the middle button is hidden and
        // right shows entry 1; with three, left, middle and right show entries 0, 1 and 2. Any
        // other non-empty length sets only the left text.
        val indexArray = resources.getStringArray(R.array.array_index)
        if (indexArray.isNotEmpty()) {
            layoutHomeIndex.llIndex.isVisible = true
            // Made visible but at alpha 0, the row takes up its space yet shows nothing until its
            // alpha is changed.
            layoutHomeIndex.llIndex.alpha = 0.0f
            layoutHomeIndex.homeIndexLeft.text = indexArray[0]
            if (indexArray.size == 2) {
                layoutHomeIndex.homeIndexMiddle.isVisible = false
                layoutHomeIndex.homeIndexRight.text = indexArray[1]
            } else if (indexArray.size == 3) {
                layoutHomeIndex.homeIndexMiddle.text = indexArray[1]
                layoutHomeIndex.homeIndexRight.text = indexArray[2]
            }
        } else {
            layoutHomeIndex.llIndex.isVisible = false
        }
        // Entries are read by position in onClick: left, middle and right pass the types at 0, 1
        // and 2 (right passes 1 when the middle is hidden), so this array's order must match
        // array_index.
        indexTypes = resources.getStringArray(R.array.array_index_type)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_digitize_home
    }

    override fun initViews() {
        // Looked up through the fragment's root view; if the view or the image is missing, the
        // safe calls skip adding the pre-draw listener.
        val ivTopTitle = view?.findViewById<ImageView>(R.id.iv_home_main_title)
        ivTopTitle?.viewTreeObserver?.addOnPreDrawListener(OnPreDrawListenerImpl(ivTopTitle, this))

        binding.ivMainPublishName.isVisible = true
        binding.ivMainPublishName.alpha = 1.0f
        binding.layoutFlSearchView.llMainSearchTransBefore.isVisible = true
        // The view already sits at alpha 1, so this animation leaves it unchanged on screen; its
        // only effect is the listener's callbacks around the 100 ms run after a 1 ms delay.
        ViewCompat.animate(binding.ivMainPublishName).alpha(1.0f).setDuration(100L)
                .setListener(DigitizeHomeAnimatorListener(this)).setStartDelay(1L).start()

        /**
         * 处理首页的点击事件
         */
        binding.layoutFlSearchView.ivHandWrite.isVisible = true
        binding.layoutFlSearchView.ivRobot.setOnClickListener(ViewClickHandler(this, 5))
        // setPadding takes raw pixels, so this side inset does not scale with screen density.
        binding.llHomeRoot.setPadding(22, 0, 22, 0)


        /**
         * 隐藏机器人、手写和纸书入口
         */
        if (activity is BaseActivity) {
            // Checked only when the host is a BaseActivity; in the EU version it hides the robot,
            // handwriting and paper-book entries, overriding the handwriting visibility set just
            // above.
            if (BaseActivity.isSwgEuVersion()) {
                binding.layoutFlSearchView.ivRobot.setVisible(false)
                binding.layoutFlSearchView.ivHandWrite.setVisible(false)
                binding.layoutFlSearchView.contentNativeBook.setVisible(false)
            }
        }

        ViewHelper.setOnClick(binding.btnVersionMulti) {
            // The gtype id is set before restartInMainActivity is called, so the new id is already
            // in place when the restart is triggered.
            WelderexAppEnvApi.setGtypeId(21136)
            val app = BaseApplication.getApp()
            val currentActivity = activity
            activity?.findViewById<View>(android.R.id.content)
            app.restartInMainActivity(currentActivity)
        }
    }


    override fun setupViews() {

    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_hand_write -> {
                val intent = Intent(requireContext(), WordSearchActivity::class.java)
                // The handwriting button passes search type 2 and the voice button type 1; the
                // search box starts WordSearchActivity with no type extra at all.
                intent.putExtra("extra_search_type", 2)
                startActivity(intent)
            }
            R.id.iv_voice -> {
                val intent = Intent(requireContext(), WordSearchActivity::class.java)
                intent.putExtra("extra_search_type", 1)
                startActivity(intent)
            }
            R.id.iv_camera -> {
                WelderexLogApi.uLog("首页点击摄像头")
                // Hands the camera permission, request code 1004 and the OCR launch lambda to the
                // permission helper instead of opening OCR directly.
                WelderexAppPermissionApi.doSomethingWithCheckPermissionInFragment(
                        this,
                        Manifest.permission.CAMERA,
                        1004,
                        {
                            WelderexOcrPpModule.openOcrRecognition(requireContext())
                        }
                )
            }
            R.id.iv_category -> {
                WelderexLogApi.uLog("首页点击纸书")
                startActivity(Intent(requireContext(), NativeBookActivity::class.java))
            }
            R.id.searchText -> {
                WelderexLogApi.uLog("首页点击输入框")
                startActivity(Intent(requireContext(), WordSearchActivity::class.java))
            }
            R.id.home_index_left -> {
                WelderexLogApi.uLog("首页点击拼音")
                val intent = Intent(requireContext(), IndexActivity::class.java)
                intent.putExtra("extra_index_type", indexTypes?.get(0))
                startActivity(intent)
            }
            R.id.home_index_middle -> {
                WelderexLogApi.uLog("首页点击部首")
                val intentMiddle = Intent(requireContext(), IndexActivity::class.java)
                intentMiddle.putExtra("extra_index_type", indexTypes?.get(1))
                startActivity(intentMiddle)

            }
            R.id.home_index_right -> {
                WelderexLogApi.uLog("首页点击笔画")
                val intentRight = Intent(requireContext(), IndexActivity::class.java)
                // The right button's type index follows the middle button: 2 when it is shown, 1
                // when loadFragmentData hid it for a two-entry array, matching the text the button
                // was given.
                intentRight.putExtra("extra_index_type", indexTypes?.get(if (binding.layoutHomeIndex.homeIndexMiddle.isVisible) 2 else 1))
                startActivity(intentRight)
            }
            else -> {

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Read on every resume, so a tag (14, 0) added or cleared for the logged-in user on
        // another screen updates the red dot when the user comes back.
        val hasRedPoint: Boolean = DaoUserTagImplHolder.dao.hasTag(14, 0, WelderexAppAccountApi.getCurrentLoginUserUid())
        binding.layoutFlSearchView.ivBookdetailRedpoint.isVisible = hasRedPoint
    }

}
