package cn.telleto.android.digitize.module.collection.adapter

/**
 * A switch of the user's default collection folder: whether it was switched off ([switched] false
 * when a folder was picked as the new default), the folder's fid and its name. CollectionItemInfoAdapter
 * builds one when the default mark of a row is tapped.
 */
data class SwitchUserInfo(val switched: Boolean, val fid: Int, val name: String)
