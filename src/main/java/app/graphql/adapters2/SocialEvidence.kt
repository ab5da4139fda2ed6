/*
 * Holds one required SocialEvidenceType; data-class equality compares only that type.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.types.SocialEvidenceType

@StabilityInferred(parameters = 1)
public data class SocialEvidence(
  public val type: SocialEvidenceType
)
