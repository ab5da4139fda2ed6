/*
 * Holds one shared ObjectType for the schema type UPIConfiguration, built once on first use of the
 * class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type UPIConfiguration.
 */
class PublicIdentityConfigurationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("UPIConfiguration").build()
    }
}
