/*
 * Turns an element payload into Compose UI through nested type checks. Pages recurse into their
 * last section, and headered sections lay out a horizontally scrolling row built from their last
 * item. Other section kinds get a shimmer placeholder, and entity payloads map to artwork or card
 * image composables. Recursion ends at entity payloads, which draw leaf composables.
 */
package pinot.render

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.gamecard.GameArtwork
import app.ui.gamecard.GameCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ElementPayload
import com.netflix.depp.impl.pinot.model.PageElement

class ElementContentRenderer : ElementComposer {

    @Composable
    fun renderElement(
        payload: ElementPayload?,
        modifier: Modifier,
    ) {
        // A null payload, or one of none of the three checked types, matches no branch and renders
        // nothing.
        when (payload) {
            is PageElement -> {
                // Only PageData is handled, so any other PageElement renders nothing; only the
                // last section is drawn, and an empty section list passes null, which also renders
                // nothing.
                when (payload) {
                    is ServerElementPageData.PageData -> {
                        renderElement(
                            payload.sections.lastOrNull(),
                            modifier = modifier
                        )
                    }
                }
            }
            is ServerElementSectionData -> {
                when (payload) {
                    is ServerElementSectionData.HeaderedSectionData -> {
                        // Only the last item is used; with no items, nothing is drawn, not even
                        // the card.
                        payload.items.lastOrNull()?.let {
                            // The card gets a fresh 12dp start padding, while the caller's
                            // modifier is passed on to each child instead.
                            shimmerContentCard(
                                modifier = Modifier.padding(
                                    start = 12.dp,
                                )
                            ) {
                                // The same item is rendered six times, so the row shows six
                                // copies: 12dp of leading space, then 8dp between copies and no
                                // trailing space.
                                Row(
                                    modifier = Modifier.horizontalScroll(rememberScrollState())
                                ) {
                                    Spacer(Modifier.width(12.dp))
                                    renderElement(it, modifier)
                                    Spacer(Modifier.width(8.dp))
                                    renderElement(it, modifier)
                                    Spacer(Modifier.width(8.dp))
                                    renderElement(it, modifier)
                                    Spacer(Modifier.width(8.dp))
                                    renderElement(it, modifier)
                                    Spacer(Modifier.width(8.dp))
                                    renderElement(it, modifier)
                                    Spacer(Modifier.width(8.dp))
                                    renderElement(it, modifier)
                                }
                            }
                        }
                    }
                    is ServerElementSectionData.SectionElement,
                    is ServerElementSectionData.SectionEntryData,
                    is ServerElementSectionData.SectionKey,
                    is ServerElementSectionData.SingleItemSectionData,
                    -> shimmerPlaceholder()
                }
            }
            is ServerElementEntityData -> {
                // AppIcon and StandardBoxShot draw the same card image; only BoxShot uses the
                // artwork placeholder.
                when (payload) {
                    is ServerElementEntityData.BoxShot -> {
                        GameArtwork.ArtworkPlaceholder(
                            modifier = modifier,
                        )
                    }
                    is ServerElementEntityData.AppIcon -> {
                        GameCard.GameCardImage(
                            modifier = modifier,
                        )
                    }
                    is ServerElementEntityData.StandardBoxShot -> {
                        GameCard.GameCardImage(
                            modifier = modifier,
                        )
                    }
                }
            }
        }
    }
}
