package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The default colors come from the theme map in ThemeCompositionLocal at the call site, so a
 * caller inside another theme gets that theme's scaffold colors. Every other parameter goes
 * straight to Material3 Scaffold with its own defaults.
 */
// The content fills the scaffold's body: the desktop Scaffold's body box is only as large as its content.
@Composable
fun AppScaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {}, snackbarHost: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit = {}, floatingActionButtonPosition: FabPosition = FabPosition.End, containerColor: Color = TokenColors.resolveColor(ThemeCompositionLocal.current, Token.Color.ScaffoldContainer), contentColor: Color = TokenColors.resolveColor(ThemeCompositionLocal.current, Token.Color.ScaffoldContent), contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, snackbarHost = snackbarHost, floatingActionButton = floatingActionButton, floatingActionButtonPosition = floatingActionButtonPosition, containerColor = containerColor, contentColor = contentColor, contentWindowInsets = contentWindowInsets, content = { Box(Modifier.fillMaxSize()) { content(it) } })
}
