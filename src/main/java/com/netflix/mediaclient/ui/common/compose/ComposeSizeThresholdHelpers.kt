/*
 * Holds the lazily built key table behind decodeString, plus dp breakpoints and a scroll threshold
 * for choosing alternate layouts inside BoxWithConstraints.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// Key table for decodeString, built on first use.
@JvmField
var decodeTable: CharArray? = null

// Decodes a string by XOR-ing each char with the generated key table.
fun decodeString(str: String): String {
    // The table is built once on first call and reused after that. The check is not synchronized.
    if (decodeTable == null) {
        var seed = 3
        decodeTable = CharArray(0x7FFF) {
            // Both terms are non-negative, so after % 63 each key char lies in 0..62. XOR with it
            // changes only the low six bits of a char.
            seed = (seed + (seed xor it) + 20) % 63
            seed.toChar()
        }
    }
    val table = decodeTable!!
    return buildString {
        // Output has the same length as the input, and an empty input returns an empty string.
        for (i in 0 until str.length) {
            (str[i].code xor table[i].code).toChar().let(::append)
        }
    }
}

/**
 * The height and width checks below are strict: exactly 600dp does not count as over.
 */
val max_threshold_for_alternate_layout = 600.dp                 //height and width breakpoints

@Composable
fun BoxWithConstraintsScope.overHeightThreshold() = maxHeight > max_threshold_for_alternate_layout

@Composable
fun BoxWithConstraintsScope.overWidthThreshold() = maxWidth > max_threshold_for_alternate_layout

/**
 * The bottom sheet uses a smaller width breakpoint; a 500dp-wide box passes this check but fails
 * overWidthThreshold.
 */
val max_threshold_for_alternate_bottom_sheet_layout = 440.dp
@Composable
fun BoxWithConstraintsScope.overBottomSheetWidthThreshold() = maxWidth > max_threshold_for_alternate_bottom_sheet_layout

val width_narrowed_content = 540.dp

const val THRESHOLD_SCROLL_TO_COLLAPSED = 20
