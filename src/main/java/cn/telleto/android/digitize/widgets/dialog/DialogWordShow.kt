/*
 * Shows a dialog that looks up the word key passed in its arguments and presents the result as a
 * header plus a list. onCreate stores the "extra_key" argument before the base class runs, and
 * initViews then sets up the list, fonts and close button before calling initData. initData
 * fetches matching ids through the view model and uses the first one to fill either a
 * single-character header or a phrase header. When nothing matches, it instead shows a tappable
 * message that opens the search screen. List taps are passed on to a BaseFragment parent, and the
 * close button dismisses the dialog.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.ViewModelFactory

class DialogWordShow : BaseViewBindingDialogFragment<LayoutDialogWordShowBinding>(),
    View.OnClickListener {
    companion object {
        private val TAG by lazy { "DialogWordShow" }
        const val DEFAULT_ARG = 0
    }

    /**
     * Created lazily on first use in initData and scoped to this dialog through ViewModelProvider.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[BaseViewModel::class.java]
    }
    private var wordKey: String? = null
    var adapter: WordShowAdapter? = null

    /**
     * The key is read before super.onCreate so it is already set when the base class builds the
     * views; initViews needs it to be non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            wordKey = getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.layout_dialog_word_show
    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    override fun setupViews() {

    }

    override fun initViews() {
        binding.apply {
            fabClose.setOnClickListener(this@DialogWordShow)
            recycleView.layoutManager = LinearLayoutManager(context)
            // The adapter must exist before initData runs, because initData hands the lookup
            // result to it through adapter?.setNewData.
            adapter = WordShowAdapter(this@DialogWordShow)
            recycleView.adapter = adapter
            recycleView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutLlHeaderWord.tvWord.typeface =
                ResourceBuilder.loadTypeface("font_21136/song.ttf")
            layoutLlHeaderPhrase.tvParse.typeface =
                ResourceBuilder.loadTypeface("font_21136/song.ttf")
        }
        // The non-null assertion throws if the dialog was opened without an "extra_key" argument.
        initData(wordKey!!)
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val selectedStr = quickAdapter.getItem(position) as? String
            // The word pages open through the parent page; without a BaseFragment parent the tap
            // does nothing.
            if (!selectedStr.isNullOrEmpty() && parentFragment is BaseFragment) {
                (parentFragment as BaseFragment).openWordPages(selectedStr, "")
            }
        }
    }

    private fun initData(str: String) {
        binding.recycleView?.let {
            // The whole id list feeds the recycler, but only its first entry decides the header
            // content.
            val keyis = viewModel.getUwidListByKey(str, ".sugg");
            if (!keyis.isNullOrEmpty()) {
                var word = viewModel.getDictWordByUwid(keyis[0]);
                binding.tvNoResult.visibility = View.GONE;
                // Removes any no-result click action, so the hidden message view does nothing.
                binding.tvNoResult.setOnClickListener(null);
                // A one-character key gets the character header with level, stroke, radical and
                // structure rows. Each row is hidden when its field is null or empty, though its
                // text is still set.
                if (str.length == 1) {
                    binding.layoutLlHeaderWord.llHeaderWord.visibility = View.VISIBLE;
                    binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.GONE;
                    binding.layoutLlHeaderWord.tvWord.text = word?.key
                    //字级
                    binding.layoutLlHeaderWord.tvZiji.visibility =
                        if (word?.info?.ziji.isNullOrEmpty()) View.GONE else View.VISIBLE;
                    binding.layoutLlHeaderWord.tvZiji.text = WelderexAppStringApi.text2Html(
                        text = getString(
                            R.string.def_text_level_pre,
                            word?.info?.ziji
                        )
                    )
                    //笔画
                    binding.layoutLlHeaderWord.tvBihua.visibility =
                        if (word?.info?.bihua.isNullOrEmpty()) View.GONE else View.VISIBLE;
                    binding.layoutLlHeaderWord.tvBihua.text = WelderexAppStringApi.text2Html(
                        text = getString(
                            R.string.def_text_bh_pre,
                            word?.info?.bihua
                        )
                    );
                    //部首
                    binding.layoutLlHeaderWord.tvBushou.visibility =
                        if (word?.info?.bushou.isNullOrEmpty()) View.GONE else View.VISIBLE;
                    binding.layoutLlHeaderWord.tvBushou.text = WelderexAppStringApi.text2Html(
                        text = getString(
                            R.string.def_text_bs_pre,
                            word?.info?.bushou
                        )
                    );
                    //结构
                    binding.layoutLlHeaderWord.tvJiegou.visibility =
                        if (word?.info?.jiegou.isNullOrEmpty()) View.GONE else View.VISIBLE;
                    binding.layoutLlHeaderWord.tvJiegou.text = WelderexAppStringApi.text2Html(
                        text = getString(
                            R.string.def_text_struct_pre,
                            word?.info?.jiegou
                        )
                    );
                } else {
                    // A longer key shows only the phrase header, filled with the looked-up entry's
                    // key.
                    binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE;
                    binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.VISIBLE;
                    binding.layoutLlHeaderPhrase.tvParse.text = word?.key
                }


            } else {
                // Both headers are hidden when the lookup returns null or an empty list.
                binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE
                binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.GONE;
                binding.tvNoResult.visibility = View.VISIBLE;
                // Long keys are cut for display; for example, a 35-character key shows its first
                // 30 characters plus "...", making 33 characters, while keys of 30 or fewer
                // characters are shown unchanged.
                val len = 30;
                val subStr = if (str.length > len) str.substring(
                    0,
                    len
                ) + "..." else str;//内容过长
                binding.tvNoResult.text = WelderexAppStringApi.text2Html(
                    text = getString(
                        R.string.word_show_no_result,
                        subStr
                    )
                );
                // The tap passes the full, uncut key to the search activity, then closes this
                // dialog.
                binding.tvNoResult.setOnClickListener {
                    val intent = Intent(context, WordSearchActivity::class.java)
                    intent.putExtra("extra_key_search_content", str)
                    startActivity(intent)
                    dismiss()
                }
            }
            // Runs in both branches, so the list always receives the latest lookup result, even
            // when that result is null or empty.
            adapter?.setNewData(keyis)

        }

    }

    override fun onClick(view: View?) {
        // A null view is ignored, and fab_close is the only id this listener acts on.
        view ?: return
        when (view.id) {
            R.id.fab_close -> {
                dismiss()
            }
        }
    }
}
