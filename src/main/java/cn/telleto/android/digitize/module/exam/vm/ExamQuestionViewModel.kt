/*
 * Holds the state of one exam question page. bindEntity turns a question entity and the exam
 * settings into the text, shuffled options and examples the page shows, then starts background
 * reads of the word's collected and familiar state. Several flags and the user's input live in the
 * SavedStateHandle, so they come back when the page is recreated, and uwid and firstRight are
 * written back to it in onCleared. setWordMasterish flips the familiar level in the collection
 * database and reports the change through a callback.
 */
package cn.telleto.android.digitize.module.exam.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ExamExampleEntity
import cn.telleto.android.digitize.pojo.ExamOptionEntity
import cn.telleto.android.digitize.pojo.ExamQuestionEntity
import cn.telleto.android.digitize.pojo.ExamSettingInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import java.util.Collections

class ExamQuestionViewModel(
        val savedState: SavedStateHandle
) : BaseViewModel() {

    @JvmField
    var uwid: String? = null

    @JvmField
    val options = MutableLiveData<List<ExamOptionEntity>>()        // 选项列表

    @JvmField
    val currentEntity = MutableLiveData<ExamQuestionEntity>()      // 当前题目

    @JvmField
    val passed = savedState.getLiveData("bundle_passed", false)    // 是否学习完成当前题目

    @JvmField
    val showAnswer = MutableLiveData(false)   // 显示答案

    @JvmField
    val result = savedState.getLiveData<Any>("bundle_result")   // 选择题的答错选择

    /**
     * Read once at construction and true when nothing was saved, so a new page starts as answered
     * right first time.
     */
    @JvmField
    var firstRight = savedState.get<Boolean>("bundle_first_right") ?: true        // 首次是否选择对

    @JvmField
    val progress = IntObservableField()                           // 当前进度

    @JvmField
    val collectedFlag = BooleanObservableField(false)                 // 是否珍藏

    @JvmField
    val showLoading = MutableLiveData(false)                    // 显示loading

    @JvmField
    val hasMaster = savedState.getLiveData<Boolean>("bundle_has_master")          // 已经掌握

    @JvmField
    val showDetail = savedState.getLiveData("bundle_show_detail", false)

    @JvmField
    val userInput = savedState.getLiveData("bundle_user_input", "")

    @JvmField
    val showDetailArrow = savedState.getLiveData("bundle_show_detail_arrow", false)

    @JvmField
    val wordText = MutableLiveData<String>()

    @JvmField
    val definitionText = MutableLiveData<String>()

    @JvmField
    val colloText = MutableLiveData<String>()

    @JvmField
    val exampleList = MutableLiveData<List<ExamExampleEntity>>()

    @JvmField
    val showDefinition = MutableLiveData(false)     // 是否显示 对此单词的定义

    val pendingResult = MutableLiveData<Any>()

    // The names the word detail layout binds (fragment_exam_word_detail): the same data as above.
    val posUpperPosition: MutableLiveData<Boolean> get() = showDefinition
    val questionDefWord: MutableLiveData<String> get() = definitionText
    val wordData: MutableLiveData<ExamQuestionEntity> get() = currentEntity
    val questionExampleList: MutableLiveData<List<ExamExampleEntity>> get() = exampleList
    val questionExampleWord: MutableLiveData<String> get() = colloText


    @JvmField
    val optionsState = MutableLiveData<Any>()

    @JvmField
    val collectStatus = BooleanObservableField()


    init {
        // Only a saved uwid is restored here, and the collected state is then read again for it.
        savedState.keys()?.forEach {
            if (it == "bundle_uwid") {
                uwid = savedState.get(it)
                refreshCollectStatus()
            }
        }
    }


    /**
     * 题库数据转换为界面显示
     */
    fun bindEntity(entity: ExamQuestionEntity, setting: ExamSettingInfo) {
        // Set before refreshCollectStatus and updateWordFamiliar run, because both read uwid.
        uwid = entity.uwid  // 保存题目ID
        refreshCollectStatus()

        // 打乱选项顺序
        entity.options?.also { Collections.shuffle(it) }?.also { options.postValue(it) }
                ?: options.postValue(mutableListOf())

        // The prompt depends on the question type. Type 3 with defLang 7 shows chdef, falling back
        // to word; any other defLang tries endef, then chdef, then word. Type 5 puts the part of
        // speech in front, so pos "v" with phraseDef "run" gives "v. run". Type 4 shows nothing.
        val word = when (entity.type) {
            1 -> entity.word
            2 -> if (entity.phrase.isNullOrEmpty()) entity.word else entity.phrase
            3 -> if (setting.defLang == 7) entity.chdef ?: entity.word else entity.endef ?: entity.chdef ?: entity.word
            4 -> ""
            5 -> entity.pos + ". " + (if (entity.phraseDef.isNullOrEmpty()) (if (setting.defLang == 7) entity.chdef ?: entity.word else entity.endef ?: entity.chdef ?: entity.word) else entity.phraseDef)
            else -> entity.word
        }

        wordText.postValue(word)

        // Both parts go through a string template, so a missing one shows as the text null.
        definitionText.postValue("${entity.endef}  ${entity.chdef}")
        // Only the first example is used, and with no examples nothing is posted, so colloText and
        // exampleList keep their earlier values.
        entity.example?.firstOrNull()?.also { example ->
            colloText.postValue(example.collo ?: example.prop)

            // An example without data but with a word of its own means the entity's whole example
            // list is shown; with neither, the list is empty.
            if (example.data.isNullOrEmpty()) {
                if (example.word.isNullOrEmpty()) {
                    exampleList.postValue(example.data ?: listOf())
                } else {
                    exampleList.postValue(entity.example)
                }
            } else {
                exampleList.postValue(example.data ?: listOf())
            }
        }

        // 如果是短语的话，不显示定义
        showDefinition.postValue(entity.pos != "phr v")

        currentEntity.postValue(entity)

        // 刷新已掌握状态
        updateWordFamiliar()
    }


    /**
     * 获取当前单词是否已经搜藏
     */
    fun refreshCollectStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so the observable field is set from a background thread.
            collectStatus.set(DBCollectionApiHolder.helper.isWordCollected(uwid))
        }
    }


    /**
     * 切换已掌握状态
     */
    fun setWordMasterish(removePageCallback: (String, Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The value is read before the save. Mastered writes level 1 and clears the flag; not
            // mastered writes level 4 and sets it. updateWordFamiliar counts level 4 as mastered,
            // and the callback receives the old value.
            val masterish = hasMaster.value ?: false
            DBCollectionApiHolder.helper.saveFamiliarLevel(uwid.toString(), if (masterish) "1" else "4")
            hasMaster.postValue(!masterish)
            // 移除单词
            uwid?.let { removePageCallback(it, masterish) }
        }
    }


    /**
     * 刷新已掌握状态
     */
    fun updateWordFamiliar() {
        // Taken before the launch, so the read uses the uwid of the entity just bound; a null uwid
        // becomes the text null.
        val id = uwid.toString()
        viewModelScope.launch(Dispatchers.IO) {
            hasMaster.postValue(DBCollectionApiHolder.helper.getFamiliarLevel(id) == 4)
        }
    }

    override fun onCleared() {
        // Saved here so that init can restore uwid, and the constructor can restore firstRight,
        // when the page is recreated.
        savedState["bundle_uwid"] = uwid                 /// 保存当前题目UWID
        savedState.set("bundle_first_right", firstRight) /// 保存首次是否答对
        super.onCleared()
    }

}
