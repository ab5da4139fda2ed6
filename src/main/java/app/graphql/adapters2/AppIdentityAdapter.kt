/*
 * Converts between a JSON object holding id and packageName and a NavigateToAppStoreAction.
 * fromJson collects the fields in a loop and then builds the value, and toJson writes them back in
 * a fixed order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppIdentityAdapter : Adapter<NavigateToAppStoreAction> {

    private val fieldNames = listOf("id", "packageName")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigateToAppStoreAction {
        var id: String? = null
        var packageName: String? = null

        // selectName returns the field's index in fieldNames, so {"packageName":"p","id":"7"}
        // yields 1 and then 0, and key order in the JSON does not matter.
        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> packageName = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id makes id!! throw a NullPointerException, while packageName may stay null.
        return NavigateToAppStoreAction(
            id = id!!,
            packageName = packageName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NavigateToAppStoreAction
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("packageName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }

}
