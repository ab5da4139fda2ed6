package com.netflix.mediaclient.util

import org.json.JSONObject

/** JSON reading helpers. */
object PointerFocusHandler {
    /** The text under the key, or the fallback when the key is missing or null. */
    @JvmStatic
    fun optString(json: JSONObject, key: String?, fallback: String?): String? =
        if (json.isNull(key)) fallback else json.optString(key, fallback)
}
