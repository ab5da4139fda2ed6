/*
 * Apollo mutation that sends one preferredLanguage string and parses the response through
 * PreferredLanguageAdapter2 into PreferredLanguageSave. serializeVariables writes the variable,
 * and id and name identify the operation. rootField builds the compiled selection tree under
 * AllocateSyntheticTestsDataType, which Apollo uses to read the cached result or normalize it.
 * document() throws instead of returning query text.
 */
package app.graphql

import app.graphql.adapters.PreferredLanguageAdapter2
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.SavePreferredLanguageSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class SavePreferredLanguageMutation(
  @JvmField
  val preferredLanguage: String
) : Mutation<PreferredLanguageSave> {
  override fun adapter(): Adapter<PreferredLanguageSave> = PreferredLanguageAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type).selections(SavePreferredLanguageSelections.selections).build()

  /**
   * Writes the "preferredLanguage" key, then lets StringAdapter write the value as a plain JSON
   * string, so the writer must already be inside an open object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("preferredLanguage")
    StringAdapter.toJson(writer, customScalarAdapters, preferredLanguage)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "630421ea-f5a6-42df-9929-56fd3e8bd8f4"

    /**
     * The getter calls error(), so every read, including one through document(), throws
     * IllegalStateException.
     */
    val OPERATION_DOCUMENT: String
      get() = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    const val OPERATION_NAME: String = "SavePreferredLanguage"
  }
}
