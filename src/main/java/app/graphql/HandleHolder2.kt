/*
 * Holds one optional Handle and has no typename field.
 */
package app.graphql

data class HandleHolder2(
  val handle: Handle?,
)
