/*
 * Holds two composable lambdas, built once, that turn receiver-style BoxWithConstraintsScope
 * content into calls to the scope-taking content functions. The item variant also passes on a
 * SocialPlayer.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.social.model.SocialPlayer

internal object BaseBottomSheetContentSingletons {
    val baseContentWithItem: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit = { player -> BaseBottomSheetContentWithItem.content(this, player) }
    val baseContent: @Composable BoxWithConstraintsScope.() -> Unit = { BaseBottomSheetContentLambda.content(this) }
}
