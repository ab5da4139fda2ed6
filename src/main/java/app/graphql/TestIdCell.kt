/*
 * A test id and a cell number, both non-null Ints.
 */
package app.graphql

data class TestIdCell(
  val testId: Int,
  val cell: Int,
)
