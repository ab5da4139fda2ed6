/*
 * Renders a game's list of modes as one localized label line, joining the entries with a separator
 * from resources and passing the result into the modes string template as a named literal
 * parameter. A preview composable shows the label with two sample entries in portrait and
 * landscape phone configurations.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R

import strings.StringParams
import app.text.RenderPlainText
import app.ui.theme2.TokenColors.resolveComposeColor
import typography.TextStyles

private val secondModeLabel = decodeString("")
private val firstModeLabel = decodeString("")
/**
 * Name of the template parameter under which the joined mode list is passed to StringParams.
 */
private val modesKey = decodeString("")

/**
 * Shows the game's modes as a single label, or nothing when [modes] is null.
 * @param modes The list of modes to show.
 */
@Composable
fun Modes(
    modes: List<String>?,
    modifier: Modifier = Modifier
) {
    // A null list emits nothing, spacers included; an empty list still renders, with an empty
    // joined value.
    if (modes != null) {
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            RenderPlainText(
                text =
                StringParams
                    .of(stringResource(R.string.modes))
                    .apply {
                        // The entries are joined in list order, so with a separator S the list [a,
                        // b] becomes aSb before substitution.
                        addLiteralParameter(
                            paramName = modesKey,
                            value = modes.joinToString(separator = stringResource(R.string.gdp_multiple_values_separator))
                        )
                    }
                    .invoke(),
                color = Token.Color.LabelText.value.resolveComposeColor(),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.FontWeight2.Regular
            )
        }

        // This spacer has a width but no height, so it adds horizontal space only.
        Spacer(Modifier.width(8.dp))
    }
}

@Preview(name = "Phone - Portrait")
@Preview(
    name = "Phone - Landscape",
    device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420"
)
@Composable
fun ModesPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The black background on the component marks its area against the white preview column.
        Modes(
            modes = listOf(firstModeLabel, secondModeLabel),
            modifier = Modifier.background(Color.Black)
        )
    }
}
