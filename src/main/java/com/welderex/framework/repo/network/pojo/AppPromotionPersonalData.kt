package com.welderex.framework.repo.network.pojo

import org.json.JSONObject

/** The server's answer with a user's data for a promotion page: [clientData] is handed to the page. */
class AppPromotionPersonalData : AppBaseRequestBean() {
    @Transient
    var clientData: JSONObject? = null
}
