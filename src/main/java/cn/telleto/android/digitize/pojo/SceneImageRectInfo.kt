package cn.telleto.android.digitize.pojo

/**
 * The marks of a scene picture (its ".mark" lexicon entry): the size the marks were made on and
 * the marked areas, each naming its words.
 */
class SceneImageRectInfo {
    var width: Int = 0
    var height: Int = 0
    var data: List<SceneImageDataInfo>? = null

    /** A marked area: its words and their definition. */
    class SceneImageDataInfo {
        var list: List<WordSubItem>? = null
        var def: String? = null
    }

    /** A word named by a marked area. */
    class WordSubItem {
        var uwid: String? = null
        var word: String? = null
    }
}
