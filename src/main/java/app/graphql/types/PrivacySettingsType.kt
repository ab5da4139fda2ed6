/*
 * Holds one shared ObjectType for the schema type PrivacySettings, built once on first use of the
 * class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PrivacySettings.
 */
class PrivacySettingsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PrivacySettings").build()
    }
}
