/*
 * Wraps the generated level-1 row binding's inflate call as a stateless function object, usable
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package cn.telleto.android.digitize.module.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevel1Binding

object Level1Inflater : (LayoutInflater, ViewGroup?, Boolean) -> CollectionSubstanceItemLevel1Binding {
    override fun invoke(inflater: LayoutInflater, vg: ViewGroup?, attach: Boolean): CollectionSubstanceItemLevel1Binding {
        return CollectionSubstanceItemLevel1Binding.inflate(inflater, vg, attach)    }
}
