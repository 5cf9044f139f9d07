/*
 * Builds a share image from one of several content sources: a web page from webData, a
 * stroke-order page from shareInfo, a launch image, or a bitmap from bitmapSource. initData tries
 * the sources in that order. Each later source that is present empties llContent and replaces
 * contentView, so the last one present is what gets captured. A share button click runs shareTo,
 * which draws a QR code for shareUrl into the bottom bar, captures the content and the bottom bar,
 * merges them and passes the result to WelderexAppShareApi. The bitmaps and the web view stay in
 * fields until dismissal, which releases the view, empties the container and recycles the bitmaps.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogImageShareBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.AppConfigUtil
import welderex.hub.ShareWebData
import welderex.hub.BitmapProvider
import welderex.hub.BitmapUtil
import welderex.hub.MlHelper
import welderex.hub.RetryHelper
import welderex.hub.ShareSchemeUtil
import welderex.hub.StatusBarHelper
import welderex.hub.ViewModelFactory
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Listens for clicks on the share buttons and the close button, and serves as the load listener
 * for the web view created from webData.
 */
class DialogShareContent : BaseViewBindingDialogFragment<LayoutDialogImageShareBinding>(),
    View.OnClickListener, OnWelderexWebLoadListener {
    /**分享/下载码*/
    private var qrcodeBitmap: Bitmap? = null

    /**长截图*/
    private var screenshotBitmap: Bitmap? = null

    /**底部布局截图*/
    private var bottomBitmap: Bitmap? = null

    /**分享图*/
    private var shareBitmap: Bitmap? = null

    /**
     * Filled from webData's url or shareInfo's url in initData; shareTo passes it to
     * buildShareUrl, so it stays null if neither source is set.
     */
    private var shareUrl: String? = null

    /**内容布局*/
    private var contentView: View? = null

    /**
     * Must be set before initData runs; its url becomes shareUrl, while the page itself is always
     * loaded from the fixed local index address.
     */
    var webData: ShareWebData? = null

    /**启动页*/
    var launchImage: MlHelper? = null

    /**笔顺*/
    var shareInfo: RetryHelper? = null

    /**传入的图片*/
    var bitmapSource: BitmapProvider? = null

    /**
     * Only the webData branch assigns this; the stroke branch keeps its interface in a local, so
     * onPageFinished finds null there.
     */
    private var jsInterface: WordPageJsInterface? = null

    /**
     * shareTo does nothing while this is null or empty, so callers must set it before any share
     * button works.
     */
    var shareTitle: String? = null

    /** Run when the dialog goes away (the sharing page goes on then). */
    var dismissCallback: (() -> Unit)? = null

    /**
     * View cleanup is skipped when contentView is already null, which is the case after dismiss()
     * has run; the callback is invoked only after the superclass handling.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        if (contentView != null) {
            (contentView as? WelderexWebView)?.release()
            binding.llContent.removeAllViews()
            contentView = null
        }
        BitmapUtil.recycleBitmap(qrcodeBitmap)
        BitmapUtil.recycleBitmap(screenshotBitmap)
        BitmapUtil.recycleBitmap(bottomBitmap)
        BitmapUtil.recycleBitmap(shareBitmap)
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * Scoped to the hosting activity, so it is shared with the activity; the webData page's
     * interface and onRequest both use it.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(WordSearchViewModel::class.java)
    }

    companion object {
        private val TAG by lazy { "DialogShareContent" }
    }

    /**
     * Read once from app config; initData hides the Sina button when it is null or empty.
     */
    private val wbAppId: String? by lazy {
        AppConfigUtil.getValue("WEIBO_ID")
    }

    /**
     * Makes the dialog window fill the screen in both directions.
     */
    override fun getWindowParams(): Triple<Int, Int, Float> {
        return Triple(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, 0.7f
        )
    }

    override fun getLayoutId() = R.layout.layout_dialog_image_share

    /**
     * Later branches overwrite earlier ones: every branch after webData calls removeAllViews and
     * reassigns contentView.
     */
    override fun initData() {
        contentView = null
        binding.layoutRlShareBottom.tvRecommendTitle.visibility = View.VISIBLE
        binding.layoutRlShareBottom.tvRecommendDef.visibility = View.VISIBLE

        // Has the platform render the whole web document rather than only its visible part, so the
        // long capture includes off-screen content; the platform requires this call before any
        // WebView is created.
        WebView.enableSlowWholeDocumentDraw()
        webData?.let {
            Triple<String?, JSONObject?, String?>(it.url, null, it.content)
        }?.let {
            val paramsWrap = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            val jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
            this@DialogShareContent.jsInterface = jsInterface
            contentView = WelderexWebView(BaseApplication.app, jsInterface, this)
                .apply {
                    // Renders the page text at 90% of its normal size.
                    settings?.textZoom = 90
                    layoutParams = paramsWrap
                }
            binding.llContent.addView(contentView)

            // Hands the interface its view so that calls from the page can reach back into the web
            // view.
            jsInterface.webView = contentView as? WelderexWebView

            shareUrl = it.first
            (contentView as WelderexWebView).loadUrl("https://localhost/index.html")
        }

        launchImage?.let {
            R.drawable.bg_launch
        }?.let { imageRes ->
            binding.llContent.removeAllViews()
            // Sets the width to 90% of the screen width and keeps a 1080:1920 ratio for the
            // height; a 1080 px wide screen gives 972 × 1728.
            val width = (resources.displayMetrics.widthPixels * 9) / 10
            contentView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    width, (width * 1920) / 1080
                )
            }
            //ScrollView布局
            ScrollView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(
                    LinearLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        addView(contentView)
                    }
                )
            }.also {
                binding.llContent.addView(it)
            }

            (contentView as ImageView).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(imageRes)
            }
        }

        // If getBitmap returns null, whatever an earlier branch built stays in place.
        bitmapSource?.getBitmap()?.let {
            binding.llContent.removeAllViews()
            contentView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            //ScrollView布局
            ScrollView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(contentView)
            }.also {
                binding.llContent.addView(it)
            }

            (contentView as ImageView).setImageBitmap(it)
        }

        // shareInfo's url replaces shareUrl even when strokeKey is null, in which case no stroke
        // page is built.
        val strokeKey = shareInfo?.strokeKey
        shareInfo?.let { shareUrl = it.url }
        strokeKey?.let { key ->
            binding.llContent.removeAllViews()
            // This is a second view model, scoped to this fragment through ViewModelFactory and
            // separate from the activity-scoped one above.
            val viewModel = ViewModelProvider(
                this@DialogShareContent,
                ViewModelFactory()
            ).get(WordSearchViewModel::class.java)
            //加载h5进行分享
            val jsInterface = WordPageJsInterface(viewModel, activity as? BaseActivity)
            val loadListener = object : OnWelderexWebLoadListener {
                override fun onPageFinished(url: String?) {
                    // Runs after the stroke page has loaded, so the page can accept the SVG; the
                    // lookup runs on the IO dispatcher.
                    viewModel.viewModelScope.launch {
                        //笔顺svg：已安装词库时从本地读取，否则走网络
                        val svgData = withContext(Dispatchers.IO) {
                            if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.svg")) {
                                ResourceBuilder.getDictByType(".svg")?.getText(key)
                            } else {
                                RequestApiHolder.api.getSvgContent(key, false)
                            }
                        }
                        // On the local path, svgData can be null when no .svg dictionary is
                        // available or the key has no entry.
                        jsInterface.loadNewSvgForShare(svgData)
                    }
                }

                override fun onPageStarted(url: String?) {
                }

                override fun onProgressChanged(newProgress: Int) {
                }

                override fun onRequest(url: String?): InputStream {
                    // Falls back to an empty stream, so a missing resource gives the web view an
                    // empty body instead of null.
                    return viewModel.getResourceStream(url, null, null) ?: ByteArrayInputStream(ByteArray(0))
                }

                override fun onScaleChanged(oldScale: Float, newScale: Float) {
                }

                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                }
            }
            contentView = WelderexWebView(
                BaseApplication.app, jsInterface, loadListener
            ).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            jsInterface.webView = contentView as? WelderexWebView
            binding.llContent.addView(contentView)
            (contentView as? WelderexWebView)?.loadUrl("https://localhost/" + WordPageJsInterface.WORD_STROKE_SHARE_HTML)
        }
        // The Sina option is shown only when a Weibo id is configured.
        binding.layoutLlShare.shareBySina.visibility = if (wbAppId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Routes every share button and the close button to onClick.
     */
    override fun setupViews() {
        binding.layoutLlShare.shareByFriends.setOnClickListener(this)
        binding.layoutLlShare.shareByWeixin.setOnClickListener(this)
        binding.layoutLlShare.shareByQq.setOnClickListener(this)
        binding.layoutLlShare.shareByQzone.setOnClickListener(this)
        binding.layoutLlShare.shareBySina.setOnClickListener(this)
        binding.layoutLlShare.shareBySystem.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    /**
     * Serves page resources through the activity-scoped view model and falls back to an empty
     * stream.
     */
    override fun onRequest(url: String?): InputStream {
        return viewModel.getResourceStream(url, null, null) ?: ByteArrayInputStream(ByteArray(0))
    }

    override fun onPageStarted(url: String?) {
    }

    /**
     * Called once the webData page has loaded; because jsInterface is null in the stroke branch,
     * this call does nothing there.
     */
    override fun onPageFinished(url: String?) {
        jsInterface?.enableScreenshotStatus(true)
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    }

    /**
     * Each button passes a string code to shareTo, which uses the code both in the QR url and to
     * pick the platform key.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.share_by_friends -> {
                shareTo("0")
            }
            R.id.share_by_weixin -> {
                shareTo("1")
            }
            R.id.share_by_qq -> {
                shareTo("3")
            }
            R.id.share_by_qzone -> {
                shareTo("2")
            }
            R.id.share_by_sina -> {
                shareTo("4")
            }
            R.id.share_by_system -> {
                shareTo("5")
            }
            R.id.iv_close -> {
                view.isEnabled = true
                dismiss()
            }
        }
    }

    /**
     * 分享到[type]
     * 0:朋友圈
     * 1:微信
     * 2:QQ空间
     * 3:QQ
     * 4:新浪微博
     * 5:系统
     */
    private fun shareTo(type: String) {
        // Bails out without showing loading when there is no context or title, or when the host is
        // not an AppDispatcherActivity, since the share API needs that activity.
        if (context == null || shareTitle.isNullOrEmpty() || activity !is AppDispatcherActivity) {
            return
        }
        // The loading indicator stays up through QR creation and all captures, and is dismissed
        // before the result is checked for null.
        showLoading(com.daldatia.saas.s2s.R.string.loading, true)
        launch {
            //生成二维码
            val url = ShareSchemeUtil.buildShareUrl(0, shareUrl, type, shareTitle!!)
            val qrSize = StatusBarHelper.dp2px(requireContext(), 95f)
            // Creates a 95 dp square QR code for the share url, which encodes the type code and
            // the title.
            qrcodeBitmap = BitmapUtil.createQrCode(url, qrSize, qrSize, 5)

            // The QR code has to be in the bottom bar before the bar is captured below, or it
            // would be missing from bottomBitmap.
            binding.layoutRlShareBottom.ivQrcode.setImageBitmap(qrcodeBitmap)
            // Stroke shares get a different caption under the QR code, again before the bar is
            // captured.
            if (shareInfo?.strokeKey.isNullOrEmpty().not()) {
                binding.layoutRlShareBottom.tvRecommendDef.setText(R.string.click_qrcode_anim)
            }

            //根据内容的类型进行长截图生成
            screenshotBitmap = when (contentView) {
                is WebView -> {
                    //根据h5页面的内容进行截图
                    BitmapUtil.captureView(binding.llContent)
                }
                else -> {
                    BitmapUtil.captureView(contentView)
                }
            }
            //底部栏截图
            bottomBitmap = BitmapUtil.captureView(binding.layoutRlShareBottom.rlShareBottom)
            //合成长截图
            shareBitmap = requireContext().combine(
                screenshotBitmap,
                bottomBitmap
            )

            dismissLoading()
            shareBitmap?.let {
                // Only codes "0" to "4" map to a platform key; any other code, including "5",
                // gives null, and shareImage is not called.
                val propType = when (type) {
                    "0" -> {
                        "wechat_moments"
                    }
                    "1" -> {
                        "wechat_friends"
                    }
                    "2" -> {
                        "qq_zone"
                    }
                    "3" -> {
                        "qq"
                    }
                    "4" -> {
                        "sina_weibo"
                    }
                    else -> null
                }
                if (propType.isNullOrEmpty().not()) {
                    WelderexAppShareApi.shareImage(propType!!, activity as AppDispatcherActivity, it)
                }
            }
        }
    }

    /**把内容截图与底部栏截图合成一张分享图*/
    private fun Context.combine(content: Bitmap?, bottom: Bitmap?): Bitmap? {
        if (content == null) {
            return null
        }
        val width = max(content.width, bottom?.width ?: 0)
        val offsetX = width - content.width
        val result = Bitmap.createBitmap(
            width,
            content.height + (bottom?.height ?: 0),
            Bitmap.Config.ARGB_8888
        )
        // Fills the whole bitmap with the app's white colour first, so any area not covered by a
        // drawn bitmap is not transparent.
        result.eraseColor(ContextCompat.getColor(this, R.color.base_white))
        val canvas = Canvas(result)
        val contentTop = StatusBarHelper.dp2px(this, 80f)
        canvas.drawBitmap(content, offsetX / 2f, if (bottom != null) contentTop.toFloat() else 0f, null)
        val bottomTop = StatusBarHelper.dp2px(this, 8f)
        if (bottom != null) {
            canvas.drawBitmap(bottom, 0f, bottomTop.toFloat(), null)
        }
        return result
    }

    /**
     * Releases the web view created by either web branch, then empties the container and clears
     * contentView before the superclass dismiss, so onDismiss skips its view cleanup; the bitmaps
     * are recycled afterwards.
     */
    override fun dismiss() {
        if (shareInfo != null) {
            (contentView as? WelderexWebView)?.release()
        }
        if (webData != null) {
            (contentView as? WelderexWebView)?.release()
        }
        binding.llContent.removeAllViews()
        contentView = null
        super.dismiss()
        BitmapUtil.recycleBitmap(qrcodeBitmap)
        BitmapUtil.recycleBitmap(screenshotBitmap)
        BitmapUtil.recycleBitmap(bottomBitmap)
        BitmapUtil.recycleBitmap(shareBitmap)
    }
}
