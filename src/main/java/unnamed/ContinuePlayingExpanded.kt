/*
 * Builds an expanded Compose panel that shows a game's icon and name above a column of action
 * buttons picked from a list of menu buttons. ContinuePlayingExpanded turns the achievement
 * LiveData into two nullable strings, a visible count and an accessibility description. It then
 * walks the buttons in order, emitting primary buttons for two action types and handing
 * achievement actions to AchievementsButton. Every click, and the first showing of each primary
 * button, is reported through the one event handler. WrapContentWidthText sizes the game name to
 * its widest wrapped line by composing the text twice, once to measure it and once to place it.
 */
package unnamed

import android.icu.text.MessageFormat
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import buttons.ActionButton
import app.button.ButtonSize
import app.button.ButtonType
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.getGameIconRes
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import gamemenu.GameMenuButton
import kotlin.math.ceil
import text.LocalTextStyleToken
import text.TokenText
import app.ui.theme2.ThemeCompositionLocal.LocalTheme
import app.ui.theme2.TokenColors.resolveColor
import app.ui.theme2.TokenColors.tokenColor
import typography.TextStyleToken

/**
 * Buttons are emitted in the order of the list, and an action type that no branch matches produces
 * nothing. An achievements button appears only when showAchievements is true. All events go to
 * callbacks, and this composable keeps no state of its own apart from the derived strings.
 */
@Composable
fun ContinuePlayingExpanded(
    gameName: String,
    playButtonLabelRes: Int,
    showAchievements: Boolean,
    buttons: List<GameMenuButton>,
    achievementCount: LiveData<AchievementCount>,
    callbacks: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // With no keys, remember looks up the icon resource once and keeps it for as long as this
    // composable stays in composition.
    val gameIconRes = remember { getGameIconRes(context) }

    // A count without any achievements is treated as absent
    val achievement by achievementCount.distinctUntilChanged()
        .map { count -> if (count.total <= 0) null else count }
        .observeAsState()

    // Because remember is keyed on achievement, the formatter is rebuilt whenever the observed
    // count changes. The string stays null while the LiveData has no value or the total is zero or
    // less. For example, unlocked 3 and total 10 are passed as the named ICU arguments "unlocked"
    // and "total" into the resource pattern.
    val unlockedOverTotal by remember(achievement) {
        derivedStateOf {
            achievement?.let { count ->
                MessageFormat.format(
                    context.getString(R.string.achievement_count_unlock_over_total),
                    mapOf("unlocked" to count.unlocked, "total" to count.total),
                )
            }
        }
    }
    // This uses the same arguments with the accessibility pattern, and AchievementsButton uses the
    // result as the button's content description.
    val achievementContentDescription by remember(achievement) {
        derivedStateOf {
            achievement?.let { count ->
                MessageFormat.format(
                    context.getString(R.string.achievement_count_label_with_count_a11y),
                    mapOf("unlocked" to count.unlocked, "total" to count.total),
                )
            }
        }
    }

    // The outer Box spans the full width, while the Column inside adds 28dp side and 44dp top and
    // bottom padding around the content.
    Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier
                .padding(horizontal = 28.dp, vertical = 44.dp)
                .wrapContentHeight()
                .withTestTag("ContinuePlayingExpanded"),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
            ) {
                // A classic ImageView is hosted here. The factory sets the image when the view is
                // created, and update sets it again on each recomposition, so both paths show the
                // same remembered resource.
                AndroidView(
                    factory = { viewContext ->
                        ImageView(viewContext).apply { setImageResource(gameIconRes) }
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(60.dp)
                        .aspectRatio(1.0f)
                        .align(Alignment.CenterVertically)
                        .withTestTag("ContinuePlayingExpanded_game_icon"),
                    update = { imageView -> imageView.setImageResource(gameIconRes) },
                )
                // Without the measured width, a name that wraps onto two lines would stretch to
                // the full row width. Measuring keeps the name only as wide as its longer line, so
                // the icon and name stay centred as a pair.
                WrapContentWidthText(
                    gameName,
                    tokenColor(Token.Color.TextColor.Default),
                    Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                        .withTestTag("ContinuePlayingExpanded_game_name"),
                    TextStyleToken.Title.Default,
                    maxLines = 2,
                )
            }

            // The branch is chosen by comparing the action's type name as a plain string. A list
            // with duplicate actions therefore renders duplicate buttons.
            for (button in buttons) {
                when (button.action.typeName()) {
                    "PinotStartGameAction" -> {
                        // Keyed on Unit, the effect runs once when this branch enters composition,
                        // not on every recomposition. If the button leaves composition and comes
                        // back, the shown event is sent again.
                        LaunchedEffect(Unit) {
                            callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.PlayGameButtonShown)
                        }
                        // A null label falls back to the caller's string resource, and a click
                        // sends OpenContinueToPlay(true).
                        ActionButton(
                            ButtonType.Primary,
                            button.label ?: stringResource(playButtonLabelRes),
                            {
                                callbacks.handleEvent(
                                    DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)
                                )
                            },
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .withTestTag("ContinuePlayingExpanded_play_game_button"),
                            size = ButtonSize.Large,
                        )
                    }

                    "PinotResumeGameAction" -> {
                        // This is the same as the branch above except for the shown event and the
                        // test tag. The click event is identical.
                        LaunchedEffect(Unit) {
                            callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.ResumeGameButtonShown)
                        }
                        ActionButton(
                            ButtonType.Primary,
                            button.label ?: stringResource(playButtonLabelRes),
                            {
                                callbacks.handleEvent(
                                    DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)
                                )
                            },
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .withTestTag("ContinuePlayingExpanded_resume_game_button"),
                            size = ButtonSize.Large,
                        )
                    }

                    "PinotNavigateToAchievementsAction" -> {
                        // When the flag is false, this branch emits nothing, even though the list
                        // contains the action.
                        if (showAchievements) {
                            AchievementsButton(
                                unlockedOverTotal,
                                achievementContentDescription,
                                button,
                                callbacks,
                                Modifier.fillMaxWidth(),
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Text that is first measured to find its widest line and then laid out with exactly that width,
 * so that wrapped text does not take up the full available width.
 */
@Composable
fun WrapContentWidthText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyleToken = LocalTextStyleToken.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // SubcomposeLayout lets the same text be composed and measured twice within one measure pass.
    // Each slot has its own key, so the two compositions do not share state.
    SubcomposeLayout(modifier) { constraints ->
        val textContent: @Composable ((TextLayoutResult) -> Unit) -> Unit = { layoutCallback ->
            TokenText(
                text,
                color,
                style = style,
                fontSize = fontSize,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                minLines = minLines,
                maxLines = maxLines,
                onTextLayout = layoutCallback,
            )
        }

        // This variable is assigned only from inside the layout callback below, during measurement
        // of the first slot.
        var contentWidth: Int? = null
        subcompose("measureView") {
            // The width of each line is right edge minus left edge, rounded up, and the widest
            // line is kept. For example, lines of 120.3 and 98.7 pixels give 121 and 99, so the
            // width is 121. Text with no lines gives 0.
            textContent { layoutResult ->
                contentWidth = (0 until layoutResult.lineCount).maxOfOrNull { line ->
                    ceil(layoutResult.getLineRight(line) - layoutResult.getLineLeft(line)).toInt()
                } ?: 0
            }
        }[0].measure(constraints)
        // The non-null assertion depends on the measurement above having run the layout callback,
        // which assigns contentWidth.
        val width = contentWidth!!

        // The second slot is measured at exactly the computed width, so its wrapped lines match
        // the first pass. The caller's onTextLayout receives only this final layout, not the
        // measuring one.
        val placeable = subcompose("content") {
            textContent(onTextLayout)
        }[0].measure(constraints.copy(minWidth = width, maxWidth = width))

        // The reported width is the measured line width rather than the incoming maximum, which is
        // what lets the surrounding Row centre the text.
        layout(width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Shows a plain secondary button with its label when there is no count. When there is a count, it
 * stacks a blank button under a row that holds the label at the start and the count at the end.
 * Clicks on either form send OpenAchievements. In the count form, the caller's description becomes
 * the button's content description, with an empty string used when it is null.
 */
@Composable
fun AchievementsButton(
    unlockedOverTotal: String?,
    countContentDescription: String?,
    button: GameMenuButton,
    callbacks: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier,
) {
    // A null count means the LiveData has no value yet or its total is zero or less.
    if (unlockedOverTotal == null) {
        ActionButton(
            ButtonType.Secondary,
            button.label ?: stringResource(R.string.g2g_discovery_achievements_button),
            { callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements) },
            modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .withTestTag("ContinuePlayingExpanded_achievements_button"),
            size = ButtonSize.Large,
        )
    } else {
        // The Box stacks its children, so the Row is drawn over the button and does not push it
        // down.
        Box {
            // The button itself shows no text; label and count are drawn on top of it
            ActionButton(
                ButtonType.Secondary,
                " ",
                { callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements) },
                modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics { contentDescription = countContentDescription ?: "" }
                    .align(Alignment.Center)
                    .withTestTag("ContinuePlayingExpanded_achievements_button"),
                size = ButtonSize.Large,
            )
            // The Row's 8dp top padding matches the button's top padding, which keeps the text
            // centred on the button surface and not on the gap above it. matchParentSize makes the
            // Row exactly as large as the Box that the button defines.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 12.dp)
                    .matchParentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label and the count share one style and one colour token.
                val labelStyle = TextStyleToken.Label.Default
                val textColor = Token.Color.TextColor.Default
                TokenText(
                    button.label ?: stringResource(R.string.g2g_discovery_achievements_button),
                    tokenColor(textColor),
                    Modifier.withTestTag("ContinuePlayingExpanded_achievements_button_label"),
                    labelStyle,
                    textAlign = TextAlign.Start,
                )
                // SpaceBetween pushes the count to the far end of the row, opposite the label.
                TokenText(
                    unlockedOverTotal,
                    resolveColor(LocalTheme.current, textColor),
                    Modifier.withTestTag("ContinuePlayingExpanded_achievements_button_count"),
                    labelStyle,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
