package app.ui.ripple

import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import app.ui.theme.ThemedRippleTheme
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/** The theme and the token a component's ripple is drawn with. */
data class HawkinsRippleConfig(val theme: Theme, val baseColor: Token.Color)

/** The ripple for [config], as ThemedRippleTheme draws it. */
@Composable
fun HawkinsRippleTheme(config: HawkinsRippleConfig): RippleConfiguration =
    ThemedRippleTheme(config.baseColor, config.theme).configuration()
