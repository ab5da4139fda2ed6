/*
 * Holds only a shared ObjectType named ProfileSwitchSuccess, built once on first use; the class
 * adapts no data.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ProfileSwitchSuccess.
 */
class ProfileSwitchSuccessAdapter {
    companion object {
        val type: ObjectType = ObjectType.Builder("ProfileSwitchSuccess").build()
    }
}
