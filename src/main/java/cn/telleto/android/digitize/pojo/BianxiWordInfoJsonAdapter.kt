/*
 * Converts BianxiWordInfo to and from JSON with Moshi, using the thirty keys listed in options.
 * fromJson first collects each key's value into a local variable, then builds the object in two
 * stages. The five constructor parameters go to the primary constructor, or to Kotlin's synthetic
 * defaults constructor when parentUwid is absent; that constructor is found by reflection and
 * cached. Every other key is then assigned to a mutable property, but only if it appeared. toJson
 * writes the same keys in the same order, and all nested and list adapters are resolved from the
 * given Moshi instance once, at construction.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.google.gson.JsonElement


import java.lang.reflect.Constructor

/**
 * Adapters are fetched from moshi once here and reused on every call. fromJson keeps all of its
 * per-call state in locals, so the only state shared between calls is the cached constructor.
 */
class BianxiWordInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BianxiWordInfo>() {
    @Volatile
    private var constructorRef: Constructor<BianxiWordInfo>? = null
    /**
     * The position of each name here is the index that selectName returns, so the numbered when
     * branches in fromJson depend on this exact order. Inserting or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pos", "uwid", "parentWord", "parentUwid", "word", "h", "body", "level", "type", "chn", "title", "dailyTitle", "moduleName", "pinyin", "pinfo", "answer", "def", "key", "parentPron", "jin", "fan", "list", "option", "laiyuan", "parentPinyin", "flag", "see", "symbol", "dtype", "language")
    /**
     * Shared by the four required strings pos, uwid, parentWord and word. A JSON null can still
     * come back as null from it, so fromJson checks every result itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pos")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentUwid")
    /**
     * h keeps raw JSON structure as a Gson JsonElement, read and written through whatever adapter
     * the given Moshi instance supplies for that type.
     */
    private val nullableJsonElementAdapter: JsonAdapter<JsonElement?> =
        moshi.adapter(JsonElement::class.java, emptySet(), "h")
    private val nullableListOfBianxiBodyInfoAdapter: JsonAdapter<List<BianxiWordInfo.BianxiBodyInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BianxiWordInfo.BianxiBodyInfo::class.java), emptySet(), "body")
    /**
     * Serves both level and type, and fromJson treats a null result from it as an error instead of
     * storing it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "level")
    /**
     * dailyTitle and option share this adapter because both are lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dailyTitle")
    private val nullableListOfDictPronounceAdapter: JsonAdapter<List<DictWord.DictPronounce>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DictWord.DictPronounce::class.java), emptySet(),
            "parentPron")
    /**
     * Reused for both jin and fan, which have the same element type.
     */
    private val nullableListOfBianxiExampleInfoAdapter: JsonAdapter<List<BianxiWordInfo.BianxiExampleInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BianxiWordInfo.BianxiExampleInfo::class.java),
            emptySet(), "jin")
    private val nullableListOfStudyColumnChildAdapter: JsonAdapter<List<HomeModuleInfo.HomeModuleIntroInfo.StudyColumnChild>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeModuleInfo.HomeModuleIntroInfo.StudyColumnChild::class.java),
            emptySet(), "list")
    private val nullableListOfBianxiSeeInfoAdapter: JsonAdapter<List<BianxiWordInfo.BianxiSeeInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BianxiWordInfo.BianxiSeeInfo::class.java), emptySet(),
            "see")
    override fun toString(): String = "GeneratedJsonAdapter(BianxiWordInfo)"
    /**
     * Expects the reader to be positioned at a JSON object and consumes it fully. A required
     * string, level or type whose value is JSON null throws at once, while a required string that
     * is missing altogether throws only after the whole object has been read. If a key repeats,
     * the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): BianxiWordInfo {
        var pos: String? = null
        var uwid: String? = null
        var parentWord: String? = null
        var parentUwid: String? = null
        var word: String? = null
        var h: JsonElement? = null
        var body: List<BianxiWordInfo.BianxiBodyInfo>? = null
        // level and type are boxed so that null means the key was not read.
        var level: Int? = null
        var type: Int? = null
        var chn: String? = null
        var title: String? = null
        var dailyTitle: List<String>? = null
        var moduleName: String? = null
        var pinyin: String? = null
        var pinfo: String? = null
        var answer: String? = null
        var def: String? = null
        var key: String? = null
        var parentPron: List<DictWord.DictPronounce>? = null
        var jin: List<BianxiWordInfo.BianxiExampleInfo>? = null
        var fan: List<BianxiWordInfo.BianxiExampleInfo>? = null
        var list: List<HomeModuleInfo.HomeModuleIntroInfo.StudyColumnChild>? = null
        var option: List<String>? = null
        var laiyuan: String? = null
        var parentPinyin: String? = null
        var flag: String? = null
        var see: List<BianxiWordInfo.BianxiSeeInfo>? = null
        var symbol: String? = null
        var dtype: String? = null
        var language: String? = null
        // Bit mask of constructor parameters that keep their default value; a cleared bit means the value was read
        var mask0 = -1
        // One flag per optional property, set to 1 when its key appears even if the value is null.
        // An explicit null therefore overwrites the property, while an absent key leaves the
        // class's own initial value in place.
        var hPresent: Byte = 0
        var bodyPresent: Byte = 0
        var chnPresent: Byte = 0
        var titlePresent: Byte = 0
        var dailyTitlePresent: Byte = 0
        var moduleNamePresent: Byte = 0
        var pinyinPresent: Byte = 0
        var pinfoPresent: Byte = 0
        var answerPresent: Byte = 0
        var defPresent: Byte = 0
        var keyPresent: Byte = 0
        var parentPronPresent: Byte = 0
        var jinPresent: Byte = 0
        var fanPresent: Byte = 0
        var listPresent: Byte = 0
        var optionPresent: Byte = 0
        var laiyuanPresent: Byte = 0
        var parentPinyinPresent: Byte = 0
        var flagPresent: Byte = 0
        var seePresent: Byte = 0
        var symbolPresent: Byte = 0
        var dtypePresent: Byte = 0
        var languagePresent: Byte = 0
        // beginObject fails if the next token does not start an object, so an array or primitive
        // is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names that are not in options are consumed together with their values, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pos = this.stringAdapter.fromJson(reader)
                    if (pos == null) {
                        // This error is for a key that is present with a null value; a key that is
                        // absent is reported later by missingProperty.
                        throw Util.unexpectedNull("pos", "pos", reader)
                    }
                }
                1 -> {
                    uwid = this.stringAdapter.fromJson(reader)
                    if (uwid == null) {
                        throw Util.unexpectedNull("uwid", "uwid", reader)
                    }
                }
                2 -> {
                    parentWord = this.stringAdapter.fromJson(reader)
                    if (parentWord == null) {
                        throw Util.unexpectedNull("parentWord", "parentWord", reader)
                    }
                }
                3 -> {
                    parentUwid = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3, the position of parentUwid among the five constructor
                    // parameters, records that it was read even when its value is null. For
                    // example, -1 and 0xfffffff7 gives 0xfffffff7, which is -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    word = this.stringAdapter.fromJson(reader)
                    if (word == null) {
                        throw Util.unexpectedNull("word", "word", reader)
                    }
                }
                5 -> {
                    h = this.nullableJsonElementAdapter.fromJson(reader)
                    hPresent = 0x1
                }
                6 -> {
                    body = this.nullableListOfBianxiBodyInfoAdapter.fromJson(reader)
                    bodyPresent = 0x1
                }
                7 -> {
                    // level and type have no presence flag; a non-null local value is itself the
                    // sign that the key was read.
                    level = this.intAdapter.fromJson(reader)
                    if (level == null) {
                        throw Util.unexpectedNull("level", "level", reader)
                    }
                }
                8 -> {
                    type = this.intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                9 -> {
                    chn = this.nullableStringAdapter.fromJson(reader)
                    chnPresent = 0x1
                }
                10 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    titlePresent = 0x1
                }
                11 -> {
                    dailyTitle = this.nullableListOfStringAdapter.fromJson(reader)
                    dailyTitlePresent = 0x1
                }
                12 -> {
                    moduleName = this.nullableStringAdapter.fromJson(reader)
                    moduleNamePresent = 0x1
                }
                13 -> {
                    pinyin = this.nullableStringAdapter.fromJson(reader)
                    pinyinPresent = 0x1
                }
                14 -> {
                    pinfo = this.nullableStringAdapter.fromJson(reader)
                    pinfoPresent = 0x1
                }
                15 -> {
                    answer = this.nullableStringAdapter.fromJson(reader)
                    answerPresent = 0x1
                }
                16 -> {
                    def = this.nullableStringAdapter.fromJson(reader)
                    defPresent = 0x1
                }
                17 -> {
                    key = this.nullableStringAdapter.fromJson(reader)
                    keyPresent = 0x1
                }
                18 -> {
                    parentPron = this.nullableListOfDictPronounceAdapter.fromJson(reader)
                    parentPronPresent = 0x1
                }
                19 -> {
                    jin = this.nullableListOfBianxiExampleInfoAdapter.fromJson(reader)
                    jinPresent = 0x1
                }
                20 -> {
                    fan = this.nullableListOfBianxiExampleInfoAdapter.fromJson(reader)
                    fanPresent = 0x1
                }
                21 -> {
                    list = this.nullableListOfStudyColumnChildAdapter.fromJson(reader)
                    listPresent = 0x1
                }
                22 -> {
                    option = this.nullableListOfStringAdapter.fromJson(reader)
                    optionPresent = 0x1
                }
                23 -> {
                    laiyuan = this.nullableStringAdapter.fromJson(reader)
                    laiyuanPresent = 0x1
                }
                24 -> {
                    parentPinyin = this.nullableStringAdapter.fromJson(reader)
                    parentPinyinPresent = 0x1
                }
                25 -> {
                    flag = this.nullableStringAdapter.fromJson(reader)
                    flagPresent = 0x1
                }
                26 -> {
                    see = this.nullableListOfBianxiSeeInfoAdapter.fromJson(reader)
                    seePresent = 0x1
                }
                27 -> {
                    symbol = this.nullableStringAdapter.fromJson(reader)
                    symbolPresent = 0x1
                }
                28 -> {
                    dtype = this.nullableStringAdapter.fromJson(reader)
                    dtypePresent = 0x1
                }
                29 -> {
                    language = this.nullableStringAdapter.fromJson(reader)
                    languagePresent = 0x1
                }

                else -> {}
            }
        }
        // Closing the object before building means every key has been seen, so the
        // missing-property checks below are final.
        reader.endObject()
        val _result: BianxiWordInfo
        // Only parentUwid has a bit to clear, so the mask equals 0xfffffff7 exactly when
        // parentUwid was read. If parentUwid never appeared, the mask is still -1 and the else
        // branch runs.
        if (mask0 == 0xfffffff7.toInt()) {
            // Every defaulted constructor parameter was read, so the constructor is called directly
            if (pos == null) {
                // Unlike unexpectedNull above, this error is for a required key that never
                // appeared in the object.
                throw Util.missingProperty("pos", "pos", reader)
            }
            if (uwid == null) {
                throw Util.missingProperty("uwid", "uwid", reader)
            }
            if (parentWord == null) {
                throw Util.missingProperty("parentWord", "parentWord", reader)
            }
            if (word == null) {
                throw Util.missingProperty("word", "word", reader)
            }
            // parentUwid may be null here, while the other four arguments were checked above.
            _result = BianxiWordInfo(
                pos = pos,
                uwid = uwid,
                parentWord = parentWord,
                parentUwid = parentUwid,
                word = word
            )
        } else {
            // The synthetic defaults constructor fills in the parameters that were not read
            val localConstructor: Constructor<BianxiWordInfo> = this.constructorRef
                ?: BianxiWordInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // These checks run after the constructor lookup, so the reflective lookup and caching
            // happen even when a required key turns out to be missing.
            if (pos == null) {
                throw Util.missingProperty("pos", "pos", reader)
            }
            if (uwid == null) {
                throw Util.missingProperty("uwid", "uwid", reader)
            }
            if (parentWord == null) {
                throw Util.missingProperty("parentWord", "parentWord", reader)
            }
            if (word == null) {
                throw Util.missingProperty("word", "word", reader)
            }
            // The trailing arguments are the mask, whose set bit 3 makes the synthetic constructor
            // use parentUwid's declared default, and null for the DEFAULT_CONSTRUCTOR_MARKER
            // parameter.
            _result = localConstructor.newInstance(pos, uwid, parentWord, parentUwid, word, mask0, null)
        }
        // Optional properties are assigned after construction, so a property whose key never
        // appeared keeps whatever value the constructed object gave it.
        if (hPresent.toInt() != 0) {
            _result.h = h
        }
        if (bodyPresent.toInt() != 0) {
            _result.body = body
        }
        // An absent level or type falls back through the elvis operator to the value the
        // constructed object already holds.
        _result.level = level ?: _result.level
        _result.type = type ?: _result.type
        if (chnPresent.toInt() != 0) {
            _result.chn = chn
        }
        if (titlePresent.toInt() != 0) {
            _result.title = title
        }
        if (dailyTitlePresent.toInt() != 0) {
            _result.dailyTitle = dailyTitle
        }
        if (moduleNamePresent.toInt() != 0) {
            _result.moduleName = moduleName
        }
        if (pinyinPresent.toInt() != 0) {
            _result.pinyin = pinyin
        }
        if (pinfoPresent.toInt() != 0) {
            _result.pinfo = pinfo
        }
        if (answerPresent.toInt() != 0) {
            _result.answer = answer
        }
        if (defPresent.toInt() != 0) {
            _result.def = def
        }
        if (keyPresent.toInt() != 0) {
            _result.key = key
        }
        if (parentPronPresent.toInt() != 0) {
            _result.parentPron = parentPron
        }
        if (jinPresent.toInt() != 0) {
            _result.jin = jin
        }
        if (fanPresent.toInt() != 0) {
            _result.fan = fan
        }
        if (listPresent.toInt() != 0) {
            _result.list = list
        }
        if (optionPresent.toInt() != 0) {
            _result.option = option
        }
        if (laiyuanPresent.toInt() != 0) {
            _result.laiyuan = laiyuan
        }
        if (parentPinyinPresent.toInt() != 0) {
            _result.parentPinyin = parentPinyin
        }
        if (flagPresent.toInt() != 0) {
            _result.flag = flag
        }
        if (seePresent.toInt() != 0) {
            _result.see = see
        }
        if (symbolPresent.toInt() != 0) {
            _result.symbol = symbol
        }
        if (dtypePresent.toInt() != 0) {
            _result.dtype = dtype
        }
        if (languagePresent.toInt() != 0) {
            _result.language = language
        }
        return _result
    }

    /**
     * Writes every property, including the five constructor parameters, under the same keys that
     * fromJson reads, in the order of options.
     */
    override fun toJson(writer: JsonWriter, value: BianxiWordInfo?) {
        // A null value is rejected here rather than written as JSON null; callers that need nulls
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed to the writer as null, and whether their names appear in the
        // output depends on the JsonWriter's serializeNulls setting.
        writer.name("pos")
        this.stringAdapter.toJson(writer, value.pos)
        writer.name("uwid")
        this.stringAdapter.toJson(writer, value.uwid)
        writer.name("parentWord")
        this.stringAdapter.toJson(writer, value.parentWord)
        writer.name("parentUwid")
        this.nullableStringAdapter.toJson(writer, value.parentUwid)
        writer.name("word")
        this.stringAdapter.toJson(writer, value.word)
        writer.name("h")
        this.nullableJsonElementAdapter.toJson(writer, value.h)
        writer.name("body")
        this.nullableListOfBianxiBodyInfoAdapter.toJson(writer, value.body)
        writer.name("level")
        this.intAdapter.toJson(writer, value.level)
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("chn")
        this.nullableStringAdapter.toJson(writer, value.chn)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("dailyTitle")
        this.nullableListOfStringAdapter.toJson(writer, value.dailyTitle)
        writer.name("moduleName")
        this.nullableStringAdapter.toJson(writer, value.moduleName)
        writer.name("pinyin")
        this.nullableStringAdapter.toJson(writer, value.pinyin)
        writer.name("pinfo")
        this.nullableStringAdapter.toJson(writer, value.pinfo)
        writer.name("answer")
        this.nullableStringAdapter.toJson(writer, value.answer)
        writer.name("def")
        this.nullableStringAdapter.toJson(writer, value.def)
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value.key)
        writer.name("parentPron")
        this.nullableListOfDictPronounceAdapter.toJson(writer, value.parentPron)
        writer.name("jin")
        this.nullableListOfBianxiExampleInfoAdapter.toJson(writer, value.jin)
        writer.name("fan")
        this.nullableListOfBianxiExampleInfoAdapter.toJson(writer, value.fan)
        writer.name("list")
        this.nullableListOfStudyColumnChildAdapter.toJson(writer, value.list)
        writer.name("option")
        this.nullableListOfStringAdapter.toJson(writer, value.option)
        writer.name("laiyuan")
        this.nullableStringAdapter.toJson(writer, value.laiyuan)
        writer.name("parentPinyin")
        this.nullableStringAdapter.toJson(writer, value.parentPinyin)
        writer.name("flag")
        this.nullableStringAdapter.toJson(writer, value.flag)
        writer.name("see")
        this.nullableListOfBianxiSeeInfoAdapter.toJson(writer, value.see)
        writer.name("symbol")
        this.nullableStringAdapter.toJson(writer, value.symbol)
        writer.name("dtype")
        this.nullableStringAdapter.toJson(writer, value.dtype)
        writer.name("language")
        this.nullableStringAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
