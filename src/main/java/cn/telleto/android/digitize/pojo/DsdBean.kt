package cn.telleto.android.digitize.pojo

import java.io.Serializable

/**
 * Download-service data of an offline lexicon package, carried by [OffLineCiku].
 */
class DsdBean : Serializable
