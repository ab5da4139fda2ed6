/*
 * Holds the SocialEvidence ObjectType; the same-named enum lives in SocialEvidenceType instead.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SocialEvidence.
 */
class SocialEvidenceObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("SocialEvidence").build()
    }
}
