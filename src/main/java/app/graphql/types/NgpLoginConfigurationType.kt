/*
 * Holds one shared ObjectType for the schema type NgpLoginConfiguration, built once on first use
 * of the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NgpLoginConfiguration.
 */
class NgpLoginConfigurationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NgpLoginConfiguration").build()
    }
}
