/*
 * Plain decimal text of an Int, so -5 gives -5.
 */
package com.netflix.mediaclient.util

object ValueFormatter {
    @JvmStatic
    fun format(value: Int): String = value.toString()
}
