package cn.telleto.android.digitize.pojo

/**
 * The upload answer; its url is the one inherited from AppBaseRequestBean.
 */
class UploadBean: BaseRequestBean()
