/*
 * Shows modal alert dialogs with a title, body text and one full-width OK button. errorDialog
 * turns an optional error code into a pair of string resources and hands the resolved text to
 * alertDialog. alertDialog lays out the Material 3 dialog with token colours. The dialog can only
 * be closed through the OK callback, so callers must stop showing it themselves in onOkClicked.
 */
package app.ui.friendstatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import app.button.ButtonType
import app.button.TextOnlyButton
import app.text.RenderPlainText
import typography.TextStyles
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R

/**
 * Back press, outside taps and onDismissRequest all do nothing, so the dialog stays on screen
 * until the caller stops composing it. The button label is the literal OK, not a string resource.
 */
@Composable
fun alertDialog(
    title: String,
    description: String,
    modifier: Modifier,
    onOkClicked: () -> Unit,
) {
    // wrapContentSize lets the dialog take its size from its content, while the title and body
    // fill that width and align to the start.
    AlertDialog(
        modifier = modifier.wrapContentSize(),
        containerColor = TokenColors.resolveComposeColor(Token.Color.n2_2.e),
        title = {
            RenderPlainText(
                text = title,
                color = TokenColors.resolveComposeColor(Token.Color.g2_2.e),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.TitleTextStyle,
                textAlign = TextAlign.Start,
            )
        },
        text = {
            RenderPlainText(
                text = description,
                color = TokenColors.resolveComposeColor(Token.Color.j2_2.e),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.BodyTextStyle2,
                textAlign = TextAlign.Start,
            )
        },
        onDismissRequest = {},
        confirmButton = {
            TextOnlyButton(
                type = ButtonType.Brand,
                text = "OK",
                onClick = onOkClicked,
                modifier = Modifier.fillMaxWidth(),
                theme = Theme.Light,
            )
        },
        properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
    )
}

/** Error dialog; error code -7 shows the no-network message, anything else the generic login failure. */
@Composable
fun errorDialog(onOkClicked: () -> Unit, modifier: Modifier = Modifier, errorCode: Int? = null) {
    // A null code takes the else branch, as any code other than -7 does. For example, errorCode =
    // 401 gives the unknown login failure title and message.
    val (titleRes, messageRes) = when (errorCode) {
        -7 -> Pair(R.string.error_no_network_title, R.string.error_no_network_message)
        else -> Pair(R.string.error_login_failure_unknown_title, R.string.error_login_failure_unknown_message)
    }
    // The resource ids are resolved to text here, during composition, so the strings follow the
    // current configuration.
    alertDialog(
        stringResource(titleRes),
        stringResource(messageRes),
        modifier,
        onOkClicked,
    )
}
