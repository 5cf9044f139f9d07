/*
 * Section row for an index list: a header made from a title, or a body wrapping one
 * BookIndexBodyInfo.
 */
package cn.telleto.android.digitize.module.index.vm

import com.chad.library.adapter.base.entity.SectionEntity

class BookIndexInfo : SectionEntity<BookIndexBodyInfo> {

    var isSelect = false
    var indicator: String? = null
    var memberCount = 0

    constructor(isHeader: Boolean,header: String?) : super(isHeader,header)
    constructor(t: BookIndexBodyInfo) : super(t)
}
