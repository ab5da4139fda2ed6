/*
 * Shows a discovery-loading error notice, made of a localized title and description, in two
 * layouts: a row for landscape and a stacked column for portrait. Both layouts tag their texts
 * with the shared top-level titleTag and descriptionTag, which loadTags assigns, so tests can find
 * the same texts in either orientation. Each layout applies the caller's modifier before its own
 * padding. A preview for each layout draws it on white over a full-screen black box.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.text.RenderThemedText
import typography.TextStyles
import com.netflix.hawkins.consumer.tokens.Token.Color as TokenColor
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import pinot.render.VerticalSpacer

// Test tags of the title and description texts
var titleTag: String = BottomSheetBehaviorProperties.decodeString("")
/**
 * These are plain top-level vars, not Compose state, so reassigning them does not cause
 * recomposition; a composable sees new values only when it next recomposes for another reason.
 */
var descriptionTag: String = BottomSheetBehaviorProperties.decodeString("")

/**
 * With reload true, the function calls itself once with false, which assigns both tags, and then
 * assigns them again. With false it only assigns them, so the recursion never goes deeper than one
 * call.
 */
fun loadTags(reload: Boolean) {
    if (reload) {
        loadTags(false)
    }
    titleTag = BottomSheetBehaviorProperties.decodeString("")
    descriptionTag = BottomSheetBehaviorProperties.decodeString("")
}

/**
 * The caller's modifier comes before the padding, so a background it sets also covers the 16 dp
 * horizontal and 4 dp vertical padding.
 */
@Composable
fun ErrorNoticeLandscape(
    modifier: Modifier = Modifier
) =
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title and description are each centered vertically in the row, so texts of different
        // heights line up on its middle.
        RenderThemedText(
            text = stringResource(id = R.string.g2g_discovery_loading_error_title),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .withTestTag(titleTag),
            color = TokenColor.TitleText,
            textStyle = TextStyles.Title,
        )
        VerticalSpacer(size = 8.dp)
        RenderThemedText(
            text = stringResource(id = R.string.g2g_discovery_loading_error_description),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .withTestTag(descriptionTag),
            color = TokenColor.BodyText,
            textStyle = TextStyles.Body,
        )
    }

@Composable
@Preview
fun ErrorNoticeLandscapePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The white background shows the notice's full bounds, padding included, against the black
        // box.
        ErrorNoticeLandscape(Modifier.background(Color.White))
    }
}

@Composable
fun ErrorNoticePortrait(
    modifier: Modifier = Modifier
) =
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The title is centered horizontally in the column, while the description sits in a
        // full-width row arranged from the start.
        RenderThemedText(
            text = stringResource(id = R.string.g2g_discovery_loading_error_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .withTestTag(titleTag),
            color = TokenColor.TitleText,
            textStyle = TextStyles.Title,
        )
        VerticalSpacer(size = 4.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // TextAlign.Center centers lines within the text's own bounds; it does not move the
            // text inside the row.
            RenderThemedText(
                text = stringResource(id = R.string.g2g_discovery_loading_error_description),
                modifier = Modifier.withTestTag(descriptionTag),
                color = TokenColor.BodyText,
                textStyle = TextStyles.Body,
                textAlign = TextAlign.Center,
            )
        }
    }

@Composable
@Preview
fun ErrorNoticePortraitPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // This uses the same white-on-black setup as the landscape preview, so both layouts'
        // bounds can be compared.
        ErrorNoticePortrait(Modifier.background(Color.White))
    }
}
