/*
 * Converts a JSON object with the required integer fields "testId" and "cell" to and from
 * TestIdCell. Both fields go through IntAdapter in either direction, and toJson forwards to
 * writeData.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.TestIdCell
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object TestIdCellAdapter : Adapter<TestIdCell> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "testId",
    "cell"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestIdCell {
    var testId: Int? = null

    var cell: Int? = null

    // The fields may arrive in either order. selectName returns 0 for "testId" and 1 for "cell"
    // wherever they appear, and any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> testId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> cell = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both values must have been seen; if either is missing, its !! throws a NullPointerException.
    return TestIdCell(
      testId = testId!!,
      cell = cell!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestIdCell,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestIdCell,
  ) {
    // writeData always writes testId before cell, whatever order they were read in.
    writer.name("testId")
    IntAdapter.toJson(writer, customScalarAdapters, value.testId)
    writer.name("cell")
    IntAdapter.toJson(writer, customScalarAdapters, value.cell)
  }
}
