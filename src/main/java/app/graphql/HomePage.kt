/*
 * A typename with an optional PageFragment for the home page.
 */
package app.graphql

import app.graphql.adapters2.PageFragment

data class HomePage(
  val typename: String,
  val page: PageFragment?,
)
