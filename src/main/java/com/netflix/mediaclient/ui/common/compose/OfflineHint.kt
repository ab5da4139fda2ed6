/*
 * Draws an offline notice in three layouts: a bottom banner over a transparent-to-black gradient,
 * either stacked (narrow) or in one row (wide), and a centered full-screen form.
 * AnimatedOfflineHint wraps the banner in a fade-and-slide animation pinned to the bottom of an
 * enclosing Box, and OfflineHint picks the narrow or wide content from its isNarrow flag. The
 * full-screen form shows a button when given a click handler and a spinner otherwise. All layouts
 * read the same file-level title and message values, and the previews render each variant for a
 * landscape and a portrait phone.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

import spacing.SizedSpacer

import button.HawkinsButton
import button.HawkinsButtonVariant

import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon

import app.ui.button.ButtonStyle
import app.ui.button.LoadingSpinner as Loader

import app.text.RenderThemedText as ThemedTextWithDefaults

import typography.TextStyles

/**
 * As a BoxScope extension it can only be called inside a Box, and it appends bottom-center
 * alignment to the caller's modifier. Enter and exit slide by half the content's own height, so
 * for a 120 px tall banner the enter starts 60 px below its resting place and the exit ends 60 px
 * below it, both combined with a fade.
 */
@Composable
fun BoxScope.AnimatedOfflineHint(
    visible: Boolean,
    modifier: Modifier = Modifier,
    isNarrow: Boolean,
) {
    AnimatedVisibility(
        modifier = modifier.align(Alignment.BottomCenter),
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
    ) {
        OfflineHint(isNarrow = isNarrow)
    }
}

/**
 * Shows the narrow banner on both device specs; the banner has no fixed height, so its size comes
 * from the narrow column's width and padding.
 */
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Preview("Phone - Portrait", device = "id:pixel_4_xl")
@Composable
fun OfflineHintPreview() {
    OfflineHint(isNarrow = true)
}

/**
 * Passes no onClick, so this preview takes the spinner branch.
 */
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Preview(name = "Phone - Portrait", device = "id:pixel_4_xl")
@Composable
fun OOfflineHintFullScreenNoRetryPreview() {
    OfflineHintFullScreen()
}

/**
 * An empty lambda is enough to take the button branch instead of the spinner.
 */
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Preview(name = "Phone - Portrait", device = "id:pixel_4_xl")
@Composable
fun OOfflineHintFullScreenPreview() {
    OfflineHintFullScreen(
        onClick = {},
    )
}

/**
 * Shows the single-row banner, the layout chosen when isNarrow is false.
 */
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Preview(name = "Phone - Portrait", device = "id:pixel_4_xl")
@Composable
fun OfflineHintWidePreview() {
    OfflineHint(isNarrow = false)
}

@Composable
fun OfflineHint(
    modifier: Modifier = Modifier,
    isNarrow: Boolean,
) {
    // The gradient runs from transparent at the top to black at the bottom, so content behind the
    // banner shows through its upper edge while the text sits on a darker base.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
    ) {
        // The caller decides which layout fits; nothing here measures the available width.
        if (isNarrow) {
            OfflineHintNarrow()
        } else {
            OfflineHintWide()
        }
    }
}

@Composable
fun OfflineHintWide(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = 30.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            imageVector = HawkinsIcon.Offline,
            contentDescription = null,
            style = ButtonLabelStyle.Small,
            tint = Token.Color.Primary,
        )
        ThemedTextWithDefaults(
            text = titleText,
            color = Token.Color.Primary,
            style = TextStyles.Body,
            textAlign = TextAlign.Center,
        )
        ThemedTextWithDefaults(
            text = messageText,
            color = Token.Color.Secondary,
            style = TextStyles.Caption,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun OfflineHintNarrow(modifier: Modifier = Modifier) {
    // The fixed 213 dp width makes longer text wrap onto centered lines, and the 55 dp vertical
    // padding makes this banner taller than the wide one, which uses 30 dp.
    Column(
        modifier = modifier
            .width(213.dp)
            .padding(vertical = 55.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the icon and title share this row; the message goes on its own line below.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = HawkinsIcon.Offline,
                contentDescription = null,
                style = ButtonLabelStyle.Small,
                tint = Token.Color.Primary,
            )
            SizedSpacer(8, Modifier)
            ThemedTextWithDefaults(
                text = titleText,
                color = Token.Color.Primary,
                style = TextStyles.Body,
                textAlign = TextAlign.Center,
            )
        }
        // A 2 dp gap separates the title row from the message.
        Spacer(Modifier.size(2.dp))
        ThemedTextWithDefaults(
            text = messageText,
            color = Token.Color.Secondary,
            style = TextStyles.Caption,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Unlike the banners it draws no background and no outer padding, so the caller positions it;
 * items are 4 dp apart in a 213 dp column, and the icon and title use larger styles than in the
 * banners.
 */
@Composable
fun OfflineHintFullScreen(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.width(213.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(
            imageVector = HawkinsIcon.Offline,
            contentDescription = null,
            style = ButtonLabelStyle.Standard,
            tint = Token.Color.Primary
        )
        ThemedTextWithDefaults(
            text = titleText,
            color = Token.Color.Primary,
            style = TextStyles.Title,
            textAlign = TextAlign.Center
        )
        ThemedTextWithDefaults(
            text = messageText,
            color = Token.Color.Secondary,
            style = TextStyles.Caption,
            textAlign = TextAlign.Center
        )
        // Any non-null handler, even a no-op, replaces the spinner with a button that calls it on
        // each click.
        if (onClick != null) {
            SizedSpacer(16, Modifier)
            HawkinsButton(
                variant = HawkinsButtonVariant.Primary,
                text = buttonText,
                onClick = onClick,
            )
        } else {
            // Without a retry action a loading indicator is shown instead
            Loader(
                modifier = Modifier
                    .padding(16.dp)
                    .size(32.dp),
                style = ButtonStyle.Standard,
                strokeWidth = 2.dp,
            )
        }
    }
}

/**
 * Every layout above reads these three values, so changing one changes the text in all of them;
 * they are computed once, when the file's top-level values are initialized.
 */
private val titleText = decodeString("")
private val buttonText = decodeString("")
private val messageText = decodeString("")
