/*
 * Wraps content in a Material 3 theme built from design tokens. The dark flag picks the token
 * theme, which is then used to resolve every scheme colour and the ripple colour, while text
 * styles are mapped onto Typography slots. Inside the theme, the ripple configuration and the
 * chosen theme are provided as composition locals, and content is called with that same theme.
 */
package app.ui.theme

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import app.ui.theme2.toTextStyle
import typography.TextStyles
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun ThemedContent(
    darkTheme: Boolean = true, content: @Composable (theme: Theme) -> Unit
) {
    // Defaults to dark; this one Theme value drives the colours, the ripple and the provided
    // local.
    val theme = if (darkTheme) Theme.Dark else Theme.Light
    // darkColorScheme is the base for both flag values, so slots not set here keep Material's dark
    // defaults. primary and surface share one token, as do onPrimary and onSurface. All fifteen
    // Typography slots are set, and several share a style, e.g. titleSmall and titleMedium both
    // use TitleMedium.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = TokenColors.resolveComposeColor(token = Token.Color.k3_2, uiTheme = theme),
            onPrimary = TokenColors.resolveComposeColor(
                token = Token.Color.g2_2,
                uiTheme = theme
            ),
            secondary = TokenColors.resolveComposeColor(token = Token.Color.n3_2, uiTheme = theme),
            onSecondary = TokenColors.resolveComposeColor(
                token = Token.Color.h2_2,
                uiTheme = theme
            ),
            surface = TokenColors.resolveComposeColor(
                token = Token.Color.k3_2,
                uiTheme = theme
            ),
            onSurface = TokenColors.resolveComposeColor(
                token = Token.Color.g2_2,
                uiTheme = theme
            )
        ),
        typography = Typography(
            displayLarge = TextStyles.DisplayLarge.toTextStyle(),
            displayMedium = TextStyles.DisplayMedium.toTextStyle(),
            bodyLarge = TextStyles.BodyLarge.toTextStyle(),
            bodyMedium = TextStyles.BodyMedium.toTextStyle(),
            titleSmall = TextStyles.TitleMedium.toTextStyle(),
            titleMedium = TextStyles.TitleMedium.toTextStyle(),
            titleLarge = TextStyles.TitleLarge.toTextStyle(),
            headlineSmall = TextStyles.HeadlineMedium.toTextStyle(),
            headlineLarge = TextStyles.HeadlineLarge.toTextStyle(),
            headlineMedium = TextStyles.HeadlineMedium.toTextStyle(),
            labelLarge = TextStyles.TitleStyle.toTextStyle(),
            bodySmall = TextStyles.BodySmall.toTextStyle(),
            labelSmall = TextStyles.GenreStyle.toTextStyle(),
            labelMedium = TextStyles.GenreStyle.toTextStyle(),
            displaySmall = TextStyles.DisplayMedium.toTextStyle()
        ),
    ) {
        // LocalTheme lets token lookups further down resolve against the same theme; content also
        // receives it as a parameter.
        CompositionLocalProvider(
            LocalRippleConfiguration provides ThemedRippleTheme(Token.Color.h1_2, theme).configuration(),
            ThemeCompositionLocal.LocalTheme provides theme,
            content = {
                content(theme)
            }
        )
    }
}
