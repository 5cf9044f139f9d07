package cn.telleto.android.digitize.module.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.widgets.baseadapter.BaseRangeDraggableAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能介绍：BaseRangeDraggableAdapter的子类实现viewType相对应的ViewDataBinding显示
 *
 * 根据xxxViewBinding进行以下调用
 *  addViewBinding3({ inflater, parent, attachToRoot -> xxxViewBinding.inflate(inflater, parent, attachToRoot) }, layoutId)
 *  addItemType(layoutId, layoutId)
 *
 * 原理是
 * 1. 预先添加 layoutId 与 对应的 xxxViewBinding
 * 2. 给adapter设置了多类型 viewHolder
 * 3. onCreateDefViewHolder 中反馈 layoutId 与 对应的 xxxViewBinding.root 则变相替代了该layoutId对应的View
 * 4. 在使用中还是 viewHolder.setxxx() 方式来设置相关控件的值，而不是直接 item.xxx
 */
abstract class BaseViewBindingRangeDraggableAdapter<T : MultiItemEntity, K : VBBaseViewHolder<*>>(layoutResId: Int = 0) :
        BaseRangeDraggableAdapter<T, K>(null) {

    /**
     * 存储 ViewDataBinding 以及 对应的 viewType
     */
    private val bindings: SparseArray<(LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding>
            by lazy(LazyThreadSafetyMode.NONE) { SparseArray() }

    /**
     * 通过adapter增加viewType对应的ViewDataBinding
     */
    fun addViewBinding3(
            inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding,
            viewType: Int
    ) {
        // A later call with the same viewType replaces the earlier inflater. The same id must also
        // be passed to addItemType.
        bindings.put(viewType, inflate)
    }

    /**
     * 根据 viewType 找到相应ViewDataBinding 并且反馈ViewBinding.root
     */
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): K {
        // Any viewType not registered through addViewBinding3 fails here, when its first holder is
        // created.
        val bindingLambda = bindings[viewType]
                ?: throw IllegalArgumentException("ViewType: $viewType found ViewDataBinding，please use addViewBinding() first!")
        // attachToRoot stays false because the RecyclerView attaches item views itself.
        @Suppress("UNCHECKED_CAST")
        return VBBaseViewHolder(bindingLambda.invoke(LayoutInflater.from(parent.context), parent, false)) as K
    }

    /**
     * Runs after the superclass constructor, so these defaults override its values. A subclass
     * init block runs later and can override them again. Dragging starts disabled, with range 0 to
     * 0.
     */
    init {
        dragHandleId = 0
        dragEnabled = false
        longPressDrag = true
        // 设置可拖动起始位置
        dragRangeStart = 0
        // 设置可拖动结束位置
        dragRangeEnd = 0
    }
}
