/*
 * Supplies a composable content slot that emits nothing for its box scope.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal object EmptyBoxContentOne {
    @Composable
    fun content(scope: BoxWithConstraintsScope) {
    }
}
