/*
 * Draws a server-driven section as a headline block stacked above caller-supplied content,
 * choosing the portrait or landscape path from the current device configuration. sectionLayout
 * reads the orientation and calls portraitLayout or landscapeLayout. Each of those casts the
 * element's data to PinotSectionData, takes the multi-headline treatment and looks up the metadata
 * entry for its orientation. When that entry enables the gradient, Background paints behind the
 * text, and headlineContent then lays out the optional headline row and subheadline.
 */
package app.pinot.section

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.graphql.adapters2.Artwork2
import app.graphql.adapters2.Banner
import app.graphql.adapters2.MultiHeadlineSectionTreatment
import app.graphql.adapters2.OrientationMetadatum
import app.graphql.adapters2.PinotSectionData
import app.graphql.adapters2.SectionTreatment
import app.graphql.types.Orientation
import app.text.RenderThemedText
import app.ui.theme2.TokenColors
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import pinot.element.ItemRenderer
import typography.TextStyles

/**
 * Holds a treatment with a headline and subheadline, a banner artwork, and the gradient enabled
 * for both orientations.
 */
private val sampleTreatment = SectionTreatment(
    "PinotMultiHeadlineSectionTreatment",
    null,
    MultiHeadlineSectionTreatment(
        id = "1",
        headline = "A tail of cat",
        subHeadline = "A dog will flatter you, but you have to flatter the cat.",
        orientationMetadata = listOf(
            OrientationMetadatum(
                orientation = Orientation.PORTRAIT,
                showGradient = true,
            ),
            OrientationMetadatum(
                orientation = Orientation.LANDSCAPE,
                showGradient = true,
            ),
        ),
        banner = Banner(
            artwork = Artwork2(
                url = "url",
            ),
        ),
    ),
    null,
)

@Composable
private fun BoxScope.Background() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(color = TokenColors.resolveComposeColor(Token.Color.Background)),
    )

    // Pins the decorative image to the bottom edge at full width, capped at 76dp tall, and crops
    // it to fill that area.
    Image(
        painter = painterResource(id = R.drawable.discovery_home_content_background),
        contentDescription = null,
        modifier = Modifier
            .align(alignment = Alignment.BottomCenter)
            .heightIn(max = 76.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun landscapeLayout(
    serverElement: ServerElementSectionData,
) {
    // The unchecked cast throws ClassCastException if the element carries any other data type.
    val sectionData = serverElement.data as PinotSectionData
    val singleTreatment = sectionData.sectionTreatment?.pinotMultiHeadlineSectionTreatment

    // Without a treatment, nothing is drawn here, and only the caller's content appears.
    if (singleTreatment != null) {
        // Null list entries are skipped by the safe call. For the sample treatment, the list holds
        // PORTRAIT then LANDSCAPE, so this picks the second entry. If no entry matches,
        // orientationData stays null and no background is drawn.
        val orientationData = singleTreatment.orientationMetadata?.firstOrNull { it?.orientation == Orientation.LANDSCAPE }

        Box(modifier = Modifier.fillMaxWidth()) {
            // Comparing with true treats both a null entry and a null flag as no gradient.
            if (orientationData?.showGradient == true) {
                Background()
            }

            // The width is tied to the screen width in dp rather than the parent's constraints, so
            // the text block spans the whole screen.
            headlineContent(
                singleTreatment,
                Modifier
                    .width(LocalConfiguration.current.screenWidthDp.dp)
                    .withTestTag("PinotMultiHeadlineSectionTreatment_s:${serverElement.id}"),
            )
        }
    }
}

@Composable
private fun portraitLayout(
    serverElement: ServerElementSectionData,
) {
    val sectionData = serverElement.data as PinotSectionData
    val singleTreatment = sectionData.sectionTreatment?.pinotMultiHeadlineSectionTreatment

    if (singleTreatment != null) {
        // Works like the landscape lookup, but keyed on PORTRAIT. Only the first matching entry
        // counts.
        val orientationData = singleTreatment.orientationMetadata?.firstOrNull { it?.orientation == Orientation.PORTRAIT }

        Box(modifier = Modifier.fillMaxWidth()) {
            if (orientationData?.showGradient == true) {
                Background()
            }

            headlineContent(
                singleTreatment,
                Modifier
                    .width(LocalConfiguration.current.screenWidthDp.dp)
                    .withTestTag("PinotMultiHeadlineSectionTreatment_s:${serverElement.id}"),
            )
        }
    }
}

@Composable
fun sectionLayout(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only ORIENTATION_PORTRAIT takes the portrait path. Landscape and undefined orientations both
    // fall into the else branch.
    when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                portraitLayout(serverElement)
                // The content is always placed below the headline block, even when the treatment
                // is missing.
                content()
            }
        }

        else -> {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                landscapeLayout(serverElement)
                content()
            }
        }
    }
}

@Composable
private fun headlineContent(
    sectionTreatment: MultiHeadlineSectionTreatment,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row appears only for a non-null headline. An empty string still renders the icon and
        // padding.
        sectionTreatment.headline?.let {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The controller icon is centered vertically against the headline text and has an
                // empty content description.
                Image(
                    painter = painterResource(id = R.drawable.game_controller_small),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                )

                RenderThemedText(
                    text = it,
                    style = TextStyles.Headline,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                )
            }
        }
        // The subheadline has no top padding because it relies on the headline row's 4dp bottom
        // padding. If the headline is null, it sits flush against the top of the column.
        sectionTreatment.subHeadline?.let {
            RenderThemedText(
                text = it,
                color = Token.Color.BodyText,
                style = TextStyles.Body,
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
