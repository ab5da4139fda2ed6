/*
 * Renders a tappable profile entry from a stream of the current user profile: an avatar image
 * beside a column holding the profile name, a decorative icon and, when present, the handle. The
 * composable collects the StateFlow with lifecycle awareness, so each new profile that is emitted
 * recomposes the entry and rebuilds its spoken label. Null fields drop their pieces of the layout,
 * so a null profile shows neither a name nor a handle. Test tags on each piece let UI tests locate
 * them.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import app.config.SampleConfigFactory
import app.text.RenderThemedText
import typography.TextStyles
import app.ui.icon.ButtonLabelStyle
import icon.ThemedIcon

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Test tags attached through withTestTag to the row, avatar, name, icon and handle, in that order.
 */
private val rowTestTag = decodeString("")
private val avatarTestTag = decodeString("")
private val profileNameTestTag = decodeString("")
private val iconTestTag = decodeString("")
private val handleTestTag = decodeString("")

@Composable
fun ProfileIcon(
    flow: StateFlow<UserProfile?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so the UI keeps the last value it
    // received until the owner is started again.
    val state = flow.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    // Keyed on the profile value, so the formatted string is rebuilt only when a profile that is
    // not equal to the previous one arrives, not on every recomposition.
    val accessibilityLabel = remember(state.value) {
        val value = state.value

        val handle = value?.fullHandle
        // Any non-null handle, even a blank one, selects the formatter that takes both name and
        // handle; only a null handle falls back to the name-only formatter.
        if (handle != null) {
            context.getString(R.string.accessibility_select_profile_with_handle_formatter, state.value?.profileName, handle)
        } else {
            context.getString(R.string.accessibility_select_profile_formatter, state.value?.profileName)
        }
    }

    // Modifier order matters here: the label is applied outside the 16dp padding, while clickable
    // comes after it, so the tap area is the inner content and excludes the padding ring.
    Box (
        modifier = modifier
            .wrapContentSize()
            .semantics(false) {
                // The avatar and icon pass null descriptions, so this label is what describes the
                // entry as a whole.
                contentDescription = accessibilityLabel
            }
            .padding(16.dp)
            .clickable {
                onClick()
            }

    ) {
        Row (
            modifier = Modifier.withTestTag(rowTestTag),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A failed load draws nothing because errorContent is empty, which leaves the clipped
            // 36dp square blank; Crop fills the square and trims any overflow.
            AsyncImage(
                model = state.value?.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .align(Alignment.CenterVertically)
                    .withTestTag(avatarTestTag),
                errorContent = { _ -> },
                contentScale = ContentScale.Crop
            )


            BoxWithConstraints {
                // Half of the incoming maximum height; for example, a 200dp bound caps the text
                // column at 100dp, while an unbounded parent gives an infinite cap and so no
                // limit.
                val secondaryMenuMaxHeight: Dp = maxHeight * 0.5f

                Column (
                    modifier = Modifier
                        .heightIn(max = secondaryMenuMaxHeight)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The name row, and the icon inside it, appear only when profileName is
                    // non-null; long names wrap to two lines and then end in an ellipsis.
                    state.value?.profileName?.let {
                        Row (
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            RenderThemedText(
                                text = it,
                                modifier = Modifier.withTestTag(profileNameTestTag),
                                color = Token.Color.TextPrimary,
                                fontSize = 15.sp,
                                style = TextStyles.SectionTextStyle,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 2
                            )

                            ThemedIcon(
                                npIcon = HawkinsIcon.ProfileNameIcon,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.CenterVertically)
                                    .withTestTag(iconTestTag),
                                size = ButtonLabelStyle.Small,
                                color = Token.Color.IconPrimary
                            )
                        }
                    }


                    // Null or blank handles render nothing; a shown handle is held to one line
                    // with an ellipsis.
                    state.value?.fullHandle?.let { handle ->
                        if (handle.isNotBlank()) {
                            RenderThemedText(
                                text = handle,
                                modifier = Modifier.withTestTag(handleTestTag),
                                color = Token.Color.TextSecondary,
                                style = TextStyles.FontWeight2,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 1
                            )
                        }
                    }


                }
            }
        }
    }
}

@Preview
@Composable
fun ProfileIconPreview() {
    Box (modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
    ) {
        // The sample config builds a profile so the preview renders without live data; the black
        // background marks the component's bounds inside the white canvas.
        val flow = MutableStateFlow(UserProfileImpl(SampleConfigFactory.createSampleConfig()))
        ProfileIcon(
            flow = flow,
            modifier = Modifier.background(Color.Black),
            onClick = {}
        )
    }
}
