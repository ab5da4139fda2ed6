/*
 * Reads and writes SyntheticTests, whose only field is an optional list of TestIdCell objects.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SyntheticTests
import app.graphql.TestIdCell
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object SyntheticTestsAdapter : Adapter<SyntheticTests> {
  private val FIELD_NAMES = listOf("allocateSyntheticTests")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyntheticTests {
    var allocateSyntheticTests: List<TestIdCell>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() accepts a JSON null and gives a null list, while list() reads each array
        // element through TestIdCellAdapter. obj() here takes no argument, unlike the obj(true)
        // used in the other adapters in this document.
        0 -> allocateSyntheticTests = TestIdCellAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here: an absent key and a JSON null both give allocateSyntheticTests = null.
    return SyntheticTests(
      allocateSyntheticTests = allocateSyntheticTests
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyntheticTests) {
    writer.name("allocateSyntheticTests")
    TestIdCellAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.allocateSyntheticTests)
  }
}
