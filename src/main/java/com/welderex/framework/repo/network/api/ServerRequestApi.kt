package com.welderex.framework.repo.network.api

/** The API call limiter, as the word requests name it. */
typealias ServerRequestApi = ApiCallLimiter
