/*
 * Adds a Compose test tag to a modifier and exposes test tags as resource IDs, so UI Automator can
 * find the node by that tag.
 */
package com.netflix.mediaclient.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(testTag: String): Modifier {
    return this.testTag(testTag).semantics {
        testTagsAsResourceId = true
    }
}
