/*
 * Holds one shared ObjectType for the schema type RecaptchaConfiguration, built once on first use
 * of the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type RecaptchaConfiguration.
 */
class RecaptchaConfigurationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RecaptchaConfiguration").build()
    }
}
