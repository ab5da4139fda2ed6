/*
 * Renders the game detail loading state as a full-size Column painted with the page background
 * colour resolved from a design token, holding only BottomSpacer content. A preview shows it in
 * portrait and landscape phone frames inside a white Box.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.netflix.hawkins.consumer.tokens.Token

import app.ui.theme2.TokenColors

import pinot.render.BottomSpacer

@Composable
fun GameDetailLoadingPage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TokenColors.resolveComposeColor(Token.Color.Background.page))
    ) {
        BottomSpacer.draw()
    }
}

@Preview(name = "Phone - Portrait")
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Composable
fun GameDetailLoadingPagePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // This black background comes before the page's own token background in the modifier
        // chain, so it is drawn first and the token colour is painted over it.
        GameDetailLoadingPage(modifier = Modifier.background(Color.Black))
    }
}
