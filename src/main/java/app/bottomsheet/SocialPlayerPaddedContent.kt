/*
 * Inside an animated visibility scope, hands the optional bottom sheet actions to
 * bottomSheetActionsBox with 10 dp of top padding.
 */
package app.bottomsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SocialPlayerPaddedContent(
  val content: BottomSheetActions?,
) {
  @Composable
  fun AnimatedVisibilityScope.renderAnimatedVisibility() {
    // When content is null, nothing is composed.
    if (content != null) {
      bottomSheetActionsBox(content, modifier = Modifier.padding(top = 10.dp))
    }
  }
}
