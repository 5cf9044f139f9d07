/*
 * Extends AppBaseRequestBean with a nullable svg string and its md5 value.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean

class SvgDataBean : AppBaseRequestBean() {
    var svg: String? = null
    var md5: String? = null
}
