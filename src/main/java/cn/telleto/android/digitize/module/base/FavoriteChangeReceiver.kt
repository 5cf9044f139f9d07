/*
 * Receives the favorite-change local broadcast and hands its fid and type extras to a callback,
 * turning missing values into null. BaseActivity registers one per page and unregisters it in
 * onDestroy.
 */
package cn.telleto.android.digitize.module.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FavoriteChangeReceiver(
    private val callback: (fid: Int?, type: Int?) -> Unit
) : BroadcastReceiver() {
    companion object {
        /**
         * 收藏数据变化事件ACTION
         */
        const val FAVORITE_CHANGE_EVENT_ACTION =
            "cn.dict.android.digitize.21003.favorite.data.receiver"

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            when (intent.action) {
                FAVORITE_CHANGE_EVENT_ACTION -> {
                    var favoriteFidEvent: Int? = intent.getIntExtra(
                        "favorite_fid_event",
                        0
                    )
                    var favoriteTypeEvent: Int? = intent.getIntExtra(
                        "favorite_type_event",
                        -1
                    )
                    // A missing extra reads as its default, so fid 0 and type -1 both become null.
                    // An explicit fid of 0 or type of -1 also arrives as null. Type 2 with no fid
                    // gives (null, 2).
                    if (favoriteFidEvent == 0) {
                        favoriteFidEvent = null
                    }
                    if (favoriteTypeEvent == -1) {
                        favoriteTypeEvent = null
                    }
                    callback.invoke(favoriteFidEvent, favoriteTypeEvent)
                }
            }
        }

    }
}
