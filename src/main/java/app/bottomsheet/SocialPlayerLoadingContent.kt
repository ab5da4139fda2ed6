package app.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.social.model.SocialPlayer
import loading.SuccessState
import loading.IdleState
import loading.LoadingFailure
import loading.LoadingResult
import loading.LoadingState

/**
 * Every slot runs inside the same full-width BoxWithConstraints, so each one can size itself from
 * the constraints it is given.
 */
class SocialPlayerLoadingContent(
  val loadingContent: @Composable BoxWithConstraintsScope.() -> Unit,
  val idleContent: @Composable BoxWithConstraintsScope.() -> Unit,
  val errorContent: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit,
  val readyContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
  @Composable
  fun AnimatedContentScope.renderAnimatedContent(socialPlayerLoadingResult: LoadingResult) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
      // Shows the slot that matches the current loading result.
      when (socialPlayerLoadingResult) {
        is LoadingFailure -> loadingContent()
        // IdleState and LoadingState are matched by equality rather than by type; only SuccessState
        // carries a player, which the error slot receives.
        IdleState -> idleContent()
        is SuccessState -> errorContent(socialPlayerLoadingResult.data as SocialPlayer)
        LoadingState -> readyContent()
      }
    }
  }
}
