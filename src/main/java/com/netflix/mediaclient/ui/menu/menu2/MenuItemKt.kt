/*
 * Draws menu rows in Compose. A shared row shows an icon, a one-line label and an optional
 * trailing slot. Two more rows fill that slot, one with friend counts and one with achievement
 * progress. Each passes a lambda that MenuItem runs inside its Row, so weighted spacers in the
 * lambda can push content to the row's end. Count-driven friend elements appear and disappear with
 * the spring-based scale and fade transitions defined at the bottom.
 */
@file:JvmName("MenuItemKt")

package com.netflix.mediaclient.ui.menu.menu2

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import pinot.render.VerticalSpacer
import app.text.RenderThemedText as HawkinsText
import app.ui.theme2.TokenColors.tokenColor
import typography.TextStyles

const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS = ""
const val TEST_TAG_MENU_ITEM_FRIENDS = ""

@Composable
fun MenuItem(
    icon: HawkinsIcon,
    label: String,
    modifier: Modifier = Modifier,
    trailingItem: (@Composable RowScope.() -> Unit)? = null,
) {
    // Order matters: clipping before the background keeps the fill inside the 8dp rounded corners,
    // and padding after the background places the 12dp/16dp inset inside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(tokenColor(Token.Color.MenuItemBackground))
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .semantics {
                testTag = iG("")
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            icon = icon,
            contentDescription = null,
            style = ButtonLabelStyle.Standard,
            tint = Token.Color.MenuItemForeground,
        )
        // Puts a 12dp gap between the icon and the label.
        VerticalSpacer(12.dp, Modifier)
        // One line with an ellipsis keeps every row the same height, however long the label is.
        HawkinsText(
            text = label,
            color = Token.Color.MenuItemForeground,
            style = TextStyles.LabelTextStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            singleParagraphFallback = true,
        )
        // The lambda runs with this Row's RowScope as receiver, which is what lets callers use
        // Modifier.weight. With null, the row ends right after the label.
        trailingItem?.invoke(this)
    }
}

/**
 * The voice-chat count sits next to the label and the online count sits at the far end, split by a
 * weighted spacer. Each shows only while its count is above zero, so a count of zero or below
 * hides it with the exit animation.
 */
@Composable
fun MenuItemFriends(
    inVoiceChatCount: Int,
    onlineCount: Int,
    modifier: Modifier = Modifier,
) {
    MenuItem(
        icon = HawkinsIcon.Friends,
        label = iG(""),
        modifier = modifier.withTestTag(iG("")),
        trailingItem = {
            AnimatedVisibility(
                visible = inVoiceChatCount > 0,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                MenuStatusCounts(
                    count = inVoiceChatCount,
                    modifier = Modifier.padding(start = 12.dp),
                )
            }

            Spacer(Modifier.weight(1f))

            AnimatedVisibility(
                visible = onlineCount > 0,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                // The online number is turned into text and joined to a fixed suffix string.
                HawkinsText(
                    text = onlineCount.toString() + iG(""),
                    modifier = Modifier.padding(start = 12.dp),
                    style = TextStyles.BodyTextStyle,
                )
            }
        },
    )
}

/**
 * Nothing appears in the trailing slot when achievementCount is null or its total is not positive.
 * For example, unlocked 3 and total 10 gives a formatted count at the row's end.
 */
@Composable
fun MenuItemAchievements(
    modifier: Modifier = Modifier,
    achievementCount: AchievementCount?,
) {
    MenuItem(
        icon = HawkinsIcon.Achievements,
        label = iG(""),
        modifier = modifier.withTestTag(iG("")),
        trailingItem = {
            achievementCount
                ?.takeIf { it.total > 0 }
                ?.let { achievement ->
                    // The resource uses named MessageFormat arguments for the unlocked and total counts
                    val counts = MessageFormat.format(
                        stringResource(R.string.achievement_count_unlock_over_total),
                        mapOf(
                            iG("") to achievement.unlocked.toString(),
                            iG("") to achievement.total.toString(),
                        ),
                    )

                    // The weight pushes the count to the far end. The 12dp minimum width keeps a
                    // gap from the label even when the label takes almost all the width.
                    Spacer(Modifier.weight(1f).widthIn(min = 12.dp))

                    HawkinsText(
                        text = counts,
                        style = TextStyles.BodyTextStyle,
                        maxLines = 1,
                    )
                }
        },
    )
}

/**
 * A damping ratio of 0.2 is well below critical, so the scale overshoots and bounces before it
 * settles. Only the scale uses this spec, and the fades keep their default animation.
 */
private val spec = spring<Float>(dampingRatio = 0.2f, stiffness = 400f)
/**
 * Enter grows from 75% to full size while fading in from fully transparent.
 */
private val enterTransition: EnterTransition = scaleIn(
    initialScale = 0.75f,
    animationSpec = spec,
) + fadeIn(
    initialAlpha = 0f,
)
/**
 * Exit mirrors enter: it shrinks toward 75% with the same spring while fading out to fully
 * transparent.
 */
private val exitTransition: ExitTransition = scaleOut(
    targetScale = 0.75f,
    animationSpec = spec,
) + fadeOut(
    targetAlpha = 0f,
)
