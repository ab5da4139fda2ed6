/*
 * Shows a game's version details and esn from a MenuAboutGame in a collapsed or an expanded form.
 * The LiveData overload observes its source and hands the current value to the plain overload,
 * which draws nothing until a value exists. A long press on the collapsed two-line column calls
 * copyGameInfoToClipboard, which flips a remembered flag so the next composition shows all four
 * lines in a SelectionContainer, and puts those same four lines on the clipboard. Test tags and
 * other strings are top-level properties; most are lateinit and are set by initStrings when
 * stringsLoaded is initialized as the file class loads.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.ClipData
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import typography.TextStyles
import app.text.RenderThemedText

@Preview
@Composable
fun AboutGamePreview() {
    // Both previews push one fixed MenuAboutGame through the liveData builder, so the LiveData
    // overload and its observation path are exercised. The black background on AboutGame against
    // the white Box shows how much space it takes.
    val sdkVersion = BottomSheetBehaviorProperties.qvJ("")
    val gameBuildVersion = BottomSheetBehaviorProperties.qvJ("")
    val esn = BottomSheetBehaviorProperties.qvJ("")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        AboutGame(
            data = liveData {
                emit(
                    MenuAboutGame(
                        sdkVersion = sdkVersion,
                        gameVersion = sdkVersion,
                        gameBuildVersion = gameBuildVersion,
                        esn = esn,
                    )
                )
            },
            modifier = Modifier.background(Color.Black),
        )
    }
}

@Preview
@Composable
fun AboutGameLongPreview() {
    val sdkVersion = BottomSheetBehaviorProperties.qvJ("")
    val gameVersion = BottomSheetBehaviorProperties.qvJ("")
    val esn = BottomSheetBehaviorProperties.qvJ("")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        AboutGame(
            data = liveData {
                emit(
                    MenuAboutGame(
                        sdkVersion = sdkVersion,
                        gameVersion = gameVersion,
                        gameBuildVersion = gameVersion,
                        esn = esn,
                    )
                )
            },
            modifier = Modifier.background(Color.Black),
        )
    }
}

@Composable
fun AboutGame(
    data: LiveData<MenuAboutGame>,
    modifier: Modifier = Modifier,
) {
    // observeAsState starts from data.value, which is null until the liveData block emits, and it
    // recomposes on each new value.
    val game by data.observeAsState()
    AboutGame(game, modifier)
}

/**
 * combinedClickable is experimental foundation API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AboutGame(
    game: MenuAboutGame?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The flag is remembered ahead of the null check, so its slot and value persist through
    // compositions where game is null.
    val isDontLongClickState = remember { mutableStateOf(false) }
    // While game is null, for example before the first emission, the composable emits no UI at
    // all.
    if (game == null) return
    // The expanded branch has no click handler, so nothing here sets the flag back to false. The
    // expanded view stays until this remembered state is discarded.
    if (isDontLongClickState.value) {
        // After a long press the full details are shown as selectable text
        SelectionContainer(
            modifier = modifier,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .withTestTag(columnTag),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Expanded lines set no maxLines, so long values wrap. The sdk and app version
                    // lines use the same test tags as in the collapsed branch.
                    RenderThemedText(
                        text = context.getString(R.string.label_help_sdk_version, game.sdkVersion),
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag(sdkVersionTag),
                        color = Token.Color.Neutral.Default,
                        fontWeight = TextStyles.FontWeight2.Medium,
                    )
                    RenderThemedText(
                        text = context.getString(R.string.label_help_game_app_version, game.gameVersion),
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag(appVersionTag),
                        color = Token.Color.Neutral.Default,
                        fontWeight = TextStyles.FontWeight2.Medium,
                    )
                    RenderThemedText(
                        text = context.getString(R.string.label_help_game_build_version, game.gameBuildVersion),
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag(buildVersionTag),
                        color = Token.Color.Neutral.Default,
                        fontWeight = TextStyles.FontWeight2.Medium,
                    )
                    RenderThemedText(
                        text = context.getString(R.string.label_help_esn, game.esn),
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag(esnTag),
                        color = Token.Color.Neutral.Default,
                        fontWeight = TextStyles.FontWeight2.Medium,
                    )
                }
            }
        )
    } else {
        // The collapsed view shows only the sdk and game versions, one line each.
        // combinedClickable needs an onClick, so noOpAction fills it and only a long press does
        // anything.
        Column(
            modifier = modifier.combinedClickable(
                onLongClick = {
                    copyGameInfoToClipboard(context, game, clipboardManager, isDontLongClickState)
                },
                onClick = ::noOpAction,
            ).fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RenderThemedText(
                text = context.getString(R.string.label_help_sdk_version, game.sdkVersion),
                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag(sdkVersionTag),
                color = Token.Color.Neutral.Default,
                fontWeight = TextStyles.FontWeight2.Medium,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(4.dp))
            RenderThemedText(
                text = context.getString(R.string.label_help_game_app_version, game.gameVersion),
                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).withTestTag(appVersionTag),
                color = Token.Color.Neutral.Default,
                fontWeight = TextStyles.FontWeight2.Medium,
                maxLines = 1,
            )
        }
    }
}

private fun copyGameInfoToClipboard(
    context: Context,
    game: MenuAboutGame,
    clipboardManager: ClipboardManager,
    isDontLongClickState: MutableState<Boolean>,
) {
    // The toggle runs before the clipboard text is built. In the collapsed branch the flag is
    // false, so it becomes true and AboutGame recomposes into the expanded view.
    isDontLongClickState.value = !isDontLongClickState.value
    // Each resource string is formatted with its value, and the four results are joined by "\n"
    // with no trailing newline, which gives four lines in the same order as the expanded view.
    val clip = buildString {
        append(context.getString(R.string.label_help_sdk_version, game.sdkVersion))
        append("\n${context.getString(R.string.label_help_game_app_version, game.gameVersion)}")
        append("\n${context.getString(R.string.label_help_game_build_version, game.gameBuildVersion)}")
        append("\n${context.getString(R.string.label_help_esn, game.esn)}")
    }
    // The Compose ClipboardManager takes an AnnotatedString, so the plain text is wrapped with no
    // styles.
    val nfTextToClip = AnnotatedString(clip)
    clipboardManager.setText(nfTextToClip)
}

/**
 * Passed as a function reference to onClick so a tap is consumed without effect.
 */
private fun noOpAction() = Unit

@Composable
fun copyToClipboard(text: String) {
    val clipboard = LocalClipboardManager.current
    val clip = ClipData.newPlainText(clipLabel, text)
}

/**
 * With reinit true it first runs itself with false and then assigns all twelve properties again,
 * so each is set twice. With false, each is set once.
 */
fun initStrings(reinit: Boolean) {
    if (reinit) {
        initStrings(false)
    }
    stateArgName = BottomSheetBehaviorProperties.qvJ("")
    liveDataParamName = BottomSheetBehaviorProperties.qvJ("")
    contextArgName = BottomSheetBehaviorProperties.qvJ("")
    appVersionTag = BottomSheetBehaviorProperties.qvJ("")
    clipLabel = BottomSheetBehaviorProperties.qvJ("")
    stringResultName = BottomSheetBehaviorProperties.qvJ("")
    clipTextArgName = BottomSheetBehaviorProperties.qvJ("")
    dataArgName = BottomSheetBehaviorProperties.qvJ("")
    sdkVersionTag = BottomSheetBehaviorProperties.qvJ("")
    gameArgName = BottomSheetBehaviorProperties.qvJ("")
    textArgName = BottomSheetBehaviorProperties.qvJ("")
    managerArgName = BottomSheetBehaviorProperties.qvJ("")
}

/**
 * Every function here lives in the same file class, so calling any of them first runs that class's
 * initializers, including stringsLoaded. These lateinit properties are therefore set before they
 * are read. A read before that would throw UninitializedPropertyAccessException.
 */
lateinit var dataArgName: String

lateinit var gameArgName: String

lateinit var liveDataParamName: String

lateinit var contextArgName: String

lateinit var managerArgName: String

lateinit var stateArgName: String

lateinit var stringResultName: String

lateinit var clipTextArgName: String

lateinit var sdkVersionTag: String

lateinit var appVersionTag: String

lateinit var clipLabel: String

lateinit var textArgName: String

/**
 * These three are set directly in their initializers, not by initStrings, so calling initStrings
 * again leaves them unchanged.
 */
private val buildVersionTag = BottomSheetBehaviorProperties.qvJ("")

private val columnTag = BottomSheetBehaviorProperties.qvJ("")

private val esnTag = BottomSheetBehaviorProperties.qvJ("")

// Fills the strings above when the file class is loaded
private val stringsLoaded = initStrings(false)
