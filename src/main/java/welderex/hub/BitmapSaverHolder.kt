package welderex.hub

/** The app's dialog helpers (AppDialogs) as the holder the dictation share page reads them from. */
object BitmapSaverHolder {
    @JvmField
    val instance: AppDialogs = AppDialogs
}
