/*
 * Writes the variables of an entities query as JSON name-value pairs, sending each value through
 * the adapter for its type. Only serialization exists here: the class holds nothing but the static
 * writeVariables. The caller must open and close the enclosing object.
 */
package app.graphql.adapters

import app.graphql.EntitiesVariables
import app.graphql.adapters3.ImageParamsAdapter
import app.graphql.adapters3.PageCapabilitiesInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

abstract class EntitiesVariablesAdapter : Adapter<Any> {

    companion object {
        @JvmStatic
        fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesVariables) {
            writer.name("first_entities")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstEntities)

            writer.name("entityCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)

            writer.name("imageParamsForGamesIcon")
            // obj() wraps the image params adapter so each value is written as its own nested
            // object. The banner field below uses the same adapter.
            ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)

            writer.name("imageParamsForBanner")
            ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForBanner)

            writer.name("pinotGamesSdkRequestOptionsInput")
            PageCapabilitiesInputAdapter.instance.obj().toJson(writer, customScalarAdapters, value.pinotGamesSdkRequestOptionsInput)
        }
    }
}
