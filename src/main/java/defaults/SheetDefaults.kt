/*
 * Three composable lambdas serve as default slot contents inside AnimatedContent. The loading slot
 * fills the width at a fixed 64 dp height and hosts bottomSheetContent. The idle slot draws
 * nothing. The error slot fills the width and takes its height from fallbackContent.
 */
package defaults

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheetButtonSingletons
import app.bottomsheet.BottomSheetContentSingletons

/** The sheets' default slots: a spinner while loading, nothing when idle, a notice on error. */
val defaultLoadingContent: @Composable AnimatedContentScope.() -> Unit = {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(64.dp)) {
        // The BoxWithConstraints scope is passed on, so the content can read the 64 dp box's
        // constraints.
        BottomSheetContentSingletons.bottomSheetContent(this)
    }
}

val defaultIdleContent: @Composable AnimatedContentScope.() -> Unit = { }

val defaultErrorContent: @Composable AnimatedContentScope.() -> Unit = {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        BottomSheetButtonSingletons.fallbackContent(this)
    }
}
