/*
 * Despite the Input in its name, this holds a plain ObjectType named SaveSlotInput.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SaveSlotInput.
 */
class SaveSlotInputType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaveSlotInput").build()
    }
}
