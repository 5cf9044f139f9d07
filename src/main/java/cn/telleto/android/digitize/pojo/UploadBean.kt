package cn.telleto.android.digitize.pojo

/**
 * Adds only a nullable url to the fields inherited from BaseRequestBean.
 */
class UploadBean: BaseRequestBean()
{
    var url: String? = null
}
