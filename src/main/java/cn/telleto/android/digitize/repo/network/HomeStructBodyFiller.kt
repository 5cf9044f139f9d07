/*
 * Adds an "slist" object that maps each module dtype to the "v" field of its intro_data JSON, read
 * with a raw query on table_app_module_info. Any exception while reading is logged and slist is
 * left out. The same happens when the table is empty or no row has intro data.
 */
package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.repo.database.impl.DaoModuleInfoImplHolder
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.DatabaseHelper
import welderex.hub.ModuleInfoRepository
import org.json.JSONObject

internal object HomeStructBodyFiller : (JSONObject) -> Unit {

	override fun invoke(cdata: JSONObject) {
		val repository = DaoModuleInfoImplHolder.dao
		val moduleInfoDataArr = try {
			ApiInitializer.init()
			val database = DatabaseHelper.openDatabase(false)
			val cursor = database?.rawQuery(
				"select dtype,intro_data from table_app_module_info",
				arrayOf()
			)
			// A missing or empty cursor yields null, so slist is not sent.
			if (!WelderexAppDBApi.isCursorNotEmpty(cursor)) {
				cursor?.close()
				null
			} else {
				cursor!!.moveToFirst()
				var moduleObj: JSONObject? = JSONObject()
				while (!cursor.isAfterLast) {
					val moduleDtype = cursor.getString(cursor.getColumnIndex("dtype"))
					val moduleIntroDataStr = cursor.getString(cursor.getColumnIndex("intro_data"))
					// Rows with empty intro_data are skipped. A duplicate dtype keeps the last
					// row's value, and a missing "v" puts an empty string.
					if (!moduleIntroDataStr.isNullOrEmpty()) {
						val moduleIntroData = JSONObject(moduleIntroDataStr)
						moduleObj!!.put(moduleDtype, moduleIntroData.optString("v"))
					}
					cursor.moveToNext()
				}
				WelderexAppDBApi.closeCursor(cursor)
				if (moduleObj != null && moduleObj.length() > 0) {
					moduleObj
				} else {
					moduleObj = null
					moduleObj
				}
			}
		} catch (e: Exception) {
			WelderexLogApi.exception(ModuleInfoRepository.getTag(), e)
			null
		}
		if (moduleInfoDataArr != null) {
			cdata.put("slist", moduleInfoDataArr)
		}
	}
}
