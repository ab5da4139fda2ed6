/*
 * Holds one required id; toString labels it OnPinotResumeGameAction.
 */
package app.graphql.adapters2

data class ResumeGameAction(
  val id: String,
) {
  override fun toString(): String = "OnPinotResumeGameAction(id=$id)"
}
