/*
 * Holds the theme in a static composition local, read via current or the LocalTokenTheme alias.
 */
package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.hawkins.consumer.tokens.Theme

/**
 * The theme the tokens resolve for; ThemedContent provides it, dark where none is provided.
 */
object ThemeCompositionLocal {
    /**
     * Static: changing the provided theme recomposes everything under the provider, not just the
     * readers.
     */
    val LocalTheme = staticCompositionLocalOf { Theme.Dark }

    val current: Theme
        @Composable @ReadOnlyComposable get() = LocalTheme.current
}

val LocalTokenTheme get() = ThemeCompositionLocal.LocalTheme
