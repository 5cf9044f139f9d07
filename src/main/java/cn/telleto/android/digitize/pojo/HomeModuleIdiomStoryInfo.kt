/*
 * Models an idiom-story module whose content entries supply child ids and display titles to
 * BaseHomeStudyInfo callers. All fields cross Android Parcel boundaries, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 *  成语故事
 */
class HomeModuleIdiomStoryInfo() : BaseHomeStudyInfo(), Parcelable {
	var grant: String? = null
	var dtype: String? = null
	var cover: String? = null
	var title: String? = null
	var dailyTitle: String? = null
	var content_count: Int? = null
	var update_count: Int? = null
	var introduction: String? = null
	var author: ArrayList<CourseAuthorInfo>? = null
	var content: ArrayList<IdiomStoryContentInfo>? = null
	var feature: ArrayList<String>? = null


	override fun getAllChildsIds(): List<String> {
		val result: MutableList<String> = mutableListOf()
		content?.forEach { c ->
			c.id?.let { result.add(it) }
		}
		return result
	}

	/**
	 * Each entry maps its id, or "null" if absent, to dailyTitle when set. Otherwise it maps to
	 * title, which becomes "null" if also missing. A repeated id keeps its last entry's title.
	 */
	override fun getChildTitleMap(): java.util.HashMap<String, String> {
		val result: HashMap<String, String> = HashMap()
		content?.forEach { c ->
			result[c.id.toString()] = c.dailyTitle ?: c.title.toString()
		}
		return result
	}

	constructor(parcel: Parcel) : this() {
		grant = parcel.readString()
		dtype = parcel.readString()
		cover = parcel.readString()
		title = parcel.readString()
		dailyTitle = parcel.readString()
		// readValue matches writeValue, so a missing count stays null rather than 0.
		content_count = parcel.readValue(Int::class.java.classLoader) as? Int
		update_count = parcel.readValue(Int::class.java.classLoader) as? Int
		introduction = parcel.readString()
		// writeValue stores each list with a type tag and its elements. Reading it back uses this
		// class's loader to resolve element classes, and the cast cannot check the element type.
		author = parcel.readValue(HomeModuleIdiomStoryInfo::class.java.classLoader) as? ArrayList<CourseAuthorInfo>
		content = parcel.readValue(HomeModuleIdiomStoryInfo::class.java.classLoader) as? ArrayList<IdiomStoryContentInfo>
		feature = parcel.readValue(HomeModuleIdiomStoryInfo::class.java.classLoader) as? ArrayList<String>
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(grant)
		parcel.writeString(dtype)
		parcel.writeString(cover)
		parcel.writeString(title)
		parcel.writeString(dailyTitle)
		parcel.writeValue(content_count)
		parcel.writeValue(update_count)
		parcel.writeString(introduction)
		parcel.writeValue(author)
		parcel.writeValue(content)
		parcel.writeValue(feature)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HomeModuleIdiomStoryInfo> {
		override fun createFromParcel(parcel: Parcel): HomeModuleIdiomStoryInfo {
			return HomeModuleIdiomStoryInfo(parcel)
		}

		override fun newArray(size: Int): Array<HomeModuleIdiomStoryInfo?> {
			return arrayOfNulls(size)
		}
	}
}
