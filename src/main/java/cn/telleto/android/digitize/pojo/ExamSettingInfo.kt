package cn.telleto.android.digitize.pojo

/**
 * The settings of the word exam, kept per category as JSON: the language of the definitions
 * ([defLang] 7 Chinese, 8 English), whether the word is read out, whether the next question follows
 * by itself, whether the word details open after an answer, whether wrong words go to the wrong
 * set, night mode, and whether a wrong answer may be retried.
 */
class ExamSettingInfo {
    var defLang: Int = 7
    var autoSound: Boolean = true
    var autoSkip: Boolean = true
    var autoDetail: Boolean = false
    var autoWrongset: Boolean = true
    var nightMode: Boolean = false
    var retry: Boolean = true
}
