/*
 * Fills the writing-guide views for word as soon as the holder is built. A coroutine on the
 * activity reads the word's entry from the dictionary on the IO dispatcher, parses it with Gson
 * into WriteGuideEntity, and binds the image, the author and the text.
 */
package cn.telleto.android.digitize.module.dict.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.WriteGuideEntity
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppUiApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "how to write it" popup of a word: the calligraphy image, its author and the guide text of
 * the word, read from the ".write" lexicon.
 */
class StrokeWriteViewHolder(view: View, val activity: BaseActivity, var word: String) :
    RecyclerView.ViewHolder(view) {

    val image: ImageView = view.findViewById(R.id.iv_popup_write_image)
    val author: TextView = view.findViewById(R.id.tv_popup_write_image_author)
    val text: TextView = view.findViewById(R.id.tv_popup_write_text)

    init {
        loadWriteData()
    }

    fun loadWriteData() {
        activity.launch { fetchWriteData() }
    }

    suspend fun fetchWriteData() {
        // The dictionary is obtained on the launching context; only the lookup moves to IO.
        val writeDict = ResourceBuilder.getDictByType(".write")

        val rawString = withContext(Dispatchers.IO) {
            writeDict?.lookup(word)
        }

        // A missing dictionary or entry gives a null string, which Gson parses to null, so the
        // views are left untouched.
        val writeData = Gson().fromJson(rawString, WriteGuideEntity::class.java) ?: return

        WelderexAppUiApi.loadNetImage(image, writeData.img, 0, false, false, 0, false)
        author.text = writeData.info
        text.text = writeData.getFixedFontString(activity)
    }
}
