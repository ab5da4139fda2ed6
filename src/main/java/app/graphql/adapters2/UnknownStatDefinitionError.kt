/*
 * Holds only a __typename and compares by it alone; toString labels it
 * OnNGPStat_UnknownStatDefinitionError rather than by the class name.
 */
package app.graphql.adapters2

class UnknownStatDefinitionError(
  val typename: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownStatDefinitionError) return false
    if (typename != other.typename) return false
    return true
  }

  override fun hashCode(): Int {
    return typename.hashCode()
  }

  override fun toString(): String {
    return "OnNGPStat_UnknownStatDefinitionError(" +
        "__typename=$typename" +
        ")"
  }
}
