package welderex.hub

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters that build their rows with a context (BindingAdapterBase and its
 * chip and price lists); the rows, their items and the binding live in the subclass.
 */
abstract class ViewHolderBase(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
