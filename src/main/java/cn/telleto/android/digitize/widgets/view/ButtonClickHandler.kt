package cn.telleto.android.digitize.widgets.view

/**
 * The sound / collect button listener of the word lists under the name the hub adapter uses: the
 * same constructors as WordCollectClickListener ((WordShowView, AudioImageView, DictWord) plays the
 * word, (DictWord, ImageView, container, action) collects it).
 */
typealias ButtonClickHandler = WordCollectClickListener
