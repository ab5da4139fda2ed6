package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** [modifier] with the test tag [testTagId], for the callers that pass the modifier as an argument. */
fun withTestTag(modifier: Modifier, testTagId: String): Modifier = modifier.withTestTag(testTagId)
