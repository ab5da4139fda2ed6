/*
 * Holds composable lambdas that are created once as object properties, so callers such as
 * NavigationBackButton receive the same lambda instance on every recomposition. Each lambda only
 * forwards to a single Content call. The ones that take a Theme pass their argument through
 * unchanged.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme

object ToolbarComposables {

    val textLambda: @Composable () -> Unit = { BackArrowIconContent.Content() }
    val navigationIconLambda: @Composable () -> Unit = { BackArrowNavIcon.Content() }
    val actionsLambda: @Composable () -> Unit = { NetflixGamesLogoContent.Content() }
    val backToGameLambda: @Composable () -> Unit = { BackArrowTopBarIcon.Content() }

    val rowContentLambda: @Composable (Theme) -> Unit = { FriendsTabBarDisabled.Content(it) }
    val columnContentLambda: @Composable (Theme) -> Unit = { FriendsTabBarEnabled.Content(it) }
    val trailingLambda: @Composable (Theme) -> Unit = { FriendsPagerTabsDisabled.Content(it) }
    val leadingLambda: @Composable (Theme) -> Unit = { FriendsPagerTabsEnabled.Content(it) }
    val centerLambda: @Composable (Theme) -> Unit = { FriendsTitleWithTheme.Content(it) }
    val backButtonLambda: @Composable () -> Unit = { FriendsTitleContent.Content() }

    val scopeLambda: @Composable (Theme) -> Unit = { FriendsTitleThemeContent.Content(it) }
}
