/*
 * Draws a portrait game billboard: a square background artwork with an action button pinned to its
 * top-right corner and an info column over the artwork's lower edge. The column holds a poster,
 * the title, an optional subtitle and a row with the tagline and the age rating. A
 * ConstraintLayout places these parts. A gradient drawn over the artwork keeps the text legible.
 * The rating icon comes from the ContentAdvisoryProvider for the advisory's board and is cached
 * with remember. A preview composable at the end renders the billboard with sample values.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token.Color as TokenColor
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import app.text.RenderThemedText
import typography.TextStyles
import app.button.HawkinsButton
import app.button.ButtonType

/**
 * These strings are used only by the preview composable at the end of the file.
 */
private val previewTitle = decodeString("")
private val previewDescription = decodeString("")
private val previewSubtitle = decodeString("")
private val previewAdvisoryText = decodeString("")

@Composable
public fun GameMotionBillboardPortrait(
    backgroundUrl: String,
    posterUrl: String,
    title: String,
    subtitle: String?,
    tagline: String?,
    autoPlay: Boolean,
    advisory: ContentAdvisory,
    rating: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The info column anchors to the bgImage reference, so bgImage must be constrained for the
        // column to find its position.
        val (actionButton, bgImage, infoColumn) = createRefs()

        HawkinsButton(
            renderWithoutBackground = false,
            modifier = Modifier.constrainAs(actionButton) {
                // The button is declared before the artwork but still draws on top, because the
                // artwork gets zIndex -1.
                top.linkTo(parent.top, 16.dp)
                end.linkTo(parent.end, 16.dp)
            },
            iconModifier = null,
            style = ButtonType.Secondary,
            icon = HawkinsIcon.BillboardAction,
            content = null,
            resId = null,
            onClick = onClick
        )

        // The 1:1 aspect ratio makes the image height equal its width, which the gradient below
        // relies on.
        AsyncImage(
            model = backgroundUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .constrainAs(bgImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // Darkens the lower half of the artwork so the overlaid text stays readable
                    val overlayBrush = Brush.verticalGradient(
                        colors = listOf(Color.Black.copy(alpha = 0f), Color.Black),
                        startY = size.width / 2,
                        endY = size.width
                    )
                    // drawWithCache keeps the brush until the size changes. The content is drawn
                    // first so the rectangle covers it; drawing the rectangle first would hide the
                    // gradient under the image.
                    onDrawWithContent {
                        drawContent()
                        // Multiply keeps the upper half unchanged, where the brush is transparent,
                        // and darkens toward black lower down. With a 360px width, y=180 is
                        // untouched and y=360 is fully black, since width equals height here.
                        drawRect(brush = overlayBrush, blendMode = BlendMode.Multiply)
                    }
                },
            placeholder = {
                Box(modifier = Modifier.fillMaxSize().background(Color.DarkGray))
            },
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(infoColumn) {
                    // Only the bottom is linked, so the column's top is free. The column grows
                    // upward from the artwork's bottom edge as content is added, and it overlaps
                    // the darkened area.
                    bottom.linkTo(bgImage.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = posterUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = {
                    Box(modifier = Modifier.fillMaxSize().background(Color.DarkGray))
                },
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))

            RenderThemedText(
                text = title,
                color = TokenColor.TextPrimary,
                style = TextStyles.Headline,
                textAlign = TextAlign.Center
            )

            // A subtitle that is empty or only whitespace is skipped, the same as null.
            if (subtitle != null && subtitle.isNotBlank()) {
                RenderThemedText(
                    text = subtitle,
                    color = TokenColor.TextPrimary,
                    style = TextStyles.Body,
                    textAlign = TextAlign.Center
                )
            }

            // SpaceBetween pushes the tagline to the start and the rating group to the end.
            // Without a tagline, the single rating group sits at the start.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // The 12dp spacer is added only with a tagline, so no gap is left when the tagline
                // is absent.
                tagline?.let {
                    RenderThemedText(
                        text = tagline,
                        color = TokenColor.TextSecondary,
                        style = TextStyles.Caption
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }

                // The context is read here because remember's calculation lambda cannot read
                // composition locals.
                val context = LocalContext.current
                // The icon is recomputed only when advisory changes; context is not a key. The
                // result may be null when the provider has no icon.
                val ratingIcon = remember(advisory) {
                    ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                        .getRatingIconResource(context, advisory, true)
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The whole rating group is left out when rating is null, even if an icon
                    // would resolve.
                    if (rating != null) {
                        // The rating text still shows when no icon resource is found.
                        if (ratingIcon != null) {
                            Image(
                                painter = painterResource(ratingIcon),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }

                        RenderThemedText(
                            text = rating,
                            color = TokenColor.TextPrimary,
                            style = TextStyles.Label,
                            overflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

@Composable
@Preview(name = "Phone - Portrait")
fun GameMotionBillboardPreview() {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.White)
    ) {
        // The advisory uses the ACB board with blank fields, so the preview exercises the ACB
        // provider's icon lookup.
        val advisory = ContentAdvisory(
            "", "", "", "", emptyList(), "",
            AdvisoryBoard.ACB, "", "", "", "", "", null, 0f, 0f, "", ""
        )

        // The black background is set on the billboard's own modifier, inside the white preview
        // column.
        GameMotionBillboardPortrait(
            backgroundUrl = "",
            posterUrl = "",
            title = previewTitle,
            subtitle = previewDescription,
            autoPlay = true,
            advisory = advisory,
            rating = previewAdvisoryText,
            onClick = {},
            tagline = previewSubtitle,
            modifier = Modifier.background(Color.Black)
        )
    }
}
