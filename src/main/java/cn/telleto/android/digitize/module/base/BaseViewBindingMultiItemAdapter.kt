package cn.telleto.android.digitize.module.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能介绍：BaseMultiItemQuickAdapter的子类实现viewType相对应的ViewDataBinding显示
 *
 * 根据xxxViewBinding进行以下调用
 *  addViewBinding2({ inflater, parent, attachToRoot -> xxxViewBinding.inflate(inflater, parent, attachToRoot) }, layoutId)
 *  addItemType(layoutId, layoutId)
 *
 * 原理是
 * 1. 预先添加 layoutId 与 对应的 xxxViewBinding
 * 2. 给adapter设置了多类型 viewHolder
 * 3. onCreateDefViewHolder 中反馈 layoutId 与 对应的 xxxViewBinding.root 则变相替代了该layoutId对应的View
 * 4. 在使用中还是 viewHolder.setxxx() 方式来设置相关控件的值，而不是直接 item.xxx
 */
abstract class BaseViewBindingMultiItemAdapter<T : MultiItemEntity> @JvmOverloads constructor(data: ArrayList<T>? = null) :
    BaseMultiItemQuickAdapter<T, VBBaseViewHolder<*>>(data) {

    /**
     * 存储 ViewDataBinding 以及 对应的 viewType
     */
    private val bindings: SparseArray<(LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding>
            by lazy(LazyThreadSafetyMode.NONE) { SparseArray() }

    /**
     * 通过adapter增加viewType对应的ViewDataBinding
     */
    fun addViewBinding2(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding,
        viewType: Int
    ) {
        // A later call with the same viewType replaces the earlier inflater. The same id must also
        // be passed to addItemType.
        bindings.put(viewType, inflate)
    }

    /** The same registration under the name some adapters call it by. */
    fun addViewBinding(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding, viewType: Int) =
        addViewBinding2(inflate, viewType)

    /** Public, so the pages register their view types on the adapter they hold. */
    public override fun addItemType(type: Int, layoutResId: Int) = super.addItemType(type, layoutResId)

    /**
     * 根据 viewType 找到相应ViewDataBinding 并且反馈ViewBinding.root
     */
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBBaseViewHolder<*> {
        // Any viewType not registered through addViewBinding2 fails here, when its first holder is
        // created.
        val bindingLambda = bindings[viewType]
            ?: throw IllegalArgumentException("ViewType: $viewType found ViewDataBinding，please use addViewBinding() first!")
        // Passing the parent lets layout params resolve, and attachToRoot stays false because the
        // RecyclerView attaches item views itself.
        return VBBaseViewHolder(bindingLambda.invoke(LayoutInflater.from(parent.context), parent, false))
    }
}
