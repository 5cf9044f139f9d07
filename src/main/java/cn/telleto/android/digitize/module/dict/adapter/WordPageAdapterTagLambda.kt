/*
 * Returns WordPageAdapter's simple class name each time it is invoked.
 */
package cn.telleto.android.digitize.module.dict.adapter

internal object WordPageAdapterTagLambda : () -> String {
    override fun invoke(): String = WordPageAdapter::class.java.simpleName
}
