/*
 * Two names for one pass-through to dateformat; both return its result unchanged.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

// The string decoders these components call; the package's decoder is dateformat.
fun decodeString(s: String): String = dateformat(s)

fun unwrap(s: String): String = dateformat(s)
