/*
 * Builds a game card inside a given ConstraintLayoutScope. The card has a square, bordered,
 * cropped image at the top, an empty three-line text and the game's title both 5dp below the
 * image, and an optional one-line caption under the title. The constraint lambdas from this
 * package place each element. content() resets the scope before it creates refs. It reads the
 * scope's helpers hash around the build to decide whether to run the change callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.games.ui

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
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.UrlImage
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

class GameCardContent(
    private val scope: ConstraintLayoutScope,
    private val layoutId: Int,
    private val cachedLayoutId: () -> Unit,
    private val game: GraphQLGame,
    private val cachedLayout: Int,
) {
    /** The card of game in scope, with no layout cache to tell of changes. */
    constructor(scope: ConstraintLayoutScope, game: GraphQLGame) : this(scope, 0, {}, game, 0)

    @Composable
    fun content() {
        with(scope) {
            // The hash is read before reset() so the check at the end can tell whether this build
            // changed the scope's helpers.
            val layoutChange = this.helpersHashCode
            reset()

            val refs = createRefs()
            val imageRef = refs.component1()
            val titleRef = refs.component2()
            val subtitleRef = refs.component3()
            val tokensRef = refs.component4()

            val modifier: Modifier = Modifier
            // The image is pinned to the parent's top, start and end and kept square by
            // aspectRatio(1f). Clip and border use the same large corner shape. Its placeholder
            // lambda draws a flat color.
            UrlImage(
                model = game.imageUrl,
                contentDescription = null,
                modifier = withTestTag(
                    modifier
                        .constrainAs(imageRef, ImageConstraints)
                        .aspectRatio(1f)
                        .clip(CornerShapes.largeCornerShape)
                        .border(
                            1.dp,
                            colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme),
                            CornerShapes.largeCornerShape
                        ),
                    testTagId = "game_card_image"
                ),
                placeholder = PlaceholderHolder.getPlaceholder(),
                contentScale = ContentScale.Crop,
            )

            // Empty Title-style text held at exactly three lines, on the same top line as the real
            // title, so it adds three lines of height whatever the title's length.
            RenderThemedText(
                text = "",
                modifier = modifier.constrainAs(titleRef, CardTitleConstraints(imageRef)),
                style = TextStyles.Title,
                maxLines = 3,
                minLines = 3,
            )

            // Shows "title (sub game)" when the game has a sub game title.
            val subGameTitle = game.subGame?.title
            // Example: title Alpha with sub game Beta formats game_title_with_sub_game with Alpha,
            // then Beta. With no sub game, the plain title is used.
            val title = if (subGameTitle == null) {
                game.title
            } else {
                stringResource(R.string.game_title_with_sub_game, game.title, subGameTitle)
            }
            RenderThemedText(
                text = title,
                modifier = withTestTag(
                    modifier.constrainAs(subtitleRef, CardSubtitleConstraints(imageRef)),
                    testTagId = "game_card_title"
                ),
                style = TextStyles.Title,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                minLines = 2,
                autofit = true
            )
            val subtitle = game.subtitle
            // The caption is composed only when a subtitle exists. Otherwise tokensRef is never
            // constrained and nothing sits under the title.
            if (subtitle != null) {
                RenderPlainText(
                    text = subtitle,
                    color = TokenColors.resolveComposeColor(Token.Color.CaptionText.value),
                    modifier = withTestTag(
                        modifier.constrainAs(tokensRef, CardTextConstraints(subtitleRef)),
                        testTagId = "game_card_title"
                    ),
                    style = TextStyles.Caption,
                    overflow = TextOverflow.Ellipsis,
                    autofit = true,
                    maxLines = 1,
                )
            }
            // A changed hash makes the cachedLayoutId callback run. With the two-argument
            // constructor that callback is empty.
            if (this.helpersHashCode != layoutChange) {
                cachedLayoutId()
            }
        }
    }
}
