package com.welderex.framework.repo.network.api

/** The API call limiter, as the data requests name it. */
typealias ServerDataApi = ApiCallLimiter
