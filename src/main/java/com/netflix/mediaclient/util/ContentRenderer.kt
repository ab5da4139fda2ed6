package com.netflix.mediaclient.util

import android.content.Context

/** Screen-size checks for laying out content. */
object ContentRenderer {
    /** True on a tablet-sized screen (smallest width of 600dp or more). */
    fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= 600
}
