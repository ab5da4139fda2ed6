/*
 * Renders a full-screen error state for the game detail screen, with one ErrorNoticePortrait
 * centred both ways in a Column. A preview shows it in portrait and landscape phone frames, drawn
 * on a black background inside a white Box.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait

@Composable
fun GameDetailErrorPage(modifier: Modifier = Modifier) {
    // fillMaxSize is added after the caller's modifier, so the column always fills its parent and
    // the centring applies to that whole area.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorNoticePortrait()
    }
}

@Preview(name = "Phone - Portrait")
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Composable
fun GameDetailErrorPagePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        GameDetailErrorPage(modifier = Modifier.background(Color.Black))
    }
}
