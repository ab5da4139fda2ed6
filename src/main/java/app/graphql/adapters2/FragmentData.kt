/*
 * Page info plus a required, non-null list of EntryEdge items.
 */
package app.graphql.adapters2

data class FragmentData(
  val pageInfo: PageInfoHolder,
  val edges: List<EntryEdge>,
)
