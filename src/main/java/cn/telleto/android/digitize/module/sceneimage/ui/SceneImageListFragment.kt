/*
 * Shows the word list as expandable header groups in a RecyclerView, with a letter index scroller,
 * a loading view and an empty view. initViews wires the adapter, the empty layout, the scroll
 * listeners and the nameList observer, and reads indexType from the arguments. setupViews then
 * observes dataList. loadFragmentData resets the list to the top, shows the loading view and asks
 * the shared view model for data of indexType. SearchInputHandler reaches emptyView, adapter,
 * binding and viewModel to filter the list in place.
 */
package cn.telleto.android.digitize.module.sceneimage.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.oxford.vm.SceneImageViewModel
import cn.telleto.android.digitize.module.sceneimage.adapter.WordDiscriminationAdapter
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.ListenerDispatcher
import welderex.hub.DelegatingListener
import welderex.hub.IndexScrollListener
import welderex.hub.ListDataObserver

class SceneImageListFragment : BaseViewBindingFragment<FragmentDictIndexBinding>() {
    lateinit var rvLayoutManager: LinearLayoutManager
    lateinit var adapter: WordDiscriminationAdapter

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with SceneImageActivity and
     * with the search handler.
     */
    val viewModel: SceneImageViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SceneImageViewModel::class.java)
    }


    override fun getLayoutId(): Int = R.layout.fragment_dict_index

    override fun initViews() {
        rvLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.layoutManager = rvLayoutManager
        adapter = WordDiscriminationAdapter(ArrayList(), viewModel)
        adapter.apply {
            bindToRecyclerView(binding.recycleView)
            setOnItemClickListener(DelegatingListener(this@SceneImageListFragment, 5))
            setFooterView(LayoutInflater.from(this@SceneImageListFragment.context).inflate(R.layout.layout_list_end, null))
            displayMode = 9942
        }
        val emptyLayout = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null)
        emptyView = emptyLayout.findViewById(R.id.tv_empty)
        emptyView?.text = getString(R.string.no_word_illustrate)
        emptyLayout.findViewById<ImageView>(com.daldatia.saas.s2s.R.id.iv_empty).apply {
            setImageResource(R.drawable.ic_index_empty)
            val vp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the empty image sits 200 px below the top of the empty
            // layout.
            vp.setMargins(0, 200, 0, 0)
            layoutParams = vp
        }
        adapter.setEmptyView(emptyLayout)

        //字母滑动监听
        binding.qibIndexScroller.setOnLetterUpdateListener(
            ListenerDispatcher(
                this@SceneImageListFragment, 26
            )
        )

        //指示器滑动监听
        binding.recycleView.addOnScrollListener(IndexScrollListener(this))


        val viewStub = binding.loadingViewStub.viewStub
        loadingView = viewStub?.inflate()
        // The activity always puts index_type, but if the fragment has no arguments at all, the !!
        // throws a NullPointerException.
        indexType = arguments?.getInt("index_type")!!
        viewModel.nameList.observe(this, ListDataObserver(this, 1))
        binding.qibIndexScroller.visibility = View.VISIBLE
    }

    /**
     * 1021 is only the default; initViews overwrites it from the arguments.
     */
    var indexType: Int = 1021
    var loadingView: View? = null
    /**
     * Public so the search handler can switch its text to the searching hint and back.
     */
    var emptyView: TextView? = null
    override fun setupViews() {
        viewModel.dataList.observe(this, ListDataObserver(this, 0))
    }

    /**
     * Also called by SearchInputHandler when the search text is cleared, to reload the unfiltered
     * list.
     */
    override fun loadFragmentData() {
        if (binding.recycleView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // Stops a list that is still moving before it jumps to the top.
            binding.recycleView.stopScroll()
        }
        rvLayoutManager.scrollToPosition(0)
        // Clears the loading text and gives the loading view a white background before showing it.
        loadingView?.findViewById<TextView>(R.id.tv_loading)?.apply { text = "" }
        loadingView?.setBackgroundResource(R.color.base_white)
        loadingView?.visibility = View.VISIBLE

        viewModel.loadWordData(indexType)
    }
}
