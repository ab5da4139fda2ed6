/*
 * Two card-sized artwork composables share one frame: the width from imageWidth(), a 0.75
 * width-to-height ratio and 6 dp rounded corners. ArtworkPlaceholder draws an empty, bordered,
 * shimmering box, while LabeledArtwork loads the image at iconUrl, cropped to fill that frame, and
 * calls onClick when tapped.
 */
package app.ui.gamecard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush

@Composable
fun ArtworkPlaceholder(modifier: Modifier = Modifier) {
    // Clip comes before border and shimmer so both are cut to the rounded corners;
    // aspectRatio(0.75f) turns a 120 dp width into a 160 dp height.
    Box(
        modifier =
            modifier
                .width(imageWidth())
                .aspectRatio(0.75f)
                .clip(RoundedCornerShape(6.dp))
                .border(
                    1.dp,
                    TokenColors.resolveComposeColor(Token.Color.Border),
                    RoundedCornerShape(6.dp),
                ).shimmerBrush(),
    )
}

@Composable
fun LabeledArtwork(
    label: String,
    iconUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable follows the clip, so the ripple stays inside the rounded shape; the label is
    // reused as the accessibility description.
    AsyncImage(
        modifier =
            modifier
                .width(imageWidth())
                .aspectRatio(0.75f)
                .clip(RoundedCornerShape(6.dp))
                .clickable { onClick() },
        model = iconUrl,
        contentScale = ContentScale.Crop,
        contentDescription = label,
    )
}
