/*
 * Renders a rounded card for a user profile: an avatar, a text column and a trailing chevron, with
 * one accessibility description set on the whole row. ProfileCard fills the column with three
 * composables in order: ProfileNameText, ProfileHandleText and HandleOnlineVisibility. Each of
 * these renders nothing when its input is missing, so the column shrinks to fit what is present.
 * getMockUserProfile builds a UserProfileImpl from the private values at the bottom of the file,
 * and the status labels come from OnlineVisibilityStrings.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.graphql.adapters2.ProfileFields
import app.ui.icon.ButtonLabelStyle
import icon.IconView
import pinot.render.VerticalSpacer
import text.RenderMarkdown
import app.text.RenderThemedText
import typography.TextStyles
import app.ui.theme2.TokenColors

const val TEST_TAG_MENU_2_SCREEN_PROFILE_CARD: String = ""

const val TEST_TAG_MENU_2_SCREEN_PROFILE_NAME: String = ""

@Composable
fun ProfileCard(
    profile: UserProfile?,
    onlineVisibility: OnlineVisibilitySettingWrapper?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The description is keyed only on profile, so it is rebuilt only when a different profile
    // instance arrives. The handle formatter is chosen when both profile and fullHandle are
    // non-null, so a blank but non-null handle still takes that branch. The other formatter
    // receives profileName, which is null when profile is null.
    val contentDescription = remember(profile) {
        val handle = profile?.fullHandle
        if (profile != null && handle != null) {
            context.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile.profileName,
                handle,
            )
        } else {
            context.getString(
                R.string.accessibility_select_profile_formatter,
                profile?.profileName,
            )
        }
    }
    // Modifier order matters here. Clipping comes before background so the card colour is painted
    // with 8dp rounded corners. Padding comes after background so the 10dp inset is inside the
    // coloured area.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .withTestTag(
                cardBackgroundTag,
            ).background(TokenColors.resolveComposeColor(Token.Color.BackgroundCard))
            .padding(10.dp)
            .semantics {
                this.contentDescription = contentDescription
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image has no description of its own because the row's semantics already describe the
        // card. A 70dp size with a 1:1 aspect ratio and Crop fills a square, whatever the source
        // image's proportions.
        AsyncImage(
            model = profile?.avatarUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .size(70.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .align(Alignment.CenterVertically),
            placeholder = {},
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the column all the width left after the avatar and chevron, which pins
        // the chevron to the end. animateContentSize smooths height changes when the visibility
        // row appears or disappears.
        Column(
            modifier = Modifier
                .weight(1f)
                .animateContentSize()
                .padding(horizontal = 14.dp),
        ) {
            ProfileNameText(profile = profile)
            ProfileHandleText(profile = profile)
            HandleOnlineVisibility(onlineVisibility)
        }
        IconView(
            icon = HawkinsIcon.ChevronRight,
            contentDescription = null,
            modifier =
                Modifier
                    .padding(8.dp)
                    .align(alignment = Alignment.CenterVertically),
            size = ButtonLabelStyle.Small,
            color = Token.Color.IconSecondary,
        )
    }
}

@Composable
fun ProfileHandleText(profile: UserProfile?) {
    // Null and blank handles are treated alike. The row is skipped for either, so no icon is shown
    // without text.
    val fullHandle = profile?.fullHandle
    val handle = if (fullHandle.isNullOrBlank()) null else fullHandle
    if (handle != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // One colour token is shared by the handle icon and its text so the two match.
            val color = Token.Color.TextSecondary
            IconView(
                icon = HawkinsIcon.Handle,
                contentDescription = "",
                modifier = Modifier,
                color = color,
            )
            VerticalSpacer(4, Modifier)
            RenderThemedText(
                text = handle,
                style = TextStyles.FontWeight2,
                color = color,
                ellipsis = true,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun ProfileNameText(profile: UserProfile?) {
    // Only a null name skips the row. An empty name still composes it. Long names wrap to at most
    // two lines, then end in an ellipsis.
    val profileName = profile?.profileName
    if (profileName != null) {
        Row {
            RenderThemedText(
                text = profileName,
                modifier = Modifier.withTestTag(nameTextTag),
                style = TextStyles.SectionTextStyle,
                color = Token.Color.TextPrimary,
                ellipsis = true,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                lineHeight = 15.sp,
            )
        }
    }
}

/**
 * ProfileFields takes positional arguments. The first three are the private name, email and avatar
 * values, and the remaining eight are null. profileGuid is not one of these arguments, so it is
 * assigned on the instance after construction.
 */
fun getMockUserProfile(): UserProfileImpl {
    val userProfileImpl =
        UserProfileImpl(
            ProfileFields(
                mockProfileName,
                mockEmail,
                mockAvatarUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            ),
        )
    userProfileImpl.profileGuid = mockGuid
    return userProfileImpl
}

@Composable
fun HandleOnlineVisibility(visibility: OnlineVisibilitySettingWrapper?) {
    // The block is visible whenever visibility is non-null. It enters by scaling up from 75% while
    // fading in, and exits by scaling down to 75% while fading out.
    AnimatedVisibility(
        visible = visibility != null,
        enter =
            scaleIn(initialScale = 0.75f)
                .plus(fadeIn()),
        exit = scaleOut(targetScale = 0.75f).plus(fadeOut()),
    ) {
        // Online is matched by equality. Offline is matched with an is check, which smart-casts
        // visibility so lastSeen can be read. The else branch covers null and any other wrapper
        // value, and draws nothing.
        when (visibility) {
            OnlineVisibilitySettingWrapper.Online -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Circle and Ring are both 10dp in the same Box, so they are concentric. Ring
                    // is drawn second, which puts its 2dp outline on top of the filled dot.
                    Box {
                        Circle(
                            color = TokenColors.resolveComposeColor(Token.Color.StatusOnline),
                            modifier = Modifier.size(10.dp).align(Alignment.Center),
                        )
                        Ring(
                            color = TokenColors.resolveComposeColor(Token.Color.StatusRing),
                            thickness = 2.dp,
                            modifier = Modifier.size(10.dp),
                        )
                    }
                    VerticalSpacer(4, Modifier)
                    RenderMarkdown(
                        text = OnlineVisibilityStrings.onlineLabel,
                        style = TextStyles.BodyTextStyle,
                        color = Token.Color.TextOnline,
                        maxLines = 1,
                    )
                }
            }

            is OnlineVisibilitySettingWrapper.Offline -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Circle(
                        color = TokenColors.resolveComposeColor(Token.Color.StatusOffline),
                        modifier = Modifier.size(10.dp),
                    )
                    VerticalSpacer(4, Modifier)

                    // With a non-null lastSeen, the text is handlePrefix followed by lastSeen. For
                    // example, a lastSeen of "x" gives handlePrefix + "x". When lastSeen is null,
                    // fallbackLabel is shown instead.
                    RenderThemedText(
                        text = visibility.lastSeen?.let { OnlineVisibilityStrings.handlePrefix + it }
                            ?: OnlineVisibilityStrings.fallbackLabel,
                        style = TextStyles.BodyTextStyle,
                        color = Token.Color.TextSecondary,
                        maxLines = 1,
                    )
                }
            }

            else -> {}
        }
    }
}

// String values are stored encoded and decoded once at load time.
private object OnlineVisibilityStrings {
    /**
     * Kotlin initialises the object's properties together on first access to any of them, so all
     * three are decoded at the first Online or Offline render.
     */
    val handlePrefix: String = decodeString("")
    val fallbackLabel: String = decodeString("")
    val onlineLabel: String = decodeString("")
}

/**
 * This value and the top-level private values below it are initialised when the file's class
 * loads. The first four feed getMockUserProfile. nameTextTag and cardBackgroundTag are the tags
 * applied in ProfileNameText and ProfileCard.
 */
private val mockGuid: String = decodeString("")

private val mockProfileName: String = decodeString("")

private val mockEmail: String = decodeString("")

private val nameTextTag: String = decodeString("")

private val cardBackgroundTag: String = decodeString("")

private val mockAvatarUrl: String = decodeString("")
