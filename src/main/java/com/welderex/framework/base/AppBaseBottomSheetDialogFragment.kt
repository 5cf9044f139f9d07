/*
 * Gives bottom sheets a layout from a resource id and a fixed set-up order: onCreateView inflates
 * getLayoutId when it is above zero, and once the view exists initView runs before initData.
 */
package com.welderex.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets: the layout of [getLayoutId], then [initView] and [initData].
 */
abstract class AppBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val logTag: String by lazy { this::class.java.simpleName }

    open fun getLayoutId(): Int = 0
    open fun initView() {}
    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // An id of zero (the default) or below is not inflated; the superclass view is used
        // instead.
        return if (layoutId > 0) inflater.inflate(layoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
