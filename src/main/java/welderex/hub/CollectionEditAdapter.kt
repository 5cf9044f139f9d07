/*
 * Binds each FavoriteCategory to a collection_edit_item row with a selection checkbox from
 * isSelect, the name, an HTML-formatted item count, a rename button and a clickable content area.
 * Both click handlers receive the category and this adapter, and the rename handler also gets the
 * host and its type code.
 */
package welderex.hub

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.telleto.android.digitize.module.collection.ui.CollectionCategoryEditFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionEditActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionEditClickListener
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

/**
 * The folder rows of the collection edit list. Its host is the edit activity, or the pad's category
 * edit fragment (its own copy of the list); the rename button tells the host (type 1 activity,
 * type 0 fragment).
 */
class CollectionEditAdapter private constructor(val host: Any, private val renameType: Int) :
    BaseQuickAdapter<FavoriteCategory, BaseViewHolder>(
        R.layout.collection_edit_item, null
    ) {

    constructor(activity: CollectionEditActivity) : this(activity, 1)

    constructor(fragment: CollectionCategoryEditFragment) : this(fragment, 0)

    var selectionListener: VoidCallback? = null

    override fun convert(holder: BaseViewHolder, o: FavoriteCategory?) {
        // A null item still gets a row, labelled only with a space and its layout position, and
        // returns before any listener is set, so no click can act on a missing category.
        if (o == null) {
            holder.setText(R.id.collection_name, " " + holder.layoutPosition)
            return
        }

        holder.setChecked(R.id.collection_select_cb, o.isSelect)

        holder.setText(R.id.collection_name, o.name)
        // The count is put into a format string and then passed through text2Html, so markup in
        // the resource is rendered rather than shown as plain text.
        holder.setText(R.id.collection_item_num, WelderexAppStringApi.text2Html(mContext.getString(R.string.collection_name_default_sub_num, o.num)))

        val renameBtn: TextView = holder.getView(R.id.rename_btn)
        renameBtn.visibility = View.VISIBLE
        // A new listener is made on each bind, so it always holds the category of the row
        // currently shown.
        renameBtn.setOnClickListener(CollectionEditClickListener(host, o, this, renameType))

        val collectionContentView = holder.getView<LinearLayout>(R.id.collection_content_ll)
        collectionContentView.setOnClickListener(ActionClickListener(o, holder, 0, this))
    }
}
