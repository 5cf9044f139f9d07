/*
 * Gson type token that keeps List<String>'s element type at runtime.
 */
package cn.telleto.android.digitize.module.challenge.vm

import com.google.gson.reflect.TypeToken

class PaperExcerciseListToken : TypeToken<List<String>>()
