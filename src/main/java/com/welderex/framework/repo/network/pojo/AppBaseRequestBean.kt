package com.welderex.framework.repo.network.pojo

import java.io.Serializable

/**
 * The common answer of the server: [state] 1 is success, [msg] the message; subclasses add their data.
 * State -17 marks a request that could not be made (no network / no answer).
 */
open class AppBaseRequestBean() : Serializable {
    var state: Int = 0
    var msg: String? = null
    var servertime: String? = null
    var url: String? = null

    constructor(state: Int, msg: String?) : this() {
        this.state = state
        this.msg = msg
    }

    fun isSuccess(): Boolean = state == 1

    override fun toString(): String = "${javaClass.simpleName}(state=$state, msg=$msg)"
}
