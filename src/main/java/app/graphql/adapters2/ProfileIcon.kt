package app.graphql.adapters2

/**
 * url is typed Any, so equality depends on the runtime value's equals.
 */
data class ProfileIcon(
  val url: Any
) {
  // Keeps the GraphQL model's name in the string form
  override fun toString(): String = "OnNGPPlayer_ProfileIcon(url=$url)"
}
