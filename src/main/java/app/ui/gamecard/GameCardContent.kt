/*
 * Builds a game card inside a ConstraintLayout scope supplied by the caller: a square, cropped,
 * rounded and bordered image, then a blank three-line spacer and the title, both 5dp below it, and
 * an optional genre line under the title. Content() records the scope's helpers hash, resets the
 * scope, recreates the references and constraints, and calls onLayoutChanged when the new hash
 * differs, so the caller learns that this composition produced a different constraint set.
 */
package app.ui.gamecard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.text.RenderPlainText
import app.text.RenderThemedText
import app.ui.theme2.TokenColors
import typography.TextStyles
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

class GameCardContent(
    private val layoutScope: ConstraintLayoutScope,
    private val selector: Int,
    private val onLayoutChanged: () -> Unit,
    private val imageUrl: String,
    private val imageFlags: Int,
    private val subGameTitle: String?,
    private val gameTitle: String,
    private val genre: String?,
) {
    @Composable
    fun Content() {
        layoutScope.run {
            // Taken before reset(), because the constraint calls below rebuild the hash; comparing
            // it at the end shows whether the constraints differ from the previous composition.
            val previousHelpersHashCode = helpersHashCode

            // Clears references and helpers so createRefs starts fresh; without it, constraints
            // from earlier recompositions would pile up in the scope.
            reset()

            val (image, gameTextInfo, gameTitleRef, gameGenre) = createRefs()

            // aspectRatio(1f) makes the height equal the width, and the same large shape is used
            // for both clip and border so the outline follows the rounded corners.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                }
                    .aspectRatio(1f)
                    .clip(GameCard.largeShape).border(
                        1.dp,
                        colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme),
                        GameCard.largeShape
                    ).withTestTag("game_card_image"),
                errorContent = ErrorImageHolder.errorContent,
                contentScale = ContentScale.Crop
            )

            RenderThemedText(
                text = "", // Reserves a fixed three-line height below the image
                modifier = Modifier.constrainAs(gameTextInfo) {
                    // Shares the title's top anchor, so the layout keeps three lines of room below
                    // the image even when the title needs only one.
                    top.linkTo(image.bottom, margin = 5.dp)
                    start.linkTo(parent.start)
                },
                textStyle = TextStyles.TitleStyle,
                softWrap = false,
                minLines = 3,
                maxLines = 3,
            )

            // With a sub-title, the two are joined through the string resource with the game title
            // first; otherwise the title stands alone. At most two lines at a 15sp line height,
            // ellipsized beyond that.
            RenderThemedText(
                text = if (null != subGameTitle)
                    stringResource(R.string.game_title_with_sub_game, gameTitle, subGameTitle)
                else gameTitle,
                modifier = Modifier
                    .constrainAs(gameTitleRef) {
                        top.linkTo(image.bottom, margin = 5.dp)
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                    }
                    .withTestTag("game_card_title"),
                textStyle = TextStyles.TitleStyle,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
            )
            // When genre is null no genre text is emitted, and the gameGenre reference gets no
            // constraints.
            if (genre != null) {
                RenderPlainText(
                    text = genre,
                    color = TokenColors.resolveComposeColor(Token.Color.j2_2),
                    modifier = Modifier.constrainAs(gameGenre) {
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                        // Bias 0 keeps the genre 2dp under the title instead of centring it in the
                        // space left above the parent's bottom.
                        linkTo(
                            top = gameTitleRef.bottom,
                            bottom = parent.bottom,
                            topMargin = 2.dp,
                            bias = 0f
                        )
                    }.withTestTag("game_card_genre"),
                    textStyle = TextStyles.GenreStyle,
                    softWrap = true,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // For example, genre changing from null to a value adds constraints, changes the hash
            // and triggers the callback.
            if (helpersHashCode != previousHelpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
