package cn.telleto.android.digitize.module.dict.view

import android.widget.ImageView
import android.widget.TextView
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.pojo.WriteGuideEntity
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppUiApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StrokeWriteViewHolder(val activity: BaseActivity, private val word: String) {

    private lateinit var image: ImageView
    private lateinit var author: TextView
    private lateinit var text: TextView

    /**
     * image, author and text must be bound before this runs, or the lateinit access throws.
     */
    suspend fun loadWriteData() {

        val writeDict = ResourceBuilder.builder.getLexiconDao(".write")

        // Only the query runs on IO. Parsing and the view updates run on the caller's dispatcher,
        // so this must be called from the main thread.
        val rawString = withContext(Dispatchers.IO) {
            writeDict?.query(word)
        }

        // Gson returns null for null input, so a missing dictionary or entry leaves the views
        // unchanged.
        val writeData = Gson().fromJson(
            rawString,
            WriteGuideEntity::class.java)

        if (null == writeData) {
            return
        }

        WelderexAppUiApi.loadNetImage(
            image,
            writeData.img,
            0,
            false,
            false,
            0,
            false,
        )
        author.text = writeData.info
        text.text = writeData.getFixedFontString(activity)
    }

}
