package app.ui.gamecard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.text.RenderThemedText
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import com.netflix.mediaclient.util.withTestTag
import typography.TextStyles

/**
 * Radius for the artwork box in both cards, the same 16 dp as the top corners of topRoundedShape.
 */
private val largeShape = RoundedCornerShape(16.dp)

// Card container: large rounded top corners, smaller bottom corners
private val topRoundedShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 6.dp, bottomEnd = 6.dp)

private val smallShape = RoundedCornerShape(6.dp)

/**
 * The caller's modifier goes on the inner Column, not on BoxWithConstraints, so any size or
 * padding passed in shapes the column while the outer box wraps it.
 */
@Composable
fun GameCardImage(
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints {
        Column(
            modifier =
                modifier
                    .clip(topRoundedShape)
                    .width(imageWidth()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier =
                    Modifier
                        .aspectRatio(1f)
                        .clip(largeShape)
                        .border(
                            1.dp,
                            TokenColors.resolveComposeColor(Token.Color.Border),
                            largeShape,
                        ).withTestTag(testTag = "game_card_image")
                        .shimmerBrush(),
            )
            // This border color comes from resolveColor with ThemeCompositionLocal.current,
            // whereas the other borders in this file use resolveComposeColor.
            Box(
                modifier =
                    Modifier
                        .padding(top = 5.dp)
                        .clip(smallShape)
                        .border(
                            1.dp,
                            TokenColors.resolveColor(ThemeCompositionLocal.current, Token.Color.Border),
                            smallShape,
                        ).shimmerBrush(),
            ) {
                // "\n\n" yields three empty lines, but maxLines = 2 with Clip keeps the block
                // exactly two CardTitle lines tall, matching the height of a full two-line title.
                RenderThemedText(
                    text = "\n\n",
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    style = TextStyles.CardTitle,
                    maxLines = 2,
                    overflow = TextOverflow.Clip,
                )
            }
        }
    }
}

/**
 * Clickable sits on the ConstraintLayout, so a tap on the artwork or on the text calls onClick;
 * the clip before it keeps the ripple within topRoundedShape. A failed artwork load shows
 * ErrorImageHolder's flat color instead.
 */
@Composable
fun GameCardWithTitle(
    gameTitle: String,
    subGameTitle: String?,
    artworkUrl: String?,
    artworkDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Picture - 0.75 ratio
    ConstraintLayout(
        modifier =
            modifier
                .clip(topRoundedShape)
                .width(imageWidth())
                .clickable { onClick() },
    ) {
        // These references let the text column attach to the artwork box's bottom and side edges.
        val (gamePicture, title, subTitle) = createRefs()

        Box(
            modifier =
                Modifier
                    .constrainAs(gamePicture) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints lets the start and end links set the width, and
                        // aspectRatio then derives the height: a 150 dp card gives a 200 dp tall
                        // image.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }.aspectRatio(0.75f)
                    .clip(largeShape),
        ) {
            // Crop fills the whole box, trimming whichever dimension overflows; clipping both the
            // box and the image to largeShape keeps the border on the rounded corners.
            AsyncImage(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .clip(largeShape)
                        .border(
                            1.dp,
                            TokenColors.resolveComposeColor(Token.Color.Border),
                            largeShape,
                        ).withTestTag(testTag = "game_card_artwork"),
                model = artworkUrl,
                contentScale = ContentScale.Crop,
                contentDescription = artworkDescription,
                errorContent = ErrorImageHolder.errorContent,
            )
        }
        Column(
            modifier =
                Modifier
                    .constrainAs(title) {
                        top.linkTo(gamePicture.bottom, margin = 5.dp)
                        start.linkTo(gamePicture.start)
                        end.linkTo(gamePicture.end)
                        // Taking the artwork's width makes long titles wrap and ellipsize after
                        // two lines rather than widen the card.
                        width = Dimension.fillToConstraints
                    },
        ) {
            RenderThemedText(
                text = gameTitle,
                letterSpacingSp = 0.36,
                style = TextStyles.CardTitle,
                colortk = Token.Color.Text,
                maxLines = 2,
                modifier = Modifier.withTestTag(testTag = "game_card_title"),
                overflow = TextOverflow.Ellipsis,
            )
            // subGameTitle may be null and is passed as is; the subtitle is held to one line and
            // takes its text color from the Border token.
            RenderThemedText(
                text = subGameTitle,
                style = TextStyles.CardSubtitle,
                colortk = Token.Color.Border,
                modifier = Modifier.withTestTag(testTag = "game_card_subtitle"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
