package welderex.hub

import cn.telleto.android.digitize.pojo.DictWord

/**
 * A word entry of a vocabulary category: the word (loaded from its uwid when first shown), the
 * text shown for it and whether it is marked.
 */
class DictIndexBodyInfo : DictIndexItemInfo() {
    var dictWord: DictWord? = null
    var text: CharSequence? = null
    var checked: Boolean = false
}
