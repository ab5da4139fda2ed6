/*
 * Gives three call forms of one step: each returns the modifier with the Modifier extension
 * withTestTag applied, so a change to that extension changes all three.
 */
package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** [modifier] with the test tag [testTagId], for the callers that pass the modifier as an argument. */
fun withTestTag(modifier: Modifier, testTagId: String): Modifier = modifier.withTestTag(testTagId)

/** The same, for the callers that name it through its holder. */
object TestTagUtil {
    fun withTestTag(modifier: Modifier, testTagId: String): Modifier = modifier.withTestTag(testTagId)
}

/** This modifier with the test tag [tag], as the discovery home names it. */
fun Modifier.withTag(tag: String): Modifier = withTestTag(tag)
