package cn.telleto.android.digitize.repo.database.impl

import cn.telleto.android.digitize.pojo.DictWord
import com.google.gson.reflect.TypeToken

/** Gson type of a collected sentence as stored in table_sentence.data (a DictWord). */
class SentenceListTypeToken : TypeToken<DictWord>()
