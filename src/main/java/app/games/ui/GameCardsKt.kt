/*
 * Builds game cards as ConstraintLayouts. placeholderRow hands drawing to PlaceholderRowContent,
 * while gameCard makes the whole card clickable and draws through GameCardContent bound to the
 * game.
 */
package app.games.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.games.discovery.models.GraphQLGame

fun invokeOnClick(onClick: () -> Unit) {
    onClick()
}

/**
 * Renders a placeholder game card.
 */
@Composable
fun placeholderRow(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier) {
        PlaceholderRowContent(this).drawPlaceholders()
    }
}

/**
 * Renders a single clickable game card.
 */
@Composable
fun gameCard(modifier: Modifier = Modifier, game: GraphQLGame, onClick: () -> Unit) {
    // The lambda routes through invokeOnClick, which only calls onClick, so each tap runs the
    // caller's callback once.
    val clickableModifier = modifier.clickable(onClick = ::invokeOnClick.let { { it(onClick) } })
    ConstraintLayout(clickableModifier) {
        with(GameCardContent(this, game)) {
            content()
        }
    }
}
