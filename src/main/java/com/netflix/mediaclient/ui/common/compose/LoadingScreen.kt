/*
 * Fills the space it is given and centres a spinner in it. Callers can add padding or a background
 * through modifier, which is applied before fillMaxSize.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.LoadingSpinner
import app.ui.button.ButtonStyle

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The spinner is 56dp with a 2dp stroke.
        LoadingSpinner(modifier = Modifier.size(56.dp).align(Alignment.Center), style = ButtonStyle.Standard, strokeWidth = 2.dp)
    }
}
