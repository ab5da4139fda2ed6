/*
 * Shows a horizontally scrolling row of game media images, sized from the screen width and the
 * game's orientation, and opens a full-screen pager of the same images when one is tapped.
 * MediaCarousel works out card width and height from the current configuration, snaps the row with
 * a fixed offset, and keeps a saved flag per card that decides whether ImageDialog is shown.
 * ImageDialog receives the whole list plus the tapped index, so it opens on that image, and
 * reports closing through onDismiss, which clears the flag. MediaCarouselPreview renders the
 * carousel with two sample items in portrait and landscape previews.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import app.button.ButtonType
import app.button.HawkinsButton
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors.tokenColor

/**
 * Sample image models used only by the preview; both are passed through unwrap before use.
 */
private val previewItemFirst: String = unwrap("")

private val previewItemSecond: String = unwrap("")

@Composable
fun MediaCarousel(
    orientation: GameOrientation,
    items: List<String>,
    modifier: Modifier = Modifier,
) {
    // Reading the configuration from the composition local means a rotation recomposes the
    // carousel with new sizes.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp

    // How many cards share the screen width, by device orientation and game orientation
    val itemsPerScreen = when (configuration.orientation) {
        // Fractional counts leave part of the next card visible at the edge of the screen.
        Configuration.ORIENTATION_PORTRAIT -> if (orientation == GameOrientation.PORTRAIT) 2.2f else 1.2f
        Configuration.ORIENTATION_LANDSCAPE -> if (orientation == GameOrientation.PORTRAIT) 4.6f else 2.6f
        else -> 2.2f
    }
    // Width-over-height ratio: 9:16 for portrait games and 16:9 for landscape ones, keyed only on
    // orientation because it does not depend on the screen.
    val aspectRatio = remember(orientation) {
        when (orientation) {
            GameOrientation.PORTRAIT -> 0.5625f
            GameOrientation.LANDSCAPE -> 1.7778f
        }
    }
    // Example: a 411dp-wide portrait phone with a portrait game gives 411 / 2.2 ≈ 186.8dp wide and
    // 186.8 / 0.5625 ≈ 332.1dp tall. An 891dp-wide landscape phone with a landscape game gives 891
    // / 2.6 ≈ 342.7dp wide and 342.7 / 1.7778 ≈ 192.8dp tall. The 12dp row padding is not
    // subtracted, so widths come from the full screen width.
    val ratioDp = screenWidthDp / itemsPerScreen
    val cardHeight = ratioDp / aspectRatio

    // This spacer, the row and the trailing spacer are emitted as siblings, so how they stack
    // depends on the caller's layout, such as the Column in the preview.
    Spacer(modifier = Modifier.height(8.dp))
    val state = rememberLazyListState()
    // Converted to pixels here because SnapPosition works in pixels.
    val snapOffset = with(LocalDensity.current) { 20.dp.toPx().toInt() }
    val snapLayoutInfoProvider = remember(state) {
        // The position ignores layout size, item size, padding and index and returns the same
        // offset, so after a fling the snapped card's start settles 20dp in from the row's start.
        SnapLayoutInfoProvider(state, object : SnapPosition { override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int) = snapOffset })
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        state = state,
        flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider),
    ) {
        itemsIndexed(items) { index, item ->
            val openImageDialog = rememberSaveable {
                mutableStateOf(value = false)
            }
            AsyncImage(
                model = item,
                contentDescription = null,
                modifier = Modifier
                    .width(ratioDp)
                    .height(cardHeight)
                    .aspectRatio(aspectRatio)
                    .clip(shape = RoundedCornerShape(6.dp))
                    .clickable {
                        openImageDialog.value = true
                    },
                placeholder = { }
            )
            Spacer(modifier = Modifier.size(8.dp))
            if (openImageDialog.value) {
                // The dialog gets the whole list and this card's index rather than a single image,
                // so the user can swipe to the other images from the one they tapped.
                ImageDialog(
                    onDismiss = { openImageDialog.value = false },
                    images = items,
                    initialIndex = index
                )
            }
        }
    }
    Spacer(modifier = Modifier.size(8.dp))
}

@Composable
fun ImageDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    images: List<String>,
    initialIndex: Int,
) {
    // Turning off the platform default width lets the content fill the screen; back press and the
    // close button both go through onDismiss, which in MediaCarousel resets the card's flag.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            usePlatformDefaultWidth = false,
        ),
        content = {
            ConstraintLayout(
                modifier
                    .fillMaxSize()
                    .background(tokenColor(ThemeCompositionLocal.current, Token.Color.DialogBackground))
            ) {
                // One reference pins the close button to the top-end corner; the other places the
                // pager in the space below it.
                val (constraint, carousel) = createRefs()
                HawkinsButton(
                    modifier = Modifier.constrainAs(ref = constraint) {
                        top.linkTo(anchor = parent.top, margin = 8.dp)
                        end.linkTo(anchor = parent.end, margin = 8.dp)
                    },
                    type = ButtonType.Secondary,
                    leadingIcon = HawkinsIcon.Close,
                    onClick = onDismiss,
                )

                // Starts scrolled to the tapped image; the initial index only applies when this
                // state is first created.
                val state = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
                LazyRow(
                    modifier = modifier.constrainAs(ref = carousel) {
                        top.linkTo(constraint.bottom)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        // Filling to constraints makes the row take exactly the area between the
                        // button's bottom and the parent's other edges.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    state = state,
                    flingBehavior = rememberSnapFlingBehavior(state),
                ) {
                    itemsIndexed(images) { _, item ->
                        AsyncImage(
                            model = item,
                            contentDescription = null,
                            modifier = Modifier.fillParentMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                            placeholder = { },
                        )
                    }
                }
            }
        }
    )
}

@Composable
@Preview(name = "Phone - Portrait")
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
fun MediaCarouselPreview() {
    // The gray backdrop and black row background make the carousel's bounds and its spacing
    // visible in the preview.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
    ) {
        MediaCarousel(
            modifier = Modifier
                .background(Color.Black),
            orientation = GameOrientation.LANDSCAPE,
            items = listOf(previewItemFirst, previewItemSecond),
        )
    }
}
