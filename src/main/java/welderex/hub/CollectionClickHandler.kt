package welderex.hub

import cn.telleto.android.digitize.module.collection.ui.CollectionScbListPadFragment

/**
 * The click variable of the pad's collection page binding (fragment_scb_pad_categorys): the
 * binding's own click callbacks read [fragment] (edit toggle: the page's nav host and its
 * CollectionEditViewModel; login tip: the page's activity).
 */
class CollectionClickHandler(@JvmField val fragment: CollectionScbListPadFragment)
