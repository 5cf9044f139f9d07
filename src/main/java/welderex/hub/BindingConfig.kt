package welderex.hub

import android.util.SparseArray

/**
 * What a data-binding screen binds: its layout, its view model (bound under the view model's
 * variable id by the base classes) and further variables by binding variable id.
 */
class BindingConfig(val layoutRes: Int, val viewModel: Any?) {
    /** Variables to bind, by binding variable id; null until one is added. */
    var variables: SparseArray<Any>? = null
        private set

    val layoutId: Int
        get() = layoutRes

    fun addBindingParam(variableId: Int, value: Any?): BindingConfig {
        val map = variables ?: SparseArray<Any>().also { variables = it }
        if (map.get(variableId) == null) map.put(variableId, value)
        return this
    }

    fun addBindingVariable(variableId: Int, value: Any?): BindingConfig = addBindingParam(variableId, value)

    fun addBinding(variableId: Int, value: Any?): BindingConfig = addBindingParam(variableId, value)
}
