/*
 * Two fixed sheet bodies: the base sheet draws the shared BottomSheetBody in the caller's
 * constraints scope, and the fallback shows a single centered message.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.text.RenderThemedText
import app.ui.sheet.BottomSheetBody
import com.netflix.hawkins.consumer.tokens.Token
import typography.TextStyles

/** The base sheet's body: the shared sheet body. */
internal object BaseBottomSheetComposables {
    @Composable
    fun sheetContent(scope: BoxWithConstraintsScope) {
        BottomSheetBody.content(scope)
    }
}

/** What a sheet shows when its player could not be loaded. */
internal object BottomSheetFallbackComposables {
    @Composable
    fun fallbackPreview() {
        // The message is a literal English string, so it reads the same in every locale.
        RenderThemedText(
            "Something went wrong. Please try again later.",
            Modifier.fillMaxWidth(),
            Token.Color.TextSecondary,
            typography = TextStyles.Body,
            textAlign = TextAlign.Center,
        )
    }
}
