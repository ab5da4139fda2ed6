/*
 * Non-null list of non-null SocialEvidence entries, which may still be empty.
 */
package app.graphql.adapters2

data class SocialEvidenceFields(
  val socialEvidence: List<SocialEvidence>,
)
