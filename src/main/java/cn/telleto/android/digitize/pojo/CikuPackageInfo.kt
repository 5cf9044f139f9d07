package cn.telleto.android.digitize.pojo

/**
 * A row of the offline lexicon list: the server package ([info]) and its state on this device.
 * status: 0 not downloaded, 1 downloading, 4 installed, 5 update available; the download screen
 * sets the others (2, 6) as a download stops.
 * type: 2 dictionary (.adgz), 3 audio, 4 images.
 */
class CikuPackageInfo(val info: OffLinePackageInfo) {
    var type: Int = 0
    var status: Int = 0
    var hasInstall: Boolean = false
    var isExpand: Boolean = false
    var totalSize: String? = null
    var progress: Int = 0
    var progressName: String? = null
}
