/*
 * Describes a query operation with no variables whose AchievementsQueryData result is decoded by
 * NgpAchievementsAdapter. The fixed id and name identify the operation, rootField supplies the
 * selection tree, and serializeVariables writes nothing. document() always throws
 * IllegalStateException, so nothing may depend on the query text, and only the id and name can
 * identify the operation.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.NgpAchievementsAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.NgpAchievementsQuery

class AchievementsQuery : com.apollographql.apollo3.api.Query<AchievementsQueryData> {
    companion object {
        const val OPERATION_ID = "968474be-0f3b-4aac-b5ac-26bdb1d28c83"
        const val OPERATION_NAME = "Achievements"
    }
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<AchievementsQueryData> {
        // obj() wraps the adapter so the response is read as a JSON object.
        return NgpAchievementsAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // Rooted at a field named data of the Query type, with NgpAchievementsQuery's selections
        // beneath it.
        return CompiledField.Builder("data", NgpQueryTypes.Query.type())
            .selections(NgpAchievementsQuery.selections)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Empty when no variable
    }

    override fun document(): String {
        throw IllegalStateException(
            "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
        )
    }
}
