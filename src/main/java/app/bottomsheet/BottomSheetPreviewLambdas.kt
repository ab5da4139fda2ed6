/*
 * Holds composable lambdas for previews, built once: three that take only a scope and one that
 * also takes a player. Each calls a content function whose body is empty, so a sheet's content
 * slots can be filled without any visible output.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.social.model.SocialPlayer

internal object BottomSheetPreviewLambdas {
    val emptyBoxContentOne: @Composable BoxWithConstraintsScope.() -> Unit = { EmptyBoxContentOne.content(this) }
    val emptyBoxContentTwo: @Composable BoxWithConstraintsScope.() -> Unit = { EmptyBoxContentTwo.content(this) }
    val emptyBoxContentThree: @Composable BoxWithConstraintsScope.() -> Unit = { EmptyBoxContentThree.content(this) }
    val emptyItemBoxContent: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit = { player -> EmptyItemBoxContent.content(this, player) }
}
