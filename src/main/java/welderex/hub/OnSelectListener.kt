package welderex.hub

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Makes the binding of one part of a list page (header, body ...): the inflate call of the
 * binding class, given as an object (module/index/adapter RightHeaderInflater, WordBodyInflater).
 */
interface OnSelectListener<T> : (LayoutInflater, ViewGroup?, Boolean) -> T
