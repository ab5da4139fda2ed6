/*
 * Holds an action id and an optional package name, and equality and hash compare them by value.
 * toString prints them under the label OnPinotNavigateToAppStoreAction.
 */
package app.graphql.adapters2

class NavigateToAppStoreAction(
  val id: String,
  val packageName: String?
) {
  override fun toString(): String{
    val sb = StringBuilder()
    sb.append("OnPinotNavigateToAppStoreAction(id=")
    sb.append(id)
    sb.append(", packageName=")
    sb.append(packageName)
    sb.append(')')
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToAppStoreAction) return false
    if (id != other.id) return false
    if (packageName != other.packageName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null packageName contributes 0, so two actions with the same id and no package both hash
    // to 31 times the id hash.
    result = 31 * result + packageName.hashCode()
    return result
  }
}
