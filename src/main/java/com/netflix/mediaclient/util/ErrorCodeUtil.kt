/*
 * A null header compares null with the code, so the answer is false.
 */
package com.netflix.mediaclient.util

import com.netflix.msl.msg.ErrorHeader

object ErrorCodeUtil {
    /** Whether the server's error header carries the given code. */
    @JvmStatic
    fun hasCode(error: ErrorHeader?, code: Int): Boolean = error?.internalCode == code
}
