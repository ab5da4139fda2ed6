/*
 * Keeps one shared placeholder lambda that passes the Throwable on to PlaceholderPainterContent.
 * getPlaceholder returns that same instance.
 */
package app.games.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PlaceholderHolder {
    val placeholderLambda: @Composable BoxScope.(Throwable) -> Unit =
        { error -> PlaceholderPainterContent.run { placeholderContent(error) } }

    fun getPlaceholder(): @Composable BoxScope.(Throwable) -> Unit = placeholderLambda
}
