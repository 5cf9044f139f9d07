package welderex.hub

import androidx.lifecycle.Observer

/**
 * An Observer that hands each new value to [onChanged].
 */
class ObserverAdapter<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
