/*
 * Describes an Apollo query that reads one progress slot by name. serializeVariables sends
 * slotName, and ProgressSlotDataAdapter parses the response into a ProgressSlotDataWrapper.
 * rootField supplies the selections from ProgressSlotQuery for Apollo's cache. id and name
 * identify the operation, because document() always throws instead of returning query text.
 */
package app.graphql

import app.graphql.adapters.ProgressSlotDataAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.ProgressSlotQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProgressReadSlotQuery(val slotName: String) : Query<ProgressSlotDataWrapper> {

    override fun adapter(): Adapter<ProgressSlotDataWrapper> = ProgressSlotDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.rootType())
        .selections(ProgressSlotQuery.selections)
        .build()

    /**
     * Throws on every call, so callers must not ask this operation for its query text.
     */
    override fun document(): String = throw IllegalStateException(
        "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
    )

    override fun id(): String = "26865471-c59c-4112-93f6-3d48c7568d9c"

    override fun name(): String = "NgpProgressReadSlot"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, slotName)
    }

    /**
     * equals and hashCode both depend only on slotName, so they stay consistent in maps and
     * caches.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ProgressReadSlotQuery && this.slotName == other.slotName)

    override fun hashCode(): Int = slotName.hashCode()

    override fun toString(): String = "NgpProgressReadSlotQuery(slotName=$slotName)"
}
