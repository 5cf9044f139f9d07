package welderex.hub

import cn.telleto.android.digitize.pojo.FavoriteSentence
import cn.telleto.android.digitize.pojo.FavoriteWord
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One content row of the collection lists (the rows under an ExpandableTitleItem): a collected
 * word or a collected sentence, its running number in the list, and the row's expanded and
 * checked states.
 */
class TempItem private constructor(
    @JvmField val word: FavoriteWord?,
    @JvmField val sentence: FavoriteSentence?
) : MultiItemEntity, Cloneable {

    constructor(word: FavoriteWord) : this(word, null)

    constructor(sentence: FavoriteSentence) : this(null, sentence)

    /** Whether the row shows its details. */
    @JvmField
    var expanded = false

    /** Whether the row is checked in the edit list. */
    @JvmField
    var checked = false

    /** Whether the row shows its definition (the collection adapters' define switch). */
    @JvmField
    var defineVisible = false

    private var itemPosition = 0

    /** The row's number in the list, counted from 1. */
    val position: Int
        get() = itemPosition

    var index: Int
        get() = itemPosition
        set(value) {
            itemPosition = value
        }

    fun setPosition(position: Int) {
        itemPosition = position
    }

    val favoriteWord: FavoriteWord?
        get() = word

    val favoriteSentence: FavoriteSentence?
        get() = sentence

    /** Content rows are type 1; the title rows (ExpandableTitleItem) are type 0. */
    override fun getItemType(): Int = 1

    fun getLevel(): Int = 1

    /** A copy of the row (same word or sentence, number and states). */
    public override fun clone(): TempItem = super.clone() as TempItem
}

/** CollectionViewModel builds the word rows of the same lists under this name. */
typealias WordBasicInfoItem = TempItem
