package cn.telleto.android.digitize.widgets.view

/**
 * Returns the simple class name of WordShowView each time it is invoked.
 */
internal val EnglishWordShowSearchViewTagLambda = { WordShowView::class.java.simpleName }
