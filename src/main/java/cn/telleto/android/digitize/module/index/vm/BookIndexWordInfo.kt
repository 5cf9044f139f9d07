/*
 * Same section row shape as BookIndexInfo, but bodies wrap a DictWordHolder and the header title
 * is non-nullable.
 */
package cn.telleto.android.digitize.module.index.vm

import com.chad.library.adapter.base.entity.SectionEntity
import welderex.hub.DictWordHolder

class BookIndexWordInfo : SectionEntity<DictWordHolder> {

    var isSelect = false
    var indicator: String? = null
    var memberCount = 0

    constructor(isHeader: Boolean,header: String) : super(isHeader,header)
    constructor(t: DictWordHolder) : super(t)
}
