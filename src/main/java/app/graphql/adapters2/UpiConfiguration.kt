package app.graphql.adapters2

/**
 * handleConfiguration may be null, and toString then prints handleConfiguration=null.
 */
data class UpiConfiguration(
  val handleConfiguration: HandleConfiguration2?
) {
  // Keeps the GraphQL model's name in the string form
  override fun toString(): String = "OnUPIConfiguration(handleConfiguration=$handleConfiguration)"
}
