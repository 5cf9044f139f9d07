/*
 * Shows a list of Chinese word entries in a dialog, from an ArrayList of uwid strings passed under
 * extra_uwids. onCreate reads the list, initViews sets up the RecyclerView, adapter, header fonts
 * and close button, and initObservers picks which placeholder views show and hands the list to the
 * adapter. The adapter gets this dialog as its owner, and the callback classes here that take it
 * as owner use only its activity. Every dismissal runs dismissCallback.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowChnBinding
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.AppContextHolder
import welderex.hub.DispatchListener
import welderex.hub.LineDividerDecoration
import welderex.hub.StatusBarHelper
import java.util.ArrayList

class DialogWordShowMultiChn : BaseVmDbDialogFragment<WordSearchViewModel, LayoutDialogWordShowChnBinding>(),
    View.OnClickListener {

    companion object {
        private val TAG by lazy {
            "DialogWordShowMultiChn"
        }
        @JvmStatic
        val requestCode = 0
    }

    /**
     * Read in onCreate before super.onCreate, so it is set before the base class starts its own
     * setup; stays null when no list was passed.
     */
    private var wordUwids: ArrayList<String>? = null
    var adapter: WordShowMultiChnAdapter? = null
    val viewCache = SparseArray<String?>()

    /** Run when the dialog goes away (the pick result is reported then). */
    var dismissCallback: (() -> Unit)? = null

    /**
     * The callback runs after the base dismissal, for every way the dialog closes, including the
     * dismiss in onPause.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    private val gtypId = WelderexAppEnvApi.gtypeId

    /**
     * Lazy, so the font loads on first access; requireContext throws if that access happens while
     * the fragment is detached.
     */
    private val songTypeFace : Typeface? by lazy {
        ResourceBuilder.default().loadTypeface(requireContext(),
            "font_21136/song.ttf")
    }
    private val heiTypeFace : Typeface? by lazy {
        ResourceBuilder.default().loadTypeface(requireContext(),
            "font_21136/hei.ttf")
    }

    override fun initViews() {
        dialog?.setCanceledOnTouchOutside(true)

        if (arguments != null) {
            arguments?.getString("extra_dtype")?.let { dtype ->
            }
        }
        val binding = mDatabind
        binding.fabClose.setOnClickListener(this)

        binding.recycleView.layoutManager = LinearLayoutManager(context)
        adapter = WordShowMultiChnAdapter(this)
        binding.recycleView.adapter = adapter
        binding.recycleView.addItemDecoration(LineDividerDecoration(requireContext()))

        // Both headers load the song font directly with the nullable context rather than through
        // the lazy field.
        binding.layoutLlHeaderWord.tvWord.run {
            typeface = ResourceBuilder.default().loadTypeface(this@DialogWordShowMultiChn.context,
                "font_21136/song.ttf")
        }
        binding.layoutLlHeaderPhrase.tvParse.run {
            typeface = ResourceBuilder.default().loadTypeface(this@DialogWordShowMultiChn.context,
                "font_21136/song.ttf")
        }

        adapter?.setOnItemClickListener(DispatchListener(this, 19))
    }

    override fun initObservers() {
        val dtype = if (arguments != null) {
            arguments?.getString("extra_dtype")
        } else null
        // With no list nothing here runs, and the adapter stays empty. A non-empty list hides the
        // no-result text and both headers. An empty list shows the no-result text with the phrase
        // header. Either way the list goes to the adapter.
        wordUwids?.let {
            val binding = mDatabind
            if (it.isNotEmpty()) {
                binding.tvNoResult.visibility = View.GONE
                binding.tvNoResult.setOnClickListener(null)

                binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE
                binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.GONE
            } else {
                binding.tvNoResult.visibility = View.VISIBLE

                binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE
                binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.VISIBLE
            }
            adapter?.setNewData(it)
        }
    }


    override fun onClick(v: View?) {
        val vId = v?.id
        if (vId == null)
            return
        when (vId) {
            R.id.fab_close -> {
                dismiss()
            }
            else -> {
                //nothing to do
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            wordUwids = this.arguments?.getStringArrayList("extra_uwids")
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_word_show_chn
    }

    override fun initListeners() {
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground closes the dialog, so it does not stay open when the user
        // returns.
        dismiss()
    }

    /**
     * Height is always 300dp, and 0.7f is passed through as the third value. Width is half the
     * screen on tablets, so 1600px gives 800, and the full screen otherwise.
     */
    override fun getDialogSize(): Triple<Int, Int, Float> {
        val width = resources.displayMetrics.widthPixels
        AppContextHolder.getApp()
        return if (WelderexAppUiApi.isTabletDevice()) {
            Triple(((width * 0.5).toInt()), StatusBarHelper.dpToPx(context, 300.0f), 0.7f)
        } else {
            Triple(width, StatusBarHelper.dpToPx(context, 300.0f), 0.7f)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception from the normal show switches to the manual add, not only a state-loss
            // error.
            super.show(manager, tag)
        } catch (e: Exception) {
            // fall back to a commit that tolerates an already saved state
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

}
