/*
 * Wraps the generated level-0 row binding's inflate call as a stateless function object, usable
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevel0Binding

object Level0Inflater : (LayoutInflater, ViewGroup?, Boolean) -> CollectionSubstanceItemLevel0Binding {
    override fun invoke(inflater: LayoutInflater, vg: ViewGroup?, attach: Boolean): CollectionSubstanceItemLevel0Binding {
        return CollectionSubstanceItemLevel0Binding.inflate(inflater, vg, attach)    }
}
