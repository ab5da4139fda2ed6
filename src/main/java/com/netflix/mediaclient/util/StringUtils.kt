/*
 * isEmpty treats null as empty; matches is plain equality, so two nulls match.
 */
package com.netflix.mediaclient.util

/** String checks; StringUtil is its other name. */
object StringUtils {
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s == null || s.isEmpty()

    @JvmStatic
    fun matches(a: String?, b: String?): Boolean = a == b
}

typealias StringUtil = StringUtils
