/*
 * A composable empty-state card that invites the user to add friends. It stacks an image, a
 * heading, body text and a primary button in a centred column. It holds no state and only forwards
 * the button click to the caller.
 */
package app.friends.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonType
import app.button.TextOnlyButton
import app.text.RenderThemedText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import typography.TextStyles

@Composable
fun AddFriendsSection(
    modifier: Modifier = Modifier,
    onAddFriendsClicked: () -> Unit
) {
    // The caller's modifier comes first. Padding is applied before clip, so the 12dp inset lies
    // outside the 8dp rounded clip, which bounds only the inner content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.empty_state_avatars),
            contentDescription = null
        )

        RenderThemedText(
            text = "Games are more fun with friends",
            modifier = Modifier.semantics {
                // Marks the title as a heading so screen readers can jump to it.
                heading()
            },
            color = Token.Color.g2_2.e,
            style = TextStyles.TitleTextStyle.Default,
            textAlign = TextAlign.Center
        )

        RenderThemedText(
            text = "Adding a friend lets you connect with them across all Netflix games.",
            color = Token.Color.j2_2.e,
            style = TextStyles.BodyTextStyle2.Default,
            textAlign = TextAlign.Center
        )

        TextOnlyButton(
            type = ButtonType.Primary,
            text = "Add Friends",
            onClick = onAddFriendsClicked
        )
    }
}
