/*
 * Declares a file-level handler value that accepts a JSONObject result.
 */
package com.welderex.framework.repo.operation.api

import org.json.JSONObject

internal val AppPromotionHttpResult = fun(it: JSONObject) {
}
