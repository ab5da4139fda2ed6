/*
 * Holds a nullable section page looked up by cursor.
 */
package app.graphql

data class SectionByCursorData(
  val pinotSectionByCursor: PinotSectionByCursor?,
)
