/*
 * Shows an optional title above body text in a full-width column with 12dp side padding, followed
 * by a bottom spacer. A blank title is dropped along with the gap that follows it, so the body
 * moves up to the top. The preview shows it on a black screen with a white column background.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.text.RenderThemedText as ThemedTextWithDefaults
import typography.TextStyles
import pinot.render.BottomSpacer
import pinot.render.VerticalSpacer

private val previewBody = decodeString("")
private val previewTitle = decodeString("")

/**
 * A title that is empty or only whitespace is skipped. The body is always rendered, even when it
 * is empty.
 */
@Composable
fun Synopsis(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
    ) {
        if (title.isNotBlank()) {
            ThemedTextWithDefaults(
                text = title,
                style = TextStyles.TitleTextStyle,
            )
            // This 8dp gap exists only when a title is shown. That keeps the body from starting
            // lower when there is no title.
            VerticalSpacer(size = 8.dp)
        }
        ThemedTextWithDefaults(
            text = body,
            style = TextStyles.BodyTextStyle,
        )
        // The bottom spacer sits inside the padded column, so it belongs to this component's own
        // area.
        BottomSpacer()
    }
}

@Preview(name = "Phone - Portrait")
@Preview(
    name = "Phone - Landscape",
    device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420",
)
@Composable
fun SynopsisPreview() {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Black)) {

        // The white background is passed as the modifier, so it covers the padding and the inner
        // bottom spacer. The outer BottomSpacer after it stays black.
        Synopsis(title = previewTitle, body = previewBody, modifier = Modifier.background(color = Color.White))
        BottomSpacer()
    }
}
