/*
 * Holds one ObjectType named UpdatePrivacySettingResult, built once at class initialization,
 * field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type UpdatePrivacySettingResult.
 */
class UpdatePrivacySettingResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdatePrivacySettingResult").build()
    }
}
