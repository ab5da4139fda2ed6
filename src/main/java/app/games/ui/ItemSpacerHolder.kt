/*
 * Keeps one shared item lambda that passes each index on to ItemSpacerContent. getItemSpacer
 * returns that same instance.
 */
package app.games.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ItemSpacerHolder {
    val itemLambda: @Composable LazyItemScope.(Int) -> Unit =
        { index -> ItemSpacerContent.run { itemContent(index) } }

    fun getItemSpacer(): @Composable LazyItemScope.(Int) -> Unit = itemLambda
}
