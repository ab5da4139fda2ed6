/*
 * Composes a row section by remembering a coroutine scope, a lazy list state and an impression
 * observer bound to that state. It then lets SectionTreatmentDispatcher wrap a
 * ServerElementRowContent that draws the row. One list state is shared by the row, the observer
 * and ListItemRenderer.observeListState, so scrolling feeds both impressions and list observation.
 */
package app.section

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import app.pinot.section.SectionTreatmentDispatcher

import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

import pinot.element.ItemRenderer

import impression.ImpressionObserver
import impression.VisibilityThreshold

import pinot.list.ListItemRenderer

object ServerElementRowHost {


    @Composable
    fun ServerElementRowBody(
        renderer: ItemRenderer,
        context: RendererContext,
        serverElement: ServerElementSectionData.RowSection
    ) {
        val fragment = serverElement.data
        val composableScope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        // The set is rebuilt on every recomposition, but remember without keys keeps the first
        // observer, so only the initial 50% threshold set takes effect.
        val visibilityThresholds = setOf(VisibilityThreshold(0.50f))
        val impressionObserver = remember {
            ImpressionObserver(
                listState = lazyListState,
                visibilityThresholds = visibilityThresholds
            )
        }

        SectionTreatmentDispatcher.renderSection(
            renderer = renderer,
            context = context,
            serverElement = serverElement as ServerElementSectionData
        ) {
            val serverElementRowContent = ServerElementRowContent(
                lazyListState = lazyListState,
                serverElement = serverElement,
                fragment = fragment,
                renderer = renderer,
                context = context,
                impressionState = impressionObserver,
                composableScope = composableScope
            )
            // The row is composed only inside the dispatcher's content lambda.
            serverElementRowContent.renderRow()
        }

        // This runs after the dispatcher on each composition of this body and is given the same
        // lazyListState the row scrolls.
        ListItemRenderer.observeListState(
            context, serverElement, lazyListState
        )
    }

}
