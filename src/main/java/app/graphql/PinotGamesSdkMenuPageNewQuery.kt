/*
 * Describes a GraphQL query for the Apollo runtime that fetches menu page data as HomePageData
 * through AppConfigAdapter. Its selections come from ArtworkData, imported as GamesSdkHomeQuery,
 * rooted at NgpQueryTypes.type. Only four values are properties, but ListingQueryAdapter writes
 * the variables from the whole object. hashCode and toString both add fixed values for rows, cols
 * and the null cursors.
 */
package app.graphql

import app.graphql.adapters.AppConfigAdapter
import app.graphql.adapters.ListingQueryAdapter
import app.graphql.types.ArtworkRequest
import app.graphql.types.DiscoveryHomeRequest
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.ArtworkData as GamesSdkHomeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query to get games sdk menu Page information
 */
data class PinotGamesSdkMenuPageNewQuery(
    val options: DiscoveryHomeRequest?,
    val rowCursor: String?,
    val imageParamsForBoxart: ArtworkRequest,
    val imageParamsForAppIcon: ArtworkRequest
) : Query<HomePageData> {

    override fun name(): String = "pinotGamesSdkMenuPageNew"

    /**
     * Throws IllegalStateException on every call, so only name() and id() identify this operation.
     */
    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun adapter(): Adapter<HomePageData> {
        return AppConfigAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            NgpQueryTypes.type
        ).selections(
            GamesSdkHomeQuery.selections
        ).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query is passed in, so ListingQueryAdapter decides which variables are written
        // and in what order.
        ListingQueryAdapter.writeQueryFields(writer, customScalarAdapters, this)
    }

    override fun id(): String {
        return "f6b4ef68-9783-4244-8796-67c6b0d8359b"
    }

    // rows and cols are fixed at 10; entityCursor, pageVersion and sectionVersion are always null
    override fun hashCode(): Int {
        // equals compares only the four properties, and the added constants are the same for all
        // instances, so equal queries still hash alike. Example with options and rowCursor null:
        // 0, then 10, then 320, then 9920.
        var result = options?.hashCode() ?: 0
        result = 31 * result + 10
        result = 31 * result + 10
        result = 31 * result + (rowCursor?.hashCode() ?: 0)
        // Each bare multiplication adds a null entry worth 0. Int arithmetic wraps on overflow, as
        // 9920 times 31 three times shows.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + imageParamsForBoxart.hashCode()
        result = 31 * result + imageParamsForAppIcon.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the fixed values that hashCode folds in, even though they are not properties.
        return "PinotGamesSdkMenuPageNewQuery(options=$options, rows=10, cols=10, rowCursor=$rowCursor" +
            ", entityCursor=null, pageVersion=null, sectionVersion=null, imageParamsForBoxart=$imageParamsForBoxart" +
            ", imageParamsForAppIcon=$imageParamsForAppIcon)"
    }

    companion object
}
