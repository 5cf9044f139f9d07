/*
 * A private zero-argument function object whose invoke does nothing.
 */
package cn.telleto.android.digitize.module.base

private object StartPayDirectlyEmpty : () -> Unit {
    override fun invoke() {}
}
