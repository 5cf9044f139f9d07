package welderex.hub

import cn.telleto.android.digitize.pojo.PointerLocation

/** A page whose word magnifier follows the pointer to [location]. */
interface LocationListener {
    fun updateMagnifierPosition(location: PointerLocation)
}
