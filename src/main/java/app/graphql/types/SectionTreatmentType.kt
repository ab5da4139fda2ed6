/*
 * Holds the ObjectType whose schema name, PinotSectionTreatment, differs from this class's name.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotSectionTreatment.
 */
class SectionTreatmentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotSectionTreatment").build()
    }
}
