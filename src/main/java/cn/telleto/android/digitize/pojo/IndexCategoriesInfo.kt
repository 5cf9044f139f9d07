/*
 * Wraps one map of string keys to string values, which keeps the order in which entries were
 * inserted.
 */
package cn.telleto.android.digitize.pojo

import java.util.LinkedHashMap

class IndexCategoriesInfo(val category: LinkedHashMap<String, String>
)
