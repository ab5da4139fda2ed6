/*
 * Wraps java.util.Base64's standard encoder and decoder; a null text decodes as empty and gives an
 * empty array.
 */
package com.netflix.mediaclient.util

import java.util.Base64

/** Base64 text of bytes and back; Base64Util is its other name. */
object Base64Codec {
    @JvmStatic
    fun encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)

    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.getDecoder().decode(text.orEmpty())
}

typealias Base64Util = Base64Codec
