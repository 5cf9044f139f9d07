/*
 * Exposes the English word row's binding inflate as a function value that takes the generated
 * inflate's three parameters.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBinding

val ItemBindingInflater = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    ItemLayoutWordClickEngBinding.inflate(inflater, parent, attachToParent)
}
