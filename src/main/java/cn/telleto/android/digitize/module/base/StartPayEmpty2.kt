/*
 * A private zero-argument function object whose invoke does nothing.
 */
package cn.telleto.android.digitize.module.base

private object StartPayEmpty2 : () -> Unit {
    override fun invoke() {}
}
