/*
 * Describes one home-screen column for a multi-type list adapter, choosing its row type from the
 * category.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeModuleColumnBean:MultiItemEntity {
	var category: Int? = null
	var categoryname: String? = null
	var info: List<HomeModuleInfo.HomeModuleIntroInfo>? = null
	var columnInfo: HomeModuleInfo.HomeModuleIntroInfo? = null
	var memorizeBean: HomeModuleMemorizeBean? = null

	// Item type from the category name, else from the numeric category
	override fun getItemType(): Int = run {
			columnInfo?.dtype
			 // Example: "word" gives 12, an unlisted name with category 4 gives 4, and with both
			 // null the result is 0.
			 when (categoryname) {
				"daily" -> 1
				"word" -> 12
				"special" -> 2
				"memorizecy" -> 3
				"idiom" -> 13
				"interpret" -> 6
				"synchro" -> 5
				else -> null
			}  ?:
			 category?:
			 0
		}
	override fun toString(): String {
		return categoryname + info + columnInfo + memorizeBean
	}
}
