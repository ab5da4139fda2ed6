/*
 * Describes one GraphQL mutation for the Apollo runtime. The single appData input is written as
 * the only variable, and the response is parsed by SyntheticTestsAdapter into SyntheticTests.
 * rootField ties the response root to the selections held in AllocateSyntheticTestsQuery.
 * Equality, hashing and the printed text all depend on appData alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.SyntheticTestsAdapter
import app.graphql.adapters3.AppInfoInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.AppData
import app.ngp.queries.AllocateSyntheticTestsQuery

class AllocateSyntheticTestsMutation(val appData: AppData) : Mutation<SyntheticTests> {
  override fun id(): String = "d10b07ba-fb52-4575-aab7-94c9df29cd56"

  override fun name(): String = "AllocateSyntheticTests"

  override fun adapter(): Adapter<SyntheticTests> = SyntheticTestsAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AllocateSyntheticTestsDataType.type
    )
      .selections(AllocateSyntheticTestsQuery.selections)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("appData")
    // obj() wraps the adapter so that appData is written as a nested JSON object rather than as a
    // scalar.
    AppInfoInputAdapter.obj().toJson(writer, customScalarAdapters, appData)
  }

  /**
   * Always throws IllegalStateException, so the operation text cannot be read from this class.
   */
  override fun document(): String =
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AllocateSyntheticTestsMutation) {
      return false
    }

    if (appData != other.appData) {
      return false
    }

    return true
  }

  /**
   * Matches equals, which compares only appData, so equal mutations share a hash.
   */
  override fun hashCode(): Int = appData.hashCode()

  override fun toString(): String {
    return "AllocateSyntheticTestsMutation(appData=$appData)"
  }
}
