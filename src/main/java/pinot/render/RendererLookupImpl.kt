/*
 * Maps a payload to a renderer by the runtime type of its data(). Section data, page fragments and
 * entity treatments each get a renderer from LazyRenderers, and anything else yields null so
 * callers take their fallback path.
 */
package pinot.render

import app.graphql.adapters2.EntityTreatments
import app.graphql.adapters2.PageFragment
import app.graphql.adapters2.PinotSectionData
import com.apollographql.apollo3.api.Fragment
import pinot.element.ElementPayload
import pinot.element.ElementRenderer
import pinot.element.RendererLookup

class RendererLookupImpl() : RendererLookup {

    override fun <T : Fragment.Data, U : ElementPayload> resolveRenderer(payload: ElementPayload): ElementRenderer? {
        val type = payload.data()
        return when (type) {
            is PinotSectionData -> LazyRenderers.sectionRenderer.value
            is PageFragment -> LazyRenderers.pageRenderer.value
            is EntityTreatments -> LazyRenderers.entityRenderer.value
            else -> null
        }
    }
}
