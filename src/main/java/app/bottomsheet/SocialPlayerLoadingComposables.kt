package app.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonType
import button.renderButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import defaults.defaultErrorContent
import defaults.defaultIdleContent
import defaults.defaultLoadingContent
import header.SheetTitle
import header.TitleAlignment
import loading.LoadingFailure
import loading.IdleState
import loading.LoadingResult
import loading.LoadingState
import loading.SuccessState
import app.text.RenderThemedText as ThemedText
import typography.TextStyles

/**
 * Used for the gaps between buttons and around the heading text.
 */
val smallSpacing = 8.dp

/**
 * Used as the top gap of side-by-side actions and to fill the close button's slot when there is
 * none.
 */
val largeSpacing = 32.dp

/**
 * This composable is the content of the social player bottom sheet. It shows the header and
 * determines which content composable to show based on the SocialPlayerLoadingResult.
 *
 * @param socialPlayerLoadingResult The socialPlayerLoadingResult
 * @param socialsHeader Heading text and its alignment, or null to show no heading
 * @param bottomSheetActions: Instance of [BottomSheetActions], shown below the content when not null
 * @param onCloseClick: Close Button click event onClick callback, no Close Button when null
 * @param closeButtonEnabled: Handles the Enabled status of the Close Button
 * @param successContent: The composable to show for the success state
 * @param loadingContent: The composable to show for the loading state
 * @param idleContent: The composable to show for the idle state
 * @param errorContent: The composable to show for the error state
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun socialPlayerLoadingContent(
    socialPlayerLoadingResult: LoadingResult,
    modifier: Modifier = Modifier,
    socialsHeader: SheetTitle? = null,
    bottomSheetActions: BottomSheetActions? = null,
    onCloseClick: (() -> Unit)? = null,
    closeButtonEnabled: Boolean = true,
    successContent: @Composable AnimatedContentScope.(SuccessState) -> Unit,
    loadingContent: @Composable AnimatedContentScope.() -> Unit = defaultLoadingContent,
    idleContent: @Composable AnimatedContentScope.() -> Unit = defaultIdleContent,
    errorContent: @Composable AnimatedContentScope.() -> Unit = defaultErrorContent,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth().padding(16.dp),
    ) {
        // The header sits outside the scrolling area, so the close button stays reachable at any
        // scroll position.
        socialsBottomSheetHeader(
            socialsHeader = socialsHeader,
            onCloseClick = onCloseClick,
            closeButtonEnabled = closeButtonEnabled,
        )
        // The weight gives this column a bounded share of the height left after the header and
        // actions. Long content then scrolls here while the header and buttons stay on screen.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .verticalScroll(rememberScrollState())
                    .weight(DEFAULT_WEIGHT),
        ) {
            // The incoming content fades in for 220 ms after a 90 ms delay, which is exactly as
            // long as the outgoing fade-out, so the two never overlap: 310 ms per switch. Success,
            // loading and idle are keyed by class, so new data in a SuccessState updates in place
            // without a fade. Errors are keyed by error code, so only an error with a different code
            // animates.
            AnimatedContent(
                targetState = socialPlayerLoadingResult,
                label = "content",
                transitionSpec = {
                    fadeIn(
                        animationSpec =
                            tween(
                                durationMillis = 220,
                                delayMillis = 90,
                            ),
                    ) togetherWith
                        fadeOut(
                            animationSpec =
                                tween(
                                    durationMillis = 90,
                                ),
                        ) using SizeTransform(clip = false)
                },
                contentKey = {
                    when (it) {
                        is SuccessState,
                        LoadingState,
                        IdleState,
                        -> it::class.java
                        is LoadingFailure -> it.error.code
                    }
                },
            ) { targetState ->
                when (targetState) {
                    is SuccessState -> {
                        // Only success content gets the state instance. The other three slots take
                        // no argument and draw the same for any instance of their state.
                        successContent(targetState)
                    }

                    LoadingState -> {
                        loadingContent()
                    }

                    IdleState -> {
                        idleContent()
                    }

                    is LoadingFailure -> {
                        errorContent()
                    }
                }
            }
        }
        // The actions fade in when bottomSheetActions goes from null to non-null. While it is
        // null, the let below draws nothing.
        AnimatedVisibility(
            visible = bottomSheetActions != null,
            enter = fadeIn(),
        ) {
            bottomSheetActions?.let {
                // The primary button, the secondary button and the layout direction, read by
                // name.
                val (primaryButton, secondaryButton, layoutDirection) = Triple(it.primary, it.secondary, it.layoutDirection)
                when (layoutDirection) {
                    BottomSheetActions.LayoutDirection.Vertical -> {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            modifier =
                                Modifier
                                    .weight(DEFAULT_WEIGHT)
                                    .padding(top = smallSpacing)
                                    .align(Alignment.CenterHorizontally),
                        ) {
                            // When stacked, the primary button comes first. Either button may be
                            // null and is then skipped.
                            primaryButton?.let {
                                renderButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = it.text,
                                    size = it.size,
                                    style = it.style,
                                    onClick = it.onClick,
                                    contentDescription = it.contentDescription,
                                )
                            }
                            // The spacer belongs to the secondary button, so a lone primary button
                            // leaves no trailing gap.
                            secondaryButton?.let {
                                Spacer(modifier = Modifier.size(smallSpacing))
                                renderButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = it.text,
                                    size = it.size,
                                    style = it.style,
                                    onClick = it.onClick,
                                    contentDescription = it.contentDescription,
                                )
                            }
                        }
                    }

                    // The side-by-side layout takes a larger top gap (32 dp) than the stacked one
                    // (8 dp).
                    BottomSheetActions.LayoutDirection.Horizontal -> {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            modifier =
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = largeSpacing),
                        ) {
                            // Side by side, the secondary button comes first and the primary last.
                            // Equal weights split the width evenly when both are present.
                            secondaryButton?.let {
                                renderButton(
                                    modifier = Modifier.weight(DEFAULT_WEIGHT),
                                    text = it.text,
                                    size = it.size,
                                    style = it.style,
                                    onClick = it.onClick,
                                    contentDescription = it.contentDescription,
                                )
                                // The gap follows the secondary button, so a lone primary button
                                // gets no leading gap.
                                Spacer(modifier = Modifier.size(8.dp))
                            }
                            primaryButton?.let {
                                renderButton(
                                    modifier = Modifier.weight(DEFAULT_WEIGHT),
                                    text = it.text,
                                    size = it.size,
                                    style = it.style,
                                    onClick = it.onClick,
                                    contentDescription = it.contentDescription,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the header of the bottom sheet including the Socials Logo and Close button
 *
 * @param socialsHeader Heading text and its alignment, or null to show no heading
 * @param onCloseClick: Close Button click event onClick callback, no Close Button when null
 * @param closeButtonEnabled: Handles the Enabled status of the Close Button
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun socialsBottomSheetHeader(
    socialsHeader: SheetTitle?,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)?,
    closeButtonEnabled: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Logo
        Image(
            modifier =
                Modifier
                    .padding(4.dp)
                    .size(28.dp),
            painter = painterResource(id = R.drawable.netflix_logo),
            contentScale = ContentScale.Fit,
            contentDescription = null,
        )

        // Heading Text
        if (socialsHeader != null) {
            // Marked as a heading for accessibility services. Long titles wrap to at most 3 lines
            // rather than pushing the close button out.
            ThemedText(
                text = socialsHeader.text,
                modifier =
                    Modifier
                        .semantics { heading() }
                        .weight(DEFAULT_WEIGHT)
                        .padding(horizontal = smallSpacing)
                        .testTag("test_tag_socials_bottom_sheet_header"),
                color = Token.Color.j3_2.e,
                style = TextStyles.Header.title,
                textAlign =
                    when (socialsHeader.alignment) {
                        TitleAlignment.Center -> TextAlign.Center
                        TitleAlignment.Start -> TextAlign.Start
                    },
                maxLines = 3,
            )
        } else {
            // Horizontal spacer to take the horizontal space if the socialsHeader is null
            Spacer(modifier = Modifier.weight(DEFAULT_WEIGHT))
        }

        // Close button
        onCloseClick?.let {
            // The button is only built when a callback exists, so enabled = false still shows it
            // but blocks clicks.
            renderButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                icon = HawkinsIcon.d0_2.h,
                size = ButtonSize.Small,
                style = ButtonType.Tertiary,
                contentDescription = stringResource(id = R.string.accessibility_close_button_description),
                onClick = onCloseClick,
                enabled = closeButtonEnabled,
            )
        } ?: run {
            // A 32 dp spacer keeps the heading's end edge in roughly the same place when there is
            // no close button.
            Spacer(modifier = Modifier.width(largeSpacing))
        }
    }
}

/**
 * Every weighted child uses the same weight, so siblings split their free space equally.
 */
private const val DEFAULT_WEIGHT = 1f
